/*
 * Pull-to-refresh list built on TwinklingRefreshLayout that holds a RecyclerView whose binding
 * adapter shows mCurrentDatas. A refresh or load-more calls getData, which asks the
 * GetRequestListener for an Observable for the page number and page size. getData passes that
 * Observable through the set transformer or a default RxUtils chain. A result then either replaces
 * the list on refresh or is appended to it on load-more. mCurrentPageNum tracks the last page that
 * brought items, and an empty or failed refresh makes dispatchDraw paint a picture centred behind
 * the list.
 */
package com.dravitix.basemodule.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravitix.basemodule.R;
import com.dravitix.basemodule.databinding.binding.viewadapter.recyclerview.LineManagers;
import com.dravitix.basemodule.http.ResponseThrowable;
import com.dravitix.basemodule.utils.RxUtils;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;
import com.trello.rxlifecycle3.LifecycleProvider;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.disposables.Disposable;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

/**
 * 自定义带刷新和加载的列表
 */
public class CustomRefreshList extends TwinklingRefreshLayout {

    //数据列表
    public RecyclerView mList;

    private Context mContext;

    //观察列表数据变化
    public ObservableList<Object> mCurrentDatas = new ObservableArrayList<>();

    //数据变化监听
    private Runnable mDataChangeListener;

    //是否显示空数据提示
    private boolean mShowEmptyTip;

    //无数据时候默认内容
    private Drawable mBackGroundPic;

    //默认请求页号
    private int mCurrentPageNum = 1;

    //默认页面大小
    private int mPageSize = 20;

    //默认空数据背景范围
    private Rect mEmptyBgBounds = null;

    //获取数据通过接口实现
    public interface GetRequestListener {

        /**
         * 获取请求。
         *
         * @param pageNum  页号
         * @param pageSize 页面大小
         */
        Observable onGetRequest(int pageNum, int pageSize);

    }

    /**
     * Supplies the Observable for each page; without it getData sends nothing.
     */
    private GetRequestListener mRequestListener;

    private ObservableTransformer mObservableTransformer;

    /**
     * The one running page request; each new getData disposes it first.
     */
    private Disposable mRequest;

    public CustomRefreshList(Context context) {
        this(context, null, 0);
    }

    public CustomRefreshList(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomRefreshList(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initEmptyView(attrs);
        addDefaultView();
        initDefaultParams();
    }

    /**
     * Appends and then runs the change listener, if any, so callers see the new size.
     */
    private void addData(List datas) {
        mCurrentDatas.addAll(datas);
        if (mDataChangeListener != null)
            mDataChangeListener.run();
    }

    /**
     * 添加刷新控件默认视图
     */
    private void addDefaultView() {
        mList = new RecyclerView(mContext);
        mList.setLayoutManager(new LinearLayoutManager(mContext));
        RelativeLayout.LayoutParams listLp = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addView(mList, listLp);
        BindingRecyclerViewAdapter adapter = new BindingRecyclerViewAdapter<>();
        // The adapter is given mCurrentDatas itself, so edits to that ObservableList reach the
        // list.
        adapter.setItems(mCurrentDatas);
        mList.setAdapter(adapter);
    }

    /**
     * 清理数据
     */
    private void clearData() {
        mCurrentDatas.clear();
        if (mDataChangeListener != null)
            mDataChangeListener.run();
    }

    /**
     * 使用接口{@link GetRequestListener}下的方法获取数据。
     *
     * @param pageNum
     */
    private void getData(int pageNum) {

        // Disposing the earlier request means only the latest page answer changes the list.
        if (mRequest != null)
            mRequest.dispose();

        if (mRequestListener != null) {
            // Without a transformer, the default chain gets the context as a LifecycleProvider
            // when it is one, and null otherwise.
            mRequest = mRequestListener.onGetRequest(pageNum, mPageSize)
                    .compose(mObservableTransformer == null ? RxUtils.myCompose((mContext instanceof LifecycleProvider ? (LifecycleProvider) mContext : null),
                            null,
                            RxUtils.handleResult()) : mObservableTransformer
                    )
                    .subscribe(result -> {
                        List pageDataList = (List) result;
                        // isLoadingMore, from the parent layout, tells the two kinds of request
                        // apart when the answer arrives.
                        if (isLoadingMore) {
                            finishLoadmore();
                            if (pageDataList == null || pageDataList.size() <= 0) {
                                Toast.makeText(getContext(), "已无再多数据", Toast.LENGTH_SHORT).show();
                            } else {
                                // The page count rises only when a page brings items, so an empty
                                // page is asked for again on the next load-more: after page 3,
                                // onLoadMore asks for 4 until page 4 returns data.
                                CustomRefreshList.this.mCurrentPageNum++;
                                addData(pageDataList);
                            }
                        } else {
                            finishRefreshing();
                            // A refresh answer empties the list and refills it, so the old items
                            // stay shown until then.
                            clearData();
                            if (pageDataList == null || pageDataList.size() <= 0) {
                                showEmptyTip(true);
                            } else {
                                addData(pageDataList);
                            }
                        }
                    }, error -> {
                        Throwable e = (Throwable) error;
                        // A failed refresh empties the list, so the check below finds no items and
                        // the empty picture is shown.
                        if (isRefreshing)
                            clearData();
                        e.printStackTrace();
                        finishRefreshing();
                        finishLoadmore();
                        // A failed load-more falls through to the check below, which shows the
                        // picture only if the list is empty.
                        if (isLoadingMore) {
                            Toast.makeText(getContext(), "无法获取数据或已无再多数据", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(getContext(), "获取数据失败：" + (e instanceof ResponseThrowable ? e.toString() : e.getMessage()), Toast.LENGTH_SHORT).show();
                            // A failed refresh returns early when items are left; the empty
                            // picture shows only behind an empty list.
                            if (mCurrentDatas.size() > 0)
                                return;
                        }
                        showEmptyTip(mCurrentDatas.size() <= 0);
                    });
        }
    }

    /**
     * 初始化默认布局
     */
    private void initDefaultParams() {
        // Sets the header and footer views that the parent shows while refreshing and loading
        // more.
        ProgressLayout headerView = new ProgressLayout(getContext());
        setHeaderView(headerView);

        setBottomView(new LoadingView(getContext()));
    }

    /**
     * 初始化空数据布局
     *
     * @param attrs
     */
    private void initEmptyView(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.CustomRefreshList);
            mBackGroundPic = ta.getDrawable(R.styleable.CustomRefreshList_list_empty_background);
            ta.recycle();
        } else {
            // Without attributes the default empty picture is used; with attributes but no
            // list_empty_background set, mBackGroundPic stays null and nothing is drawn.
            mBackGroundPic = getResources().getDrawable(R.drawable.list_empty_bg);
        }
        if (mEmptyBgBounds != null)
            mBackGroundPic.setBounds(mEmptyBgBounds);
    }

    /**
     * 当列表数据为空的时候，直接绘制一张默认图片
     *
     * @param isShow 是否显示
     */
    private void showEmptyTip(boolean isShow) {
        // Only the flag changes; invalidate makes dispatchDraw paint or skip the picture on the
        // next frame.
        mShowEmptyTip = isShow;
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Drawn before super.dispatchDraw so that the children, the list included, are painted
        // over the picture.
        if (mShowEmptyTip && mBackGroundPic != null)
            mBackGroundPic.draw(canvas);
        super.dispatchDraw(canvas);
    }

    /**
     * True only when the parent layout is neither refreshing nor loading more.
     */
    public boolean isListIdle() {
        return !isRefreshing && !isLoadingMore;
    }

    /**
     * 列表更换items内容
     *
     * @param dataList
     */
    public void items(List dataList) {
        // Unlike clearData and addData, this does not run the change listener.
        mCurrentDatas.clear();
        mCurrentDatas.addAll(dataList);
    }

    /***
     * 主动刷新列表
     */
    public void notifyDataSetChanged() {
        mList.getAdapter().notifyDataSetChanged();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mDataChangeListener = null;
    }

    @Override
    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        // Asks for the page after the last one that brought items.
        getData(mCurrentPageNum + 1);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The picture is a square half the content width, centred in the content: at 1080 by 1600
        // with no padding, w is 540, the offsets are 270 and 530, and the bounds run from 270,530
        // to 810,1070.
        int w = (getMeasuredWidth() - getPaddingLeft() - getPaddingRight()) / 2;
        int offsetW = (getMeasuredWidth() - getPaddingLeft() - getPaddingRight() - w) / 2;
        int offsetH = (getMeasuredHeight() - getPaddingTop() - getPaddingBottom() - w) / 2;
        mEmptyBgBounds = new Rect(
                getPaddingLeft() + offsetW, getPaddingTop() + offsetH
                , getPaddingLeft() + offsetW + w, getPaddingTop() + offsetH + w
        );
        if (mBackGroundPic != null)
            mBackGroundPic.setBounds(mEmptyBgBounds);
    }

    @Override
    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        showEmptyTip(false);
        // A refresh restarts at page 1 and hides the picture until its answer comes.
        mCurrentPageNum = 1;
        getData(1);
    }

    /**
     * 注册数据改变回调
     *
     * @param onChange
     */
    public void setDataChangeListener(Runnable onChange) {
        mDataChangeListener = onChange;
    }

    /**
     * 设置Item布局生成器
     *
     * @param itemBinding
     */
    public void setItemBinding(ItemBinding itemBinding) {
        ((BindingRecyclerViewAdapter) mList.getAdapter()).setItemBinding(itemBinding);
    }

    /**
     * 设置LayoutManager生成器
     *
     * @param layoutManagerFactory
     */
    public void setLayoutManager(LayoutManagers.LayoutManagerFactory layoutManagerFactory) {
        // Replaces the layout manager set in addDefaultView.
        mList.setLayoutManager(layoutManagerFactory.create(mList));
    }

    /**
     * 设置分割线生成器
     *
     * @param itemDecorationFactory
     */
    public void setLineManager(LineManagers.LineManagerFactory itemDecorationFactory) {
        // Decorations add up; each call adds another one.
        mList.addItemDecoration(itemDecorationFactory.create(mList));
    }

    /**
     * 设置列表请求页面大小
     *
     * @param pageSize
     */
    public void setPageSize(int pageSize) {
        // Used for every later request; the page number is not reset.
        mPageSize = pageSize;
    }

    public void setRequestListener(GetRequestListener requestListener) {
        mRequestListener = requestListener;
    }

    public void setRequestTransformer(ObservableTransformer observableTransformer) {
        mObservableTransformer = observableTransformer;
    }

    /**
     * Calls the parent's startRefresh, going around this override.
     */
    private Runnable refreshRunnable = () -> super.startRefresh();

    /**
     * 开始刷新列表。
     * 请求的转换可以使用{@link CustomRefreshList#setRequestTransformer(ObservableTransformer)}设置。
     */
    @Override
    public void startRefresh() {
        showEmptyTip(false);
        // Drops any delayed restart still pending, so repeated calls lead to one refresh.
        if (getHandler() != null)
            getHandler().removeCallbacks(refreshRunnable);

        // A refresh already running is finished first and the parent's start is posted 150 ms
        // later; otherwise the parent starts at once.
        if (isRefreshing) {
            finishRefreshing();
            //结束当前刷新后延迟重新开始刷新
            getHandler().postDelayed(refreshRunnable, 150);
        } else {
            refreshRunnable.run();
        }
    }

    public void startRefresh(boolean isClearArray) {
        // Clearing first runs the change listener and empties the list before the refresh starts.
        if (isClearArray)
            clearData();
        startRefresh();
    }
}
