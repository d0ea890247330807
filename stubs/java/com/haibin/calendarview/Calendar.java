// Stand-in for com.haibin.calendarview.Calendar (not served by any registry here): one day cell of
// the calendar, with what CalendarView, MonthView and their callers read.
package com.haibin.calendarview;

import android.icu.util.ChineseCalendar;

import java.util.GregorianCalendar;

public class Calendar {
    private static final String[] LUNAR_MONTHS = {"正月", "二月", "三月", "四月", "五月", "六月",
            "七月", "八月", "九月", "十月", "冬月", "腊月"};
    private static final String[] LUNAR_TENS = {"初", "十", "廿", "三"};
    private static final String[] LUNAR_UNITS = {"十", "一", "二", "三", "四", "五", "六", "七", "八", "九"};

    private final int year;
    //1 to 12
    private final int month;
    private final int day;
    boolean currentMonth;
    boolean currentDay;
    String scheme;
    int schemeColor;

    /**
     * Only this package can build one, while the library's Calendar has a public constructor and
     * setters.
     */
    Calendar(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    public boolean isCurrentMonth() {
        return currentMonth;
    }

    public boolean isCurrentDay() {
        return currentDay;
    }

    public String getScheme() {
        return scheme;
    }

    public int getSchemeColor() {
        return schemeColor;
    }

    boolean hasScheme() {
        return scheme != null && !scheme.isEmpty();
    }

    /**
     * @return local midnight at the start of this day
     */
    public long getTimeInMillis() {
        return new GregorianCalendar(year, month - 1, day).getTimeInMillis();
    }

    /**
     * @return the Chinese lunar day (初二, 十五, 廿三...), or the lunar month's name on its first day
     */
    public String getLunar() {
        // The android.icu classes need API level 24 or above.
        ChineseCalendar lunar = new ChineseCalendar(new java.util.Date(getTimeInMillis()));
        int lunarDay = lunar.get(ChineseCalendar.DAY_OF_MONTH);
        if (lunarDay == 1)
            return (lunar.get(ChineseCalendar.IS_LEAP_MONTH) == 1 ? "闰" : "") + LUNAR_MONTHS[lunar.get(ChineseCalendar.MONTH)];
        if (lunarDay == 10)
            return "初十";
        if (lunarDay == 20)
            return "二十";
        if (lunarDay == 30)
            return "三十";
        return LUNAR_TENS[lunarDay / 10] + LUNAR_UNITS[lunarDay % 10];
    }

    boolean isSameDay(Calendar other) {
        return other != null && year == other.year && month == other.month && day == other.day;
    }
}
