// Stand-in for com.haibin.calendarview.MonthView (not served by any registry here): draws one
// month as a 6 x 7 grid (weeks from Sunday, with the neighbour months' days in the gaps) through
// the onDraw* hooks that a subclass such as mt.airport.app.ui.common.CustomMonthView overrides.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.List;

/**
 * Every grid here starts its weeks on Sunday, while the library's view can start them on another
 * day set in its layout attributes.
 */
public abstract class MonthView extends View {

    protected Paint mCurMonthTextPaint = textPaint(0xff333333);
    protected Paint mOtherMonthTextPaint = textPaint(0xffbbbbbb);
    protected Paint mCurMonthLunarTextPaint = textPaint(0xff999999);
    protected Paint mOtherMonthLunarTextPaint = textPaint(0xffdddddd);
    protected Paint mSchemeTextPaint = textPaint(0xff333333);
    protected Paint mSelectTextPaint = textPaint(0xffffffff);
    protected Paint mSelectedLunarTextPaint = textPaint(0xffffffff);
    protected Paint mCurDayTextPaint = textPaint(0xffff5722);
    protected Paint mCurDayLunarTextPaint = textPaint(0xffff5722);
    protected Paint mSelectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    protected int mItemWidth;
    protected int mItemHeight;
    //baseline of a cell's text, from the cell's top
    protected float mTextBaseLine;

    CalendarView mParent;
    final List<Calendar> mItems = new ArrayList<>();

    public MonthView(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        for (Paint p : new Paint[]{mCurMonthTextPaint, mOtherMonthTextPaint, mSchemeTextPaint,
                mSelectTextPaint, mCurDayTextPaint})
            p.setTextSize(16 * density);
        for (Paint p : new Paint[]{mCurMonthLunarTextPaint, mOtherMonthLunarTextPaint,
                mSelectedLunarTextPaint, mCurDayLunarTextPaint})
            p.setTextSize(10 * density);
        // The cell height is fixed here, while the library's view takes it from the layout's
        // calendar_height attribute.
        mItemHeight = (int) (52 * density);
    }

    private static Paint textPaint(int color) {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setColor(color);
        p.setTextAlign(Paint.Align.CENTER);
        return p;
    }

    /**
     * Fills the 42 cells for the given month (1 to 12).
     */
    void setup(int year, int month) {
        mItems.clear();
        java.util.Calendar today = java.util.Calendar.getInstance();
        GregorianCalendar cal = new GregorianCalendar(year, month - 1, 1);
        cal.add(java.util.Calendar.DAY_OF_MONTH, 1 - cal.get(java.util.Calendar.DAY_OF_WEEK));
        for (int i = 0; i < 42; i++) {
            Calendar item = new Calendar(cal.get(java.util.Calendar.YEAR), cal.get(java.util.Calendar.MONTH) + 1,
                    cal.get(java.util.Calendar.DAY_OF_MONTH));
            item.currentMonth = item.getMonth() == month;
            item.currentDay = item.getYear() == today.get(java.util.Calendar.YEAR)
                    && item.getMonth() == today.get(java.util.Calendar.MONTH) + 1
                    && item.getDay() == today.get(java.util.Calendar.DAY_OF_MONTH);
            mItems.add(item);
            cal.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), mItemHeight * 6);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        mItemWidth = w / 7;
        Paint.FontMetrics metrics = mCurMonthTextPaint.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - metrics.descent + (metrics.bottom - metrics.top) / 2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Calendar selected = mParent == null ? null : mParent.mSelected;
        for (int i = 0; i < mItems.size(); i++) {
            Calendar item = mItems.get(i);
            int x = (i % 7) * mItemWidth;
            int y = (i / 7) * mItemHeight;
            boolean isSelected = item.isSameDay(selected);
            boolean hasScheme = item.hasScheme();
            if (isSelected) {
                // onDrawSelected returns whether the scheme is still drawn over the selection.
                boolean drawScheme = onDrawSelected(canvas, item, x, y, hasScheme);
                if (hasScheme && drawScheme)
                    onDrawScheme(canvas, item, x, y);
            } else if (hasScheme) {
                onDrawScheme(canvas, item, x, y);
            }
            onDrawText(canvas, item, x, y, hasScheme, isSelected);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && mItemWidth > 0 && mParent != null) {
            int col = Math.min((int) (event.getX() / mItemWidth), 6);
            int row = Math.min((int) (event.getY() / mItemHeight), 5);
            if (col >= 0 && row >= 0)
                mParent.select(mItems.get(row * 7 + col));
        }
        return true;
    }

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y);

    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);
}
