/*
 * Keeps a TextView's marquee scrolling without real focus: isFocused, onFocusChanged and
 * onWindowFocusChanged all use the isMarqueeEnable flag in place of the actual focus state, and
 * only setMarqueeEnable changes that flag.
 */
package com.dravitix.basemodule.widget;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * 可设置跑马灯的TextView
 */
public class MarqueeTextView extends AppCompatTextView {
    private boolean isMarqueeEnable = false;
    public MarqueeTextView(Context context) {
        super(context);
    }

    public MarqueeTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MarqueeTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * TextView runs its marquee only while the view counts as focused or selected, so returning
     * the flag keeps scrolling tied to it alone.
     */
    @Override
    public boolean isFocused() {
        return isMarqueeEnable;
    }

    public boolean isMarqueeEnable() {
        return isMarqueeEnable;
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(isMarqueeEnable, direction, previouslyFocusedRect);
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(isMarqueeEnable);
    }

    public void setMarqueeEnable(boolean marqueeEnable) {
        if(isMarqueeEnable != marqueeEnable) {
            isMarqueeEnable = marqueeEnable;
            setEllipsize(isMarqueeEnable ? TextUtils.TruncateAt.MARQUEE : TextUtils.TruncateAt.END);
            // Replays a window focus change with the new flag so the marquee starts or stops at
            // once instead of at the next real focus event.
            onWindowFocusChanged(marqueeEnable);
        }
    }
}
