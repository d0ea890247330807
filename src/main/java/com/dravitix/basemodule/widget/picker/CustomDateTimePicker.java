/*
 * Shows a date dialog, optionally followed by a time dialog, and reports the chosen moment as
 * epoch milliseconds. The pick is limited to a range parsed once from text bounds, where -1 means
 * no bound. show clamps the starting date and sets the dialog limits. onSelected clamps the final
 * pick again before calling the listener. long2Str and str2Long convert between timestamps and
 * text in the default locale and time zone.
 */
package com.dravitix.basemodule.widget.picker;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期（及时间）选择器：在可选范围[startTime, endTime]内选择，选中后回调时间戳。
 * 显示格式为yyyy.MM.dd，带时间时为yyyy.MM.dd HH:mm。
 */
public class CustomDateTimePicker {

    public interface OnTimeSelectedListener {
        void onTimeSelected(long timestamp);
    }

    private static final String DATE_FORMAT = "yyyy.MM.dd";
    private static final String DATE_TIME_FORMAT = "yyyy.MM.dd HH:mm";

    private final Context context;
    private final OnTimeSelectedListener listener;
    private final long startTm;
    private final long endTm;
    private final boolean showTime;

    private CustomDateTimePicker(Context context, OnTimeSelectedListener listener, long startTm, long endTm, boolean showTime) {
        this.context = context;
        this.listener = listener;
        this.startTm = startTm;
        this.endTm = endTm;
        this.showTime = showTime;
    }

    /**
     * @param startTime 最早可选时间（如"2020.01.05"，可带" HH:mm"），null或空表示不限
     * @param endTime   最晚可选时间，只有日期时整天可选，null或空表示不限
     * @param showTime  是否同时选择时分
     */
    public static CustomDateTimePicker getTimerPicker(Context context, OnTimeSelectedListener listener,
                                                      String startTime, String endTime, boolean showTime) {
        // The end bound is read with isEnd true, so a date-only end covers its whole day.
        long start = parseTime(startTime, false);
        long end = parseTime(endTime, true);
        return new CustomDateTimePicker(context, listener, start, end, showTime);
    }

    /**
     * 时间戳转为显示文本：yyyy.MM.dd，showTime时为yyyy.MM.dd HH:mm
     */
    public static String long2Str(long timestamp, boolean showTime) {
        // Formatted in the default time zone and locale; e.g. with showTime true the result looks
        // like "2020.01.05 08:30".
        return new SimpleDateFormat(showTime ? DATE_TIME_FORMAT : DATE_FORMAT, Locale.getDefault()).format(new Date(timestamp));
    }

    /**
     * 按format解析时间文本为时间戳，无法解析时返回-1
     */
    public static long str2Long(String str, String format) {
        try {
            // This parser is lenient, so out-of-range fields roll over, e.g. "2020.13.01" with
            // yyyy.MM.dd reads as 2021.01.01. A null str or format also gives -1.
            return new SimpleDateFormat(format, Locale.getDefault()).parse(str).getTime();
        } catch (Exception e) {
            return -1;
        }
    }

    /**
     * Reads "yyyy.MM.dd", "yyyy.MM.dd HH:mm" or "yyyy.MM.dd HH:mm:ss" ('-' or '/' also accepted
     * between the date parts); a bare end date stands for the end of that day. Returns -1 when
     * empty or unreadable.
     */
    private static long parseTime(String time, boolean isEnd) {
        if (TextUtils.isEmpty(time)) {
            return -1;
        }
        // Dashes and slashes become dots, so "2020-01-05" and "2020/01/05" read like "2020.01.05".
        String text = time.trim().replace('-', '.').replace('/', '.');
        // Longest format first: parse stops at the end of a match and ignores trailing text, so
        // trying the date-only format first would accept "2020.01.05 08:30" and drop the time.
        String[] formats = {"yyyy.MM.dd HH:mm:ss", DATE_TIME_FORMAT, DATE_FORMAT};
        for (String format : formats) {
            try {
                SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.getDefault());
                // Strict parsing rejects values such as month 13 instead of rolling them into the
                // next year.
                sdf.setLenient(false);
                long ts = sdf.parse(text).getTime();
                if (isEnd && DATE_FORMAT.equals(format)) {
                    // Adds one day minus one millisecond, e.g. "2020.01.05" as an end bound
                    // becomes 23:59:59.999 that day.
                    ts += 24L * 60 * 60 * 1000 - 1;
                }
                return ts;
            } catch (ParseException e) {
                // try the next format
            }
        }
        return -1;
    }

    /**
     * 显示选择器，初始选中currentTm（限定在可选范围内）
     */
    public void show(long currentTm) {
        long initial = currentTm;
        // A negative bound means none; the starting value is moved into the range so the dialog
        // opens inside it.
        if (startTm >= 0 && initial < startTm) {
            initial = startTm;
        }
        if (endTm >= 0 && initial > endTm) {
            initial = endTm;
        }
        // Both dialog callbacks share this Calendar, so the time step keeps the date chosen just
        // before.
        final Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(initial);
        DatePickerDialog dialog = new DatePickerDialog(context, (view, year, month, dayOfMonth) -> {
            // set(year, month, day) keeps the earlier time of day, which both branches below
            // overwrite.
            calendar.set(year, month, dayOfMonth);
            if (showTime) {
                new TimePickerDialog(context, (timeView, hourOfDay, minute) -> {
                    calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                    calendar.set(Calendar.MINUTE, minute);
                    calendar.set(Calendar.SECOND, 0);
                    calendar.set(Calendar.MILLISECOND, 0);
                    onSelected(calendar.getTimeInMillis());
                }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true).show();
            } else {
                // Without a time, the pick is midnight of the chosen day, which onSelected raises
                // to startTm when the start bound falls later that same day.
                calendar.set(Calendar.HOUR_OF_DAY, 0);
                calendar.set(Calendar.MINUTE, 0);
                calendar.set(Calendar.SECOND, 0);
                calendar.set(Calendar.MILLISECOND, 0);
                onSelected(calendar.getTimeInMillis());
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // Limits are set only when the bounds are consistent; with start after end neither is set,
        // and onSelected alone clamps the result.
        if (startTm >= 0 && (endTm < 0 || startTm <= endTm)) {
            dialog.getDatePicker().setMinDate(startTm);
        }
        if (endTm >= 0 && (startTm < 0 || startTm <= endTm)) {
            dialog.getDatePicker().setMaxDate(endTm);
        }
        dialog.show();
    }

    private void onSelected(long timestamp) {
        // A time picked on the first or last allowed day may still fall outside the range.
        if (startTm >= 0 && timestamp < startTm) {
            timestamp = startTm;
        }
        // With start after end, this check runs last, so every pick becomes endTm.
        if (endTm >= 0 && timestamp > endTm) {
            timestamp = endTm;
        }
        if (listener != null) {
            listener.onTimeSelected(timestamp);
        }
    }
}
