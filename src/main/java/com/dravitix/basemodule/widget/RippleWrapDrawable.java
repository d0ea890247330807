/*
 * Combines optional content and a rounded border into one LayerDrawable, optionally wrapped with a
 * press effect, and clips the result to rounded corners. create builds the layers in order,
 * content under border, then returns them as they are, as a RippleDrawable on Lollipop and later,
 * or as a pressed/default StateListDrawable before that. Corner clipping uses a path rebuilt in
 * onBoundsChange from the current bounds, so draw depends on bounds having been set.
 */
package com.dravitix.basemodule.widget;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.StateListDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.os.Build;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

// 将涟漪和其他Drawable比如ShapeDrawable封装成新的Drawable对象，并支持圆角
public class RippleWrapDrawable extends LayerDrawable {

    /**
     * Radius used for both x and y of every corner; at zero or below no clip paint or path is made
     * and drawing is passed straight through.
     */
    private float mCorner;
    private Paint mClipCornerPaint;
    private Path mClipCornerPath;

    private RippleWrapDrawable(@NonNull Drawable[] layers, float corner) {
        super(layers);
        mCorner = corner;
        if (mCorner > 0) {
            mClipCornerPaint = new Paint();
            mClipCornerPaint.setAntiAlias(true);
            mClipCornerPaint.setColor(Color.BLUE);
            mClipCornerPaint.setStyle(Paint.Style.FILL);
            mClipCornerPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
            mClipCornerPath = new Path();
        }
    }

    public static Drawable create(Drawable content, float corner, boolean bounded, float borderWidth, int borderColor, boolean useRipple) {

        // RoundRectShape takes x and y radii for each of the four corners, so corner 8 gives eight
        // values of 8.
        float[] radius = new float[]{
                corner, corner, corner, corner, corner, corner, corner, corner
        };

        // With a null inset the inner radii are not used, so the shape is a plain rounded rect.
        RoundRectShape rrs = new RoundRectShape(
                radius, null, radius);

        ShapeDrawable border = null;
        // A border layer exists only when it would be visible: a positive width and a
        // non-transparent color.
        if (borderWidth > 0 && borderColor != Color.TRANSPARENT) {
            border = new ShapeDrawable(rrs);
            border.getPaint().setColor(borderColor);
            border.getPaint().setStyle(Paint.Style.STROKE);
            border.getPaint().setStrokeWidth(borderWidth);
        }

        List<Drawable> listOfDrawables = new ArrayList<>();
        listOfDrawables.add(content);
        // Removing null after each add drops a missing content or border, so the layers hold only
        // real drawables in content-then-border order.
        listOfDrawables.remove(null);
        listOfDrawables.add(border);
        listOfDrawables.remove(null);

        // With neither content nor border there is no layered drawable, and the result may be null
        // or a press effect with no base.
        Drawable layerDrawable = listOfDrawables.isEmpty() ? null : new RippleWrapDrawable(listOfDrawables.toArray(new Drawable[0]), corner);

        if (useRipple) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                ShapeDrawable rippleBackground = new ShapeDrawable(rrs);
                rippleBackground.getPaint().setColor(0x44000000);
                rippleBackground.getPaint().setStyle(Paint.Style.FILL);
                // This list still holds the base layers, so the pressed drawable is the same
                // content and border with a dark rounded overlay on top.
                listOfDrawables.add(rippleBackground);
                StateListDrawable stateListDrawable = new StateListDrawable();
                stateListDrawable.addState(new int[]{android.R.attr.state_pressed}, new RippleWrapDrawable(listOfDrawables.toArray(new Drawable[0]), corner));
                stateListDrawable.addState(new int[]{}, layerDrawable);
                return stateListDrawable;
            } else {
                ShapeDrawable mask = null;
                // A rounded mask keeps the ripple inside the corners; it is left out only when the
                // ripple is unbounded and has no content and no border width.
                if (bounded || content != null || borderWidth > 0) {
                    mask = new ShapeDrawable(rrs);
                    mask.getPaint().setColor(Color.parseColor("#000000"));
                    mask.getPaint().setStyle(Paint.Style.FILL);
                    mask.setHotspotBounds(0, 0, 100, 100);
                }

                return new RippleDrawable(new ColorStateList(new int[][]{new int[]{}}, new int[]{0x22000000}), layerDrawable, mask);
            }
        } else {
            return layerDrawable;
        }
    }

    @Override
    public void draw(Canvas canvas) {
        if (mCorner > 0) {
            // Both objects are made in the constructor whenever corner is positive, so this only
            // stops drawing if they are missing.
            if (mClipCornerPaint == null || mClipCornerPath == null) {
                return;
            }
            // From API 28 the content is clipped to the rounded path directly; older versions use
            // the layer and DST_OUT path below.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                canvas.save();
                canvas.clipPath(mClipCornerPath, Region.Op.INTERSECT);
                super.draw(canvas);
                canvas.restore();
            } else {
                // An offscreen layer is needed so DST_OUT clears only this drawable's pixels and
                // not whatever is already on the canvas below.
                int saveCount = canvas.saveLayer(0, 0, getBounds().right, getBounds().bottom, null, Canvas.ALL_SAVE_FLAG);
                // 先调用父类的方法绘制原图
                super.draw(canvas);
                // A blend mode changes only the pixels a path covers, so the path is filled outside
                // its shape and DST_OUT clears the corners; the paint color does not matter.
                mClipCornerPath.setFillType(Path.FillType.INVERSE_WINDING);
                canvas.drawPath(mClipCornerPath, mClipCornerPaint);
                // Compositing the layer back onto the canvas is what makes the cleared corners
                // show through.
                canvas.restoreToCount(saveCount);
            }
        } else {
            super.draw(canvas);
        }
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        // The path exists only when corner is positive; it is rebuilt on every bounds change so
        // clipping follows the drawable's current size.
        if (mClipCornerPath != null) {
            mClipCornerPath.rewind();
            mClipCornerPath.addRoundRect(new RectF(bounds.left, bounds.top, bounds.right, bounds.bottom), mCorner, mCorner, Path.Direction.CW);
        }
    }
}
