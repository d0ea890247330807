// Stand-in for com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout (not served by any registry
// here): a RelativeLayout whose content is pulled down to refresh and up to load the next page,
// with only what com.dravitix.basemodule.widget.CustomRefreshList uses.
package com.lcodecore.tkrefreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.RelativeLayout;

/**
 * Pull-to-refresh layout. The first child that is neither the header nor the bottom view is the
 * content: pulling it down past the header's height starts a refresh, pulling it up past the
 * bottom view's height loads more. Subclasses get {@link #onRefresh} and {@link #onLoadMore} and
 * end them with {@link #finishRefreshing} and {@link #finishLoadmore}.
 */
public class TwinklingRefreshLayout extends RelativeLayout {

    protected boolean isRefreshing;
    protected boolean isLoadingMore;

    private boolean mEnableLoadmore = true;
    //load-more off: a pull-up still stretches the content, but loads nothing
    private boolean mEnableOverScroll = true;

    private View mHeaderView;
    private View mBottomView;
    private final int mPullHeight;
    private final int mTouchSlop;

    private float mDownY;
    //1 while pulling down, -1 while pulling up, 0 otherwise
    private int mPull;

    public TwinklingRefreshLayout(Context context) {
        this(context, null, 0);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Header and bottom heights are fixed at 56dp here, while the library lets them be set.
        mPullHeight = (int) (56 * getResources().getDisplayMetrics().density);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * Takes any View here, while the library takes an IHeaderView.
     */
    public void setHeaderView(View headerView) {
        mHeaderView = replaceEdgeView(mHeaderView, headerView, ALIGN_PARENT_TOP);
        mHeaderView.setVisibility(isRefreshing ? VISIBLE : GONE);
    }

    /**
     * Takes any View here, while the library takes an IBottomView.
     */
    public void setBottomView(View bottomView) {
        mBottomView = replaceEdgeView(mBottomView, bottomView, ALIGN_PARENT_BOTTOM);
        mBottomView.setVisibility(isLoadingMore ? VISIBLE : GONE);
    }

    private View replaceEdgeView(View old, View view, int verb) {
        if (old != null)
            removeView(old);
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, mPullHeight);
        lp.addRule(verb);
        addView(view, lp);
        return view;
    }

    public void setEnableLoadmore(boolean enable) {
        mEnableLoadmore = enable;
    }

    public void setEnableOverScroll(boolean enable) {
        mEnableOverScroll = enable;
    }

    public boolean isRefreshing() {
        return isRefreshing;
    }

    public boolean isLoadingMore() {
        return isLoadingMore;
    }

    /**
     * Shows the header and calls {@link #onRefresh}; a load-more in progress is ended first. As in
     * the library, this runs in a posted runnable (once attached), not at the call.
     */
    public void startRefresh() {
        post(() -> {
            if (isLoadingMore)
                finishLoadmore();
            isRefreshing = true;
            showEdge(mHeaderView, mPullHeight);
            onRefresh(this);
        });
    }

    /**
     * Asks for the next page as a pull-up does: shows the bottom view and calls
     * {@link #onLoadMore}, unless load-more is off or a refresh or load-more is running.
     */
    public void startLoadMore() {
        if (!mEnableLoadmore || isRefreshing || isLoadingMore)
            return;
        isLoadingMore = true;
        showEdge(mBottomView, -mPullHeight);
        onLoadMore(this);
    }

    /**
     * The content snaps back at once here, while the library animates it.
     */
    public void finishRefreshing() {
        isRefreshing = false;
        hideEdge(mHeaderView);
    }

    public void finishLoadmore() {
        isLoadingMore = false;
        hideEdge(mBottomView);
    }

    /**
     * Called when a refresh starts.
     */
    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
    }

    /**
     * Called when the next page is asked for.
     */
    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
    }

    private void showEdge(View edge, int contentOffset) {
        if (edge != null)
            edge.setVisibility(VISIBLE);
        View content = getContentView();
        if (content != null)
            content.setTranslationY(contentOffset);
    }

    private void hideEdge(View edge) {
        if (edge != null)
            edge.setVisibility(GONE);
        View content = getContentView();
        if (content != null)
            content.setTranslationY(0);
    }

    /**
     * A layout that is not given its height is as tall as its content (and its minimum height),
     * even when the content asks to match it.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View content = getContentView();
        int mode = MeasureSpec.getMode(heightMeasureSpec);
        if (mode != MeasureSpec.EXACTLY && content != null && content.getVisibility() != GONE) {
            content.measure(getChildMeasureSpec(widthMeasureSpec, getPaddingLeft() + getPaddingRight(), LayoutParams.MATCH_PARENT),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int height = Math.max(content.getMeasuredHeight() + getPaddingTop() + getPaddingBottom(), getSuggestedMinimumHeight());
            if (mode == MeasureSpec.AT_MOST)
                height = Math.min(height, MeasureSpec.getSize(heightMeasureSpec));
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private View getContentView() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != mHeaderView && child != mBottomView)
                return child;
        }
        return null;
    }

    /**
     * Decides from a move whether the content is pulled down at its top or up at its end.
     */
    private boolean detectPull(MotionEvent ev) {
        View content = getContentView();
        if (mPull != 0 || isRefreshing || isLoadingMore || content == null)
            return mPull != 0;
        float dy = ev.getY() - mDownY;
        if (dy > mTouchSlop && !content.canScrollVertically(-1))
            mPull = 1;
        else if (dy < -mTouchSlop && !content.canScrollVertically(1) && (mEnableLoadmore || mEnableOverScroll))
            mPull = -1;
        return mPull != 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = ev.getY();
            mPull = 0;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            return detectPull(ev);
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mPull = 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (detectPull(ev)) {
                    // The content follows the finger at half its speed, at most twice the edge height.
                    float offset = (ev.getY() - mDownY) / 2;
                    offset = mPull > 0 ? Math.min(Math.max(offset, 0), 2 * mPullHeight)
                            : Math.max(Math.min(offset, 0), -2 * mPullHeight);
                    getContentView().setTranslationY(offset);
                    View edge = mPull > 0 ? mHeaderView : (mEnableLoadmore ? mBottomView : null);
                    if (edge != null)
                        edge.setVisibility(VISIBLE);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mPull != 0) {
                    int pull = mPull;
                    boolean farEnough = ev.getActionMasked() == MotionEvent.ACTION_UP
                            && Math.abs(getContentView().getTranslationY()) >= mPullHeight;
                    mPull = 0;
                    hideEdge(pull > 0 ? mHeaderView : mBottomView);
                    if (farEnough && pull > 0)
                        startRefresh();
                    else if (farEnough)
                        startLoadMore();
                }
                return true;
        }
        return super.onTouchEvent(ev);
    }
}
