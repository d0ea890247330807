/*
 * Download progress bar that listens on LiveEventBus for DownLoadStateBean events on the channel
 * named by the url given to setFileUrl. Each event with a positive total sets the size text on the
 * right. It also sets the width of the blue background view to the loaded fraction of the content
 * width taken from onSizeChanged. The name text on the left is set separately, and the observer
 * stays registered until the url changes or the view is detached.
 */
package com.dravitix.basemodule.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.dravitix.basemodule.http.download.DownLoadStateBean;
import com.jeremyliao.liveeventbus.LiveEventBus;

/**
 * 自定义进度条
 */
public class CustomDownloadPBar extends RelativeLayout implements Observer<DownLoadStateBean> {

    //进度画笔路径
    private Paint mProgressPaint;

    //控件宽度
    private int mWidth = 0;

    //当前进度
    private float mCurrentP;

    //需要观察的下载连接
    private String mUrl = "";

    //底色布局参数
    private LayoutParams mbgLp;

    //显示进度文本
    private TextView mPercentTv;

    //显示进度名称
    private TextView mNameTv;

    public CustomDownloadPBar(Context context) {
        this(context, null, 0);
    }

    public CustomDownloadPBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomDownloadPBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mProgressPaint.setColor(Color.BLUE);
        setWillNotDraw(false);

        initDefaultView();
    }

    /**
     * Shows megabytes above 2,000,000 total bytes and kilobytes otherwise, each with one decimal:
     * 1,234,567 of 5,000,000 gives "1.2M/5.0M", and 1,234 of 1,500,000 gives "1.2K/1500.0K".
     */
    private String getProgress(long current, long total) {
        return total > 2000000L
                ? (Math.round(current / 1000000d * 10d) / 10d) + "M/" + (Math.round(total / 1000000d * 10d) / 10d) + "M"
                : (Math.round(current / 1000d * 10d) / 10d) + "K/" + (Math.round(total / 1000d * 10d) / 10d) + "K";
    }

    /**
     * 初始化默认布局
     */
    private void initDefaultView() {
        View bgV = new View(getContext());
        bgV.setBackgroundColor(0xff205DCD);
        // mbgLp is kept so that onChanged can resize this view later.
        mbgLp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addView(bgV, mbgLp);

        mNameTv = new TextView(getContext());

        LayoutParams nameLp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        nameLp.leftMargin = 10;

        addView(mNameTv, nameLp);

        mPercentTv = new TextView(getContext());

        LayoutParams textLp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        textLp.addRule(ALIGN_PARENT_RIGHT);
        textLp.rightMargin = 10;

        addView(mPercentTv, textLp);
    }

    @Override
    public void onChanged(@Nullable DownLoadStateBean downLoadStateBean) {
        try {
            // A total of zero or less leaves the bar and the text unchanged.
            if (downLoadStateBean.getTotal() > 0) {
                // Rounded to three decimals: 1,234,567 of 5,000,000 gives 0.247, so a 400 px
                // content width makes the bar 98 px wide.
                mCurrentP = (float) (Math.round(downLoadStateBean.getBytesLoaded() * 1d / downLoadStateBean.getTotal() * 1000) / 1000d);
                mPercentTv.setText(getProgress(downLoadStateBean.getBytesLoaded(), downLoadStateBean.getTotal()));
                mbgLp.width = (int) (mCurrentP * mWidth);
                mbgLp.height = getHeight();
                invalidate();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removing the observer here ends the forever observation begun in setFileUrl.
        LiveEventBus.get(mUrl, DownLoadStateBean.class).removeObserver(this);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Only the width inside the padding is used as the full length of the bar.
        mWidth = w - getPaddingLeft() - getPaddingRight();
    }

    /**
     * 下载名称
     */
    public void setDownloadName(String name) {
        mNameTv.setText(name);
    }

    /**
     * 连接
     */
    public void setFileUrl(String url) {
        // The observer of an earlier url is removed, so only the latest file is shown.
        LiveEventBus.get(mUrl, DownLoadStateBean.class).removeObserver(this);
        mUrl = url;
        LiveEventBus.get(url, DownLoadStateBean.class).observeForever(this);
    }
}
