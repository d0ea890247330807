package com.dravitix.basemodule.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Region;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;

/**
 * Android实现圆角/局部圆角
 */
public class CustomRoundCornerLayout extends FrameLayout {

    /**
     * Corner radii in pixels; all four at zero means dispatchDraw draws children unclipped and the
     * paint is never created.
     */
    private float mLeftTopCorner = 0f;
    private float mRightTopCorner = 0f;
    private float mRightBottomCorner = 0f;
    private float mLeftBottomCorner = 0f;

    private Paint mClipCornerPaint;
    private Path mClipCornerPath;

    public CustomRoundCornerLayout(@NonNull Context context) {
        super(context);
    }

    public CustomRoundCornerLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomRoundCornerLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Rebuilds paint and path after any radius change; the paint exists only if some radius is
     * positive, which dispatchDraw checks before masking.
     */
    private void init() {
        if (mLeftTopCorner > 0 || mRightTopCorner > 0 || mRightBottomCorner > 0
                || mLeftBottomCorner > 0) {
            mClipCornerPaint = new Paint();
            mClipCornerPaint.setAntiAlias(true);
            mClipCornerPaint.setColor(Color.BLUE);
            mClipCornerPaint.setStyle(Paint.Style.FILL);
            // DST_OUT clears the layer pixels the path is drawn over; drawn with an inverse fill
            // (below API 28), that is the children outside the rounded shape.
            mClipCornerPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        }

        // A new path is made on every call, so the path always matches the latest radii.
        mClipCornerPath = new Path();
        initPath();

        invalidate();
    }

    /**
     * Uses the current view size; before layout this is 0x0, so onSizeChanged must rebuild it once
     * the size is known.
     */
    private void initPath() {
        if (mClipCornerPath != null) {
            mClipCornerPath.rewind();
            // Each corner gets equal x and y radii, in the order top-left, top-right,
            // bottom-right, bottom-left.
            mClipCornerPath.addRoundRect(
                    new RectF(0, 0, getWidth(), getHeight()),
                    new float[]{mLeftTopCorner, mLeftTopCorner,
                            mRightTopCorner, mRightTopCorner,
                            mRightBottomCorner, mRightBottomCorner,
                            mLeftBottomCorner, mLeftBottomCorner},
                    Path.Direction.CW
            );
        }
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // If a radius is positive but the paint or path is null, nothing is drawn at all, children
        // included.
        if (mLeftTopCorner > 0 || mRightTopCorner > 0 || mRightBottomCorner > 0
                || mLeftBottomCorner > 0) {
            if (mClipCornerPaint != null && mClipCornerPath != null) {
                // From API 28 the path clip is applied directly; older versions draw into an
                // offscreen layer and clear its corners with the DST_OUT paint.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    //按圆角路径裁剪
                    canvas.save();//保存个clip前的canvas状态
                    canvas.clipPath(mClipCornerPath, Region.Op.INTERSECT);

                    super.dispatchDraw(canvas);

                    canvas.restore();//返回到未clip前原状
                } else {
                    //在新图层上用DST_OUT画笔绘制圆角路径之外的区域作为遮罩
                    canvas.drawColor(Color.TRANSPARENT);
                    // The layer isolates the children so the DST_OUT mask affects only them and not
                    // what is already on the canvas below.
                    int rc = canvas.saveLayer(0, 0, canvas.getWidth(), canvas.getHeight(),
                            null, Canvas.ALL_SAVE_FLAG);

                    super.dispatchDraw(canvas);

                    // A blend mode changes only the pixels a path covers, so the path is filled
                    // outside its shape, over the corners.
                    mClipCornerPath.setFillType(Path.FillType.INVERSE_WINDING);
                    canvas.drawPath(mClipCornerPath, mClipCornerPaint);
                    // Restoring to rc composites the masked layer back; skipping it would leave
                    // the layer unbalanced.
                    canvas.restoreToCount(rc);
                }
            }

        } else {
            super.dispatchDraw(canvas);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // The path depends on width and height, so it must follow every size change.
        initPath();
    }


    /**
     * 设置四个方向圆角
     *
     * @param corner
     */
    public void setCorner(float corner) {
        setCorner(corner, corner, corner, corner);
    }

    /**
     * 设置四个方向圆角
     *
     * @param leftTopCorner
     * @param rightTopCorner
     * @param rightBottomCorner
     * @param leftBottomCorner
     */
    public void setCorner(float leftTopCorner, float rightTopCorner, float rightBottomCorner, float leftBottomCorner) {
        this.mLeftTopCorner = leftTopCorner;
        this.mRightTopCorner = rightTopCorner;
        this.mRightBottomCorner = rightBottomCorner;
        this.mLeftBottomCorner = leftBottomCorner;

        init();
    }

    /**
     * 设置四个方向圆角,单位dp
     *
     * @param corner dp
     */
    public void setCornerDp(float corner) {
        // Converts dp to pixels before storing, because the radii are used as pixel values.
        setCorner(SizeUtils.dp2px(corner));
    }

    /**
     * 设置四个方向圆角,单位dp
     *
     * @param leftTopCorner     dp
     * @param rightTopCorner    dp
     * @param rightBottomCorner dp
     * @param leftBottomCorner  dp
     */
    public void setCornerDp(float leftTopCorner, float rightTopCorner, float rightBottomCorner, float leftBottomCorner) {
        setCorner(SizeUtils.dp2px(leftTopCorner), SizeUtils.dp2px(rightTopCorner), SizeUtils.dp2px(rightBottomCorner), SizeUtils.dp2px(leftBottomCorner));
    }

}
