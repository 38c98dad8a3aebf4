/*
 * Stand-in for CalendarView (com.haibin.calendarview), which no registry serves: one day of the
 * calendar, with its lunar date and its place in the month being shown.
 */
package com.haibin.calendarview;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * Months count from 1. For a solar day, getLunar() is the text shown under the day number (the
 * lunar day, or the month name on its first day, or a festival or solar term), and
 * getLunarCalendar() is the same day in the lunar calendar (lunar year, month and day, with the
 * same text).
 */
public class Calendar implements Serializable {

    private int year;
    private int month;
    private int day;
    private boolean isCurrentMonth;
    private boolean isCurrentDay;
    private String lunar;
    private Calendar lunarCalendar;
    private String scheme;
    private int schemeColor;

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    /** Whether the day belongs to the month the view shows, rather than a neighbouring one. */
    public boolean isCurrentMonth() {
        return isCurrentMonth;
    }

    public void setCurrentMonth(boolean currentMonth) {
        this.isCurrentMonth = currentMonth;
    }

    /** Whether the day is today. */
    public boolean isCurrentDay() {
        return isCurrentDay;
    }

    public void setCurrentDay(boolean currentDay) {
        this.isCurrentDay = currentDay;
    }

    public String getLunar() {
        return lunar;
    }

    public void setLunar(String lunar) {
        this.lunar = lunar;
    }

    public Calendar getLunarCalendar() {
        return lunarCalendar;
    }

    public void setLunarCalendar(Calendar lunarCalendar) {
        this.lunarCalendar = lunarCalendar;
    }

    /** The marker text of the day, if it has one. */
    public String getScheme() {
        return scheme;
    }

    public int getSchemeColor() {
        return schemeColor;
    }

    public boolean hasScheme() {
        return !TextUtils.isEmpty(scheme);
    }

    /** Same year, month and day. */
    public boolean isSameDay(Calendar other) {
        return other != null && year == other.year && month == other.month && day == other.day;
    }
}
