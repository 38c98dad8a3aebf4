/*
 * Stand-in for CalendarView (com.haibin.calendarview), which no registry serves: a week-day
 * header over a ViewPager of months (1971 to 2055), each drawn by the app's MonthView subclass.
 */
package com.haibin.calendarview;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.List;

/**
 * The layout names the month view class in the attribute month_view, a fully qualified class
 * name with a (Context) constructor, for example
 * app:month_view="com.melvario.activity.myanniversary.MeiZuMonthView".
 * <p>
 * Today is selected at first. Tapping a day selects it and calls onCalendarSelect with isClick
 * true (a day of a neighbouring month also turns to that month; a day outside 1971-2055 calls
 * onCalendarOutOfRange instead). Paging to another month selects today if it is in that month,
 * else the 1st, and calls onCalendarSelect with isClick false.
 */
public class CalendarView extends LinearLayout {

    private static final int MIN_YEAR = 1971;
    private static final int MAX_YEAR = 2055;
    private static final String[] WEEK_DAYS = {"日", "一", "二", "三", "四", "五", "六"};
    /** A month page shows 6 weeks. */
    private static final int ROWS = 6;

    private final Class<?> monthViewClass;
    private final ViewPager monthPager;
    private final java.util.Calendar today = java.util.Calendar.getInstance();
    private Calendar selectedCalendar;
    private OnCalendarSelectListener selectListener;

    public interface OnCalendarSelectListener {
        /** A tapped day lies outside the calendar's range. */
        void onCalendarOutOfRange(Calendar calendar);

        /** isClick is true when the user tapped the day, false when paging selected it. */
        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        monthViewClass = loadMonthViewClass(attrs);
        selectedCalendar = createDay(new GregorianCalendar(today.get(java.util.Calendar.YEAR),
                today.get(java.util.Calendar.MONTH), today.get(java.util.Calendar.DAY_OF_MONTH)), true);

        LinearLayout weekBar = new LinearLayout(context);
        weekBar.setOrientation(HORIZONTAL);
        for (String weekDay : WEEK_DAYS) {
            TextView textView = new TextView(context);
            textView.setText(weekDay);
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            textView.setTextColor(0xff333333);
            weekBar.addView(textView, new LayoutParams(0, dp(40), 1f));
        }
        addView(weekBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        monthPager = new ViewPager(context);
        monthPager.setAdapter(new MonthAdapter());
        monthPager.setCurrentItem(pageOf(selectedCalendar.getYear(), selectedCalendar.getMonth()), false);
        monthPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                onMonthShown(MIN_YEAR + position / 12, position % 12 + 1);
            }
        });
        addView(monthPager, new LayoutParams(LayoutParams.MATCH_PARENT, dp(56) * ROWS));
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        this.selectListener = listener;
    }

    public Calendar getSelectedCalendar() {
        return selectedCalendar;
    }

    /** Called by the month views when a day cell is tapped. */
    void onDayClick(Calendar calendar) {
        if (calendar.getYear() < MIN_YEAR || calendar.getYear() > MAX_YEAR) {
            if (selectListener != null) {
                selectListener.onCalendarOutOfRange(calendar);
            }
            return;
        }
        selectedCalendar = calendar;
        if (!calendar.isCurrentMonth()) {
            // The new page finds the selection already in its month and keeps it.
            monthPager.setCurrentItem(pageOf(calendar.getYear(), calendar.getMonth()));
        }
        invalidatePages();
        if (selectListener != null) {
            selectListener.onCalendarSelect(calendar, true);
        }
    }

    private void onMonthShown(int year, int month) {
        if (selectedCalendar.getYear() == year && selectedCalendar.getMonth() == month) {
            return;
        }
        boolean todayInMonth = today.get(java.util.Calendar.YEAR) == year
                && today.get(java.util.Calendar.MONTH) + 1 == month;
        int day = todayInMonth ? today.get(java.util.Calendar.DAY_OF_MONTH) : 1;
        selectedCalendar = createDay(new GregorianCalendar(year, month - 1, day), true);
        invalidatePages();
        if (selectListener != null) {
            selectListener.onCalendarSelect(selectedCalendar, false);
        }
    }

    private void invalidatePages() {
        for (int i = 0; i < monthPager.getChildCount(); i++) {
            monthPager.getChildAt(i).invalidate();
        }
    }

    /** The 6 weeks, Sunday first, that hold the month. */
    private List<Calendar> buildMonth(int year, int month) {
        GregorianCalendar date = new GregorianCalendar(year, month - 1, 1);
        date.add(java.util.Calendar.DAY_OF_MONTH, java.util.Calendar.SUNDAY - date.get(java.util.Calendar.DAY_OF_WEEK));
        List<Calendar> days = new ArrayList<>();
        for (int i = 0; i < ROWS * 7; i++) {
            days.add(createDay(date, date.get(java.util.Calendar.MONTH) == month - 1));
            date.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        return days;
    }

    private Calendar createDay(GregorianCalendar date, boolean inShownMonth) {
        Calendar calendar = new Calendar();
        calendar.setYear(date.get(java.util.Calendar.YEAR));
        calendar.setMonth(date.get(java.util.Calendar.MONTH) + 1);
        calendar.setDay(date.get(java.util.Calendar.DAY_OF_MONTH));
        calendar.setCurrentMonth(inShownMonth);
        calendar.setCurrentDay(date.get(java.util.Calendar.YEAR) == today.get(java.util.Calendar.YEAR)
                && date.get(java.util.Calendar.DAY_OF_YEAR) == today.get(java.util.Calendar.DAY_OF_YEAR));
        LunarUtil.setupLunarCalendar(calendar);
        return calendar;
    }

    private static int pageOf(int year, int month) {
        return (year - MIN_YEAR) * 12 + month - 1;
    }

    private static Class<?> loadMonthViewClass(AttributeSet attrs) {
        String className = null;
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if ("month_view".equals(attrs.getAttributeName(i))) {
                className = attrs.getAttributeValue(i);
            }
        }
        if (className == null) {
            throw new IllegalStateException("CalendarView needs the month_view attribute: the class name of a MonthView subclass");
        }
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("month_view class not found: " + className, e);
        }
    }

    private MonthView createMonthView() {
        try {
            return (MonthView) monthViewClass.getConstructor(Context.class).newInstance(getContext());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create month view " + monthViewClass, e);
        }
    }

    private int dp(float dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    private class MonthAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return (MAX_YEAR - MIN_YEAR + 1) * 12;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            MonthView monthView = createMonthView();
            monthView.setup(CalendarView.this, buildMonth(MIN_YEAR + position / 12, position % 12 + 1));
            container.addView(monthView);
            return monthView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
