/*
 * Binding adapters that wrap a view's background in a ripple drawable with corners and a stroke,
 * and that set layout width or height from an int. The background adapter stores the view's first
 * background in a view tag, so every later bind starts from that same drawable.
 */
package com.dravitix.basemodule.databinding.binding.viewadapter.view;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.BindingAdapter;

import com.blankj.utilcode.util.SizeUtils;
import com.dravitix.basemodule.R;
import com.dravitix.basemodule.widget.RippleWrapDrawable;

/**
 * View的绑定适配器
 */
public class ViewAdapter {

    /**
     * 给View的背景加上圆角、描边和点击涟漪效果。圆角与描边宽度可以像素（cornerRadius、strokeWidth）
     * 或dp（cornerRadiusDp、strokeWidthDp）给出，像素值大于0时使用像素值。
     *
     * @param rippleBorder 涟漪是否限制在圆角范围内
     * @param clickEffect  是否显示点击涟漪
     */
    @BindingAdapter(value = {"cornerRadius", "cornerRadiusDp", "strokeWidth", "strokeWidthDp", "strokeColor", "rippleBorder", "clickEffect"}, requireAll = false)
    public static void setCustomBackGround(View view, float cornerRadius, float cornerRadiusDp, float strokeWidth, float strokeWidthDp,
                                           int strokeColor, boolean rippleBorder, boolean clickEffect) {
        // The view's own background is kept aside, so binding again wraps it once and does not
        // nest the earlier wrapper.
        Object origin = view.getTag(R.id.base_custom_background_origin);
        Drawable content;
        if (origin == null) {
            content = view.getBackground();
            // Boolean.FALSE records that there was no background, because a null tag would read as
            // never bound.
            view.setTag(R.id.base_custom_background_origin, content == null ? Boolean.FALSE : content);
        } else {
            // The stored FALSE marker gives null content.
            content = origin instanceof Drawable ? (Drawable) origin : null;
        }
        // The pixel value wins when it is above 0, otherwise the dp value is converted. Unset
        // attributes arrive as 0, so cornerRadiusDp 8 at density 2 gives 16px, and both unset give
        // 0.
        float radius = cornerRadius > 0 ? cornerRadius : SizeUtils.dp2px(cornerRadiusDp);
        float border = strokeWidth > 0 ? strokeWidth : SizeUtils.dp2px(strokeWidthDp);
        // Runs on every bind, so a change to any of these attributes builds a new drawable.
        view.setBackground(RippleWrapDrawable.create(content, radius, rippleBorder, border, strokeColor, clickEffect));
    }

    /**
     * 设置View的宽度（像素）
     */
    @BindingAdapter("layout_width")
    public static void setLayoutWidth(View view, int width) {
        // Nothing changes while the view has no layout params yet. The value is in pixels, and
        // MATCH_PARENT (-1) and WRAP_CONTENT (-2) pass through unchanged.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null) {
            params.width = width;
            view.setLayoutParams(params);
        }
    }

    /**
     * 设置View的高度（像素）
     */
    @BindingAdapter("layout_height")
    public static void setLayoutHeight(View view, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Follows the same rules as setLayoutWidth.
        if (params != null) {
            params.height = height;
            view.setLayoutParams(params);
        }
    }
}
