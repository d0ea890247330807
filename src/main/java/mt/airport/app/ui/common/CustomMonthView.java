/*
 * Draws each day cell of a calendar month grid. The selected day gets a filled rounded rectangle
 * behind it. A day with a scheme gets a small coloured circle with its scheme text near the
 * top-right corner. Every day shows its number above its lunar text. The MonthView base supplies
 * the cell size, the text baseline and most paints. This class sets up two paints of its own and
 * converts its dp sizes to pixels once, in the constructor.
 */
package mt.airport.app.ui.common;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;

import mt.airport.app.R;

public class CustomMonthView extends MonthView {

    private int mPadding;
    private float mRadius;
    /**
     * Paint for the scheme text.
     */
    private Paint mTextPaint = new Paint();
    //这里是new一个画笔
    private Paint mSchemeBasicPaint = new Paint();
    private float mSchemeBaseLine;

    public CustomMonthView(Context context) {
        super(context);

        mTextPaint.setTextSize(dipToPx(context, 8));
        //这里设置画笔的大小,按照dp设置,8dp
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setAntiAlias(true);
        mTextPaint.setFakeBoldText(true);

        mSchemeBasicPaint.setAntiAlias(true);
        //抗锯齿
        mSchemeBasicPaint.setStyle(Paint.Style.FILL);
        //画笔的样式，填充
        mSchemeBasicPaint.setTextAlign(Paint.Align.CENTER);
        //水平居中
        mSchemeBasicPaint.setFakeBoldText(true);
        //设置是否为粗体文字

        //scheme 小圆点的半径
        mRadius = dipToPx(getContext(), 7);

        //内距
        mPadding = dipToPx(getContext(), 4);

        //文字的baseline(基线)
        Paint.FontMetrics fontMetrics = mSchemeBasicPaint.getFontMetrics();
        // Vertical offset of the scheme text from the cell's padded top, measured with
        // mSchemeBasicPaint's font metrics at that paint's default text size; the extra 1dp nudges
        // the text down.
        mSchemeBaseLine = mRadius - fontMetrics.descent + (fontMetrics.bottom - fontMetrics.top) / 2 + dipToPx(getContext(), 1);
    }

    /**
     dp转px
     @param context context
     @param dpValue dp值
     @return 转换后的px值
     */
    private static int dipToPx(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncation rounds to the nearest pixel, e.g. 7dp at density 2.75 gives
        // 19.25 + 0.5 = 19.75, which becomes 19px.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 自定义的Scheme标记
     */
    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {

        //圆点的颜色
        mSchemeBasicPaint.setColor(calendar.getSchemeColor());
        // The circle's centre sits mRadius/2 in from the padded right edge and one radius below
        // the padded top, e.g. width 100, padding 11 and radius 19 put it at x+79.5, y+30.
        canvas.drawCircle(x + mItemWidth - mPadding - mRadius / 2,
                y + mPadding + mRadius,
                mRadius,
                mSchemeBasicPaint);

        // The text starts one radius in from the padded right edge and is drawn with mTextPaint's
        // default left alignment.
        canvas.drawText(calendar.getScheme(),//内容文字，calendar里的scheme属性
                x + mItemWidth - mPadding - mRadius,
                y + mPadding + mSchemeBaseLine,
                mTextPaint);
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x,
                                     int y, boolean hasScheme) {

        // mSelectedPaint comes from the base class, so its style and colour are set again on each
        // call. The 15px corner radius is not scaled by density.
        mSelectedPaint.setStyle(Paint.Style.FILL);
        mSelectedPaint.setColor(getResources().getColor(R.color.colorPrimary));
        //绘制圆角矩形
        canvas.drawRoundRect(x + mPadding, y + mPadding,
                x + mItemWidth - mPadding, y + mItemHeight - mPadding,
                15, 15, mSelectedPaint);
        return true;


    }


    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {

        // The lunar text of the selected day is white.
        mSelectedLunarTextPaint.setColor(Color.WHITE);
        //设置相对中心坐标
        int cx = x + mItemWidth / 2;

        // Day numbers rise by a sixth of the cell height, and lunar text sits a tenth below the
        // baseline, e.g. a 60px cell moves them by -10 and +6.
        int top = y - mItemHeight / 6;

        // Selection wins over a scheme, so a selected day with a scheme is drawn with the selected
        // paints.
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine + top, mSelectTextPaint);
            canvas.drawText(calendar.getLunar(), cx, mTextBaseLine + y + mItemHeight / 10, mSelectedLunarTextPaint);

        } else if (hasScheme) {
            //有事件时，日历颜色
            canvas.drawText(String.valueOf(calendar.getDay()), cx,
                    mTextBaseLine + top,
                    calendar.isCurrentMonth() ? mSchemeTextPaint :
                            mOtherMonthTextPaint);
            //有事件时，农历颜色
            canvas.drawText(calendar.getLunar(), cx,
                    mTextBaseLine + y + mItemHeight / 10,
                    mCurMonthLunarTextPaint);
        } else {
            // The current day's paint wins over the current month's paint, which wins over the
            // other-month paint; the lunar text follows the same order.
            canvas.drawText(String.valueOf(calendar.getDay()),
                    cx,
                    mTextBaseLine + top,
                    calendar.isCurrentDay() ?
                            mCurDayTextPaint : calendar.isCurrentMonth() ?
                            mCurMonthTextPaint : mOtherMonthTextPaint);
            canvas.drawText(calendar.getLunar(), cx, mTextBaseLine + y + mItemHeight / 10,
                    calendar.isCurrentDay() ? mCurDayLunarTextPaint :
                            calendar.isCurrentMonth() ? mCurMonthLunarTextPaint : mOtherMonthLunarTextPaint);
        }

    }
}
