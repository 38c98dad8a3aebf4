/*
 * Stand-in for CalendarView (com.haibin.calendarview), which no registry serves: fills in the
 * lunar date and lunar text of a day, from android.icu's ChineseCalendar (API 24) and the sun's
 * position for the solar terms.
 */
package com.haibin.calendarview;

import android.icu.util.ChineseCalendar;

import java.util.GregorianCalendar;
import java.util.TimeZone;

final class LunarUtil {

    private static final String[] MONTH_NAMES = {"一月", "二月", "三月", "四月", "五月", "六月",
            "七月", "八月", "九月", "十月", "冬月", "腊月"};
    private static final String[] DAY_NAMES = {"初一", "初二", "初三", "初四", "初五", "初六",
            "初七", "初八", "初九", "初十", "十一", "十二", "十三", "十四", "十五", "十六", "十七",
            "十八", "十九", "二十", "廿一", "廿二", "廿三", "廿四", "廿五", "廿六", "廿七", "廿八",
            "廿九", "三十"};
    /** Solar terms in steps of 15 degrees of the sun's longitude, starting at 0 (spring equinox). */
    private static final String[] SOLAR_TERMS = {"春分", "清明", "谷雨", "立夏", "小满", "芒种",
            "夏至", "小暑", "大暑", "立秋", "处暑", "白露", "秋分", "寒露", "霜降", "立冬", "小雪",
            "大雪", "冬至", "小寒", "大寒", "立春", "雨水", "惊蛰"};
    /** ChineseCalendar counts its extended years from 2637 BC. */
    private static final int EXTENDED_YEAR_OFFSET = 2637;

    private LunarUtil() {
    }

    /**
     * Sets the lunar text and the lunar calendar of a day whose year, month and day are set. The
     * text is, by priority: a lunar festival, a solar term, the month name on the first day of a
     * lunar month, or the lunar day.
     */
    static void setupLunarCalendar(Calendar calendar) {
        ChineseCalendar chinese = new ChineseCalendar(new GregorianCalendar(
                calendar.getYear(), calendar.getMonth() - 1, calendar.getDay(), 12, 0).getTime());
        int lunarYear = chinese.get(ChineseCalendar.EXTENDED_YEAR) - EXTENDED_YEAR_OFFSET;
        int lunarMonth = chinese.get(ChineseCalendar.MONTH) + 1;
        boolean leapMonth = chinese.get(ChineseCalendar.IS_LEAP_MONTH) == 1;
        int lunarDay = chinese.get(ChineseCalendar.DAY_OF_MONTH);
        boolean lastDayOfMonth = lunarDay == chinese.getActualMaximum(ChineseCalendar.DAY_OF_MONTH);

        String text = leapMonth ? null : lunarFestival(lunarMonth, lunarDay, lastDayOfMonth);
        if (text == null) {
            text = solarTerm(calendar.getYear(), calendar.getMonth(), calendar.getDay());
        }
        if (text == null) {
            text = lunarDay == 1
                    ? (leapMonth ? "闰" : "") + MONTH_NAMES[lunarMonth - 1]
                    : DAY_NAMES[lunarDay - 1];
        }
        calendar.setLunar(text);

        Calendar lunarCalendar = new Calendar();
        lunarCalendar.setYear(lunarYear);
        lunarCalendar.setMonth(lunarMonth);
        lunarCalendar.setDay(lunarDay);
        lunarCalendar.setLunar(text);
        calendar.setLunarCalendar(lunarCalendar);
    }

    private static String lunarFestival(int month, int day, boolean lastDayOfMonth) {
        if (month == 1 && day == 1) return "春节";
        if (month == 1 && day == 15) return "元宵节";
        if (month == 5 && day == 5) return "端午节";
        if (month == 7 && day == 7) return "七夕";
        if (month == 8 && day == 15) return "中秋节";
        if (month == 9 && day == 9) return "重阳节";
        if (month == 12 && day == 8) return "腊八节";
        if (month == 12 && lastDayOfMonth) return "除夕";
        return null;
    }

    /**
     * The solar term that begins on this day in China (UTC+8): the sun's longitude passes a
     * multiple of 15 degrees between the day's start and the next day's start.
     */
    private static String solarTerm(int year, int month, int day) {
        GregorianCalendar dayStart = new GregorianCalendar(TimeZone.getTimeZone("GMT+8"));
        dayStart.clear();
        dayStart.set(year, month - 1, day);
        double julianDay = dayStart.getTimeInMillis() / 86400000.0 + 2440587.5;
        int before = (int) Math.floor(sunLongitude(julianDay) / 15);
        int after = (int) Math.floor(sunLongitude(julianDay + 1) / 15);
        return before == after ? null : SOLAR_TERMS[after % 24];
    }

    /**
     * Apparent longitude of the sun in degrees [0, 360), by the low-precision solar formulas
     * (good to about 0.01 degree, a quarter of an hour in time).
     */
    private static double sunLongitude(double julianDay) {
        double t = (julianDay - 2451545.0) / 36525;
        double meanLongitude = 280.46646 + 36000.76983 * t + 0.0003032 * t * t;
        double meanAnomaly = Math.toRadians(357.52911 + 35999.05029 * t - 0.0001537 * t * t);
        double center = (1.914602 - 0.004817 * t - 0.000014 * t * t) * Math.sin(meanAnomaly)
                + (0.019993 - 0.000101 * t) * Math.sin(2 * meanAnomaly)
                + 0.000289 * Math.sin(3 * meanAnomaly);
        double omega = Math.toRadians(125.04 - 1934.136 * t);
        double longitude = meanLongitude + center - 0.00569 - 0.00478 * Math.sin(omega);
        longitude %= 360;
        return longitude < 0 ? longitude + 360 : longitude;
    }
}
