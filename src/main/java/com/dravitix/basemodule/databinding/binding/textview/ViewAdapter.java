/*
 * Binding adapter that resizes a TextView's compound drawables to given pixel widths, keeping each
 * drawable's aspect ratio.
 */
package com.dravitix.basemodule.databinding.binding.textview;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

/**
 * TextView的绑定适配器
 */
public class ViewAdapter {

    /**
     * 把TextView左、上、右、下的图标缩放到给定宽度（像素，按原图比例计算高度），0表示不改变该图标
     */
    @BindingAdapter(value = {"drawableLeftSize", "drawableTopSize", "drawableRightSize", "drawableBottomSize"}, requireAll = false)
    public static void resizeDrawable(TextView textView, int leftSize, int topSize, int rightSize, int bottomSize) {
        // Returned in left, top, right, bottom order, which matches the order of sizes.
        Drawable[] drawables = textView.getCompoundDrawables();
        int[] sizes = {leftSize, topSize, rightSize, bottomSize};
        for (int i = 0; i < drawables.length; i++) {
            Drawable drawable = drawables[i];
            if (drawable == null || sizes[i] <= 0) {
                continue;
            }
            int width = drawable.getIntrinsicWidth();
            int height = drawable.getIntrinsicHeight();
            // The height keeps the drawable's ratio, for example width 48, height 24 and size 96
            // give 96 * 24 / 48 = 48. A drawable with no intrinsic size, which reports -1, becomes
            // a square of the given size.
            int scaledHeight = width > 0 && height > 0 ? Math.round(sizes[i] * (float) height / width) : sizes[i];
            drawable.setBounds(0, 0, sizes[i], scaledHeight);
        }
        // setCompoundDrawables uses the bounds just set, and skipped slots keep whatever bounds
        // they already had.
        textView.setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3]);
    }
}
