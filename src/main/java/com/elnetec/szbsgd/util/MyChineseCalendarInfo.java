package com.elnetec.szbsgd.util;

import android.icu.util.ChineseCalendar;

import java.util.Calendar;

/**
 * Week day names and the Chinese lunar date of a Gregorian day.
 */
public class MyChineseCalendarInfo {

    private static final String[] WEEKS = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
    private static final String[] MONTHS = {"正", "二", "三", "四", "五", "六", "七", "八", "九", "十", "冬", "腊"};
    private static final String[] DIGITS = {"一", "二", "三", "四", "五", "六", "七", "八", "九", "十"};

    /**
     * 0 is Sunday and 6 is Saturday.
     */
    public static String toWeek(int week) {
        return WEEKS[week];
    }

    /**
     * The lunar date of year-month-day (month 1..12), e.g. 2023-12-20 gives "农历冬月初八" and a day
     * in a leap month reads like "农历闰二月初一".
     */
    public static String today(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, day);
        ChineseCalendar chineseCalendar = new ChineseCalendar(calendar.getTime());
        int lunarMonth = chineseCalendar.get(ChineseCalendar.MONTH);
        boolean leap = chineseCalendar.get(ChineseCalendar.IS_LEAP_MONTH) == 1;
        int lunarDay = chineseCalendar.get(ChineseCalendar.DAY_OF_MONTH);
        return "农历" + (leap ? "闰" : "") + MONTHS[lunarMonth] + "月" + dayName(lunarDay);
    }

    private static String dayName(int day) {
        if (day <= 10) {
            return "初" + DIGITS[day - 1];
        } else if (day < 20) {
            return "十" + DIGITS[day - 11];
        } else if (day == 20) {
            return "二十";
        } else if (day < 30) {
            return "廿" + DIGITS[day - 21];
        } else {
            return "三十";
        }
    }
}
