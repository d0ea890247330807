package com.dravitix.basemodule.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * 自定义倒计时文本控件
 */
public class CountDownView extends androidx.appcompat.widget.AppCompatTextView {

    private int mCurrentT = 0;

    private String mShowText = "%s 秒";
    private String originText = "";

    /**
     * Runs once per second on the UI thread; each run shows the new value and reposts itself until
     * the count reaches zero, where stopCountDown restores the original text.
     */
    private Runnable updateRunnable = () -> {
        //文本控件的时间显示
        mCurrentT = Math.max(0, --mCurrentT);

        setText(String.format(mShowText, mCurrentT));

        if (mCurrentT > 0) {
            setCountDownTimeInternal(mCurrentT);
        } else {
            stopCountDown();
        }
    };

    public CountDownView(Context context) {
        super(context);
    }

    public CountDownView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CountDownView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 内部设置秒数。
     *
     * @param second
     */
    private void setCountDownTimeInternal(int second) {
        mCurrentT = second;
        // Removing before posting keeps at most one pending tick, so repeated starts never speed
        // the countdown up.
        removeCallbacks(updateRunnable);
        postDelayed(updateRunnable, 1000L);
    }

   /**
     * 是否完成计时
     *
     */
    public boolean isFinish() {
        return mCurrentT <= 0;
    }

    /**
     * 开启倒计时。
     *
     * @param second
     * @param previewShowText
     * @param immediate       是否立即开始计时
     */
    public void setCountDownTime(@NonNull int second, @NonNull String previewShowText, boolean immediate) {
        mShowText = previewShowText;
        // Captured before stopCountDown, which writes originText back, so the text shown now is
        // what returns when the countdown ends; while a countdown runs the text shown is its own,
        // so the earlier one is kept.
        if (isFinish()) {
            originText = getText().toString();
        }
        stopCountDown();
        if (immediate) {
            setCountDownTimeInternal(second);
        } else {
            // Kept for startCountDown.
            mCurrentT = second;
        }
    }

    /**
     * 继续开始计时。执行该函数前，请确保先执行过
     *
     * {@link #setCountDownTime(int, String, boolean)}
     */
    public void startCountDown() {
        // The remaining seconds are read before stopCountDown zeroes mCurrentT.
        int second = mCurrentT;
        stopCountDown();
        setCountDownTimeInternal(second);
    }

    /**
     * 停止计时。
     */
    public void stopCountDown() {
        setText(originText);
        removeCallbacks(updateRunnable);
        mCurrentT = 0;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops the pending tick so no callback runs against a detached view.
        removeCallbacks(updateRunnable);
    }
}
