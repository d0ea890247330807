// Stand-in for com.binioter.guideview.GuideBuilder (not served by any registry here): builds a
// guide that dims the activity's window except a rounded hole around a target view, shows the
// added components beside it and goes away on a tap.
package com.binioter.guideview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class GuideBuilder {

    public interface OnVisibilityChangedListener {
        void onShown();

        void onDismiss();
    }

    private View mTargetView;
    private int mAlpha = 255;
    private int mCorner;
    private int mPadding;
    private final List<Component> mComponents = new ArrayList<>();
    private OnVisibilityChangedListener mListener;

    public GuideBuilder setTargetView(View view) {
        mTargetView = view;
        return this;
    }

    /**
     * @param alpha opacity of the dimming, 0 to 255
     */
    public GuideBuilder setAlpha(int alpha) {
        mAlpha = alpha;
        return this;
    }

    /**
     * @param corner corner radius of the hole around the target, in dp
     */
    public GuideBuilder setHighTargetCorner(int corner) {
        mCorner = corner;
        return this;
    }

    /**
     * @param padding space between the target and the edge of the hole, in dp
     */
    public GuideBuilder setHighTargetPadding(int padding) {
        mPadding = padding;
        return this;
    }

    public GuideBuilder addComponent(Component component) {
        mComponents.add(component);
        return this;
    }

    public GuideBuilder setOnVisibilityChangedListener(OnVisibilityChangedListener listener) {
        mListener = listener;
        return this;
    }

    public Guide createGuide() {
        return new Guide(this);
    }

    public static class Guide {
        private final GuideBuilder mBuilder;

        Guide(GuideBuilder builder) {
            mBuilder = builder;
        }

        /**
         * Puts the overlay on the activity's decor view; a tap on it removes it and calls
         * onDismiss.
         */
        public void show(Activity activity) {
            ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
            MaskView mask = new MaskView(activity, mBuilder);
            LayoutInflater inflater = LayoutInflater.from(activity);
            for (Component component : mBuilder.mComponents) {
                View view = component.getView(inflater);
                view.setTag(component);
                mask.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            mask.setOnClickListener(v -> {
                decor.removeView(mask);
                if (mBuilder.mListener != null)
                    mBuilder.mListener.onDismiss();
            });
            decor.addView(mask, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            if (mBuilder.mListener != null)
                mBuilder.mListener.onShown();
        }
    }

    /**
     * The dimming with the hole, laying out each component around the target.
     */
    private static class MaskView extends ViewGroup {
        private final GuideBuilder mBuilder;
        private final float mDensity;
        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final RectF mHole = new RectF();

        MaskView(Context context, GuideBuilder builder) {
            super(context);
            mBuilder = builder;
            mDensity = context.getResources().getDisplayMetrics().density;
            mPaint.setColor(builder.mAlpha << 24);
            setWillNotDraw(false);
            setClickable(true);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            measureChildren(widthMeasureSpec, heightMeasureSpec);
            setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            int[] target = new int[2];
            int[] self = new int[2];
            mBuilder.mTargetView.getLocationInWindow(target);
            getLocationInWindow(self);
            float pad = mBuilder.mPadding * mDensity;
            mHole.set(target[0] - self[0] - pad, target[1] - self[1] - pad,
                    target[0] - self[0] + mBuilder.mTargetView.getWidth() + pad,
                    target[1] - self[1] + mBuilder.mTargetView.getHeight() + pad);
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                Component c = (Component) child.getTag();
                int w = child.getMeasuredWidth();
                int h = child.getMeasuredHeight();
                int dx = (int) (c.getXOffset() * mDensity);
                int dy = (int) (c.getYOffset() * mDensity);
                float x, y;
                switch (c.getAnchor()) {
                    case Component.ANCHOR_LEFT:
                        x = mHole.left - w;
                        y = fit(c.getFitPosition(), mHole.top, mHole.bottom, h);
                        break;
                    case Component.ANCHOR_TOP:
                        x = fit(c.getFitPosition(), mHole.left, mHole.right, w);
                        y = mHole.top - h;
                        dy = -dy;
                        break;
                    case Component.ANCHOR_RIGHT:
                        x = mHole.right;
                        y = fit(c.getFitPosition(), mHole.top, mHole.bottom, h);
                        break;
                    case Component.ANCHOR_BOTTOM:
                        x = fit(c.getFitPosition(), mHole.left, mHole.right, w);
                        y = mHole.bottom;
                        break;
                    default:
                        x = mHole.left;
                        y = mHole.top;
                }
                int left = (int) x + dx;
                int top = (int) y + dy;
                child.layout(left, top, left + w, top + h);
            }
        }

        private static float fit(int fit, float start, float end, int size) {
            if (fit == Component.FIT_END)
                return end - size;
            if (fit == Component.FIT_CENTER)
                return (start + end - size) / 2;
            return start;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            Path path = new Path();
            path.setFillType(Path.FillType.EVEN_ODD);
            path.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
            float corner = mBuilder.mCorner * mDensity;
            path.addRoundRect(mHole, corner, corner, Path.Direction.CW);
            canvas.drawPath(path, mPaint);
        }
    }
}
