/*
 * Button that, when inflated with attributes, wraps its current background using the stroke,
 * corner, border and ripple values read from them. It passes a click to its listener only if more
 * than a second has gone by since the last click it passed. Built in code, attrs is null and the
 * background stays as it was set.
 */
package com.dravitix.basemodule.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import com.dravitix.basemodule.R;

/**
 * 自定义按钮
 */
public class CustomButton extends androidx.appcompat.widget.AppCompatButton {

    public CustomButton(Context context) {
        this(context, null);
    }

    public CustomButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(attrs);
    }

    private void initAttrs(AttributeSet attrs) {
        if (attrs != null) {
            // Unset attributes default to 0 for stroke width, colour and radius, false for the
            // border and true for the ripple.
            TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.CustomBackground);
            float strokeWidth = ta.getDimension(R.styleable.CustomBackground_strokeWidth , 0);
            int strokeColor = ta.getColor(R.styleable.CustomBackground_strokeColor , 0);
            float radius = ta.getDimension(R.styleable.CustomBackground_cornerRadius , 0);
            boolean isDrawBorder = ta.getBoolean(R.styleable.CustomBackground_rippleBorder, false);
            boolean isDrawRipple = ta.getBoolean(R.styleable.CustomBackground_clickEffect, true);
            ta.recycle();

            setBackgroundDrawable(RippleWrapDrawable.create(getBackground() , radius , isDrawBorder, strokeWidth, strokeColor, isDrawRipple));
        }
    }

    @Override
    public void setBackgroundColor(int color) {
        super.setBackgroundColor(color);
    }

    long lastClick = 0;
    @Override
    public void setOnClickListener(@Nullable View.OnClickListener clickListener) {
        super.setOnClickListener(v -> {
            long now = System.currentTimeMillis();
            // lastClick moves only on a passed click: after one at 0 ms, a click at 800 ms is
            // dropped and one at 1001 ms goes through.
            if(clickListener != null && now - lastClick > 1000){
                clickListener.onClick(v);
                lastClick = now;
            }
        });
    }
}
