/*
 * Runs the anniversary calendar screen with its calendar view measured and laid out by hand. It
 * finds the month page on screen in the view's pager and taps a day cell, expecting the screen to
 * finish with that date as year, month, day and combined solar and lunar extras. The header shows
 * the current year and month and follows the pager when it turns.
 */
package com.melvario.activity.myanniversary;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.haibin.calendarview.CalendarView;
import com.melvario.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The anniversary calendar (CalendarActivity, opened for a result by the add-anniversary screen):
 * its month grid is drawn by MeiZuMonthView, and tapping a day hands the date back.
 */
@RunWith(RobolectricTestRunner.class)
public class CalendarActivityTest {
    /**
     * The current date, read once per test instance, from which the expected header and result
     * extras are built.
     */
    private final Calendar today = Calendar.getInstance();

    private CalendarActivity launch() {
        CalendarActivity activity = Robolectric.buildActivity(CalendarActivity.class).setup().get();
        CalendarView calendar = activity.findViewById(R.id.calendarView);
        // The view is laid out 1050 px wide, so each of the seven columns is 150 px; its height is
        // what the view asks for, up to 2000.
        calendar.measure(View.MeasureSpec.makeMeasureSpec(1050, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        calendar.layout(0, 0, 1050, calendar.getMeasuredHeight());
        return activity;
    }

    private static ViewPager pager(CalendarActivity activity) {
        // Child 1 of the calendar view is taken to be its month pager.
        return (ViewPager) ((CalendarView) activity.findViewById(R.id.calendarView)).getChildAt(1);
    }

    /** Taps the cell at the index (7 to a row) of the month shown. */
    private static void tap(View month, int index) {
        // The cell centre comes from its index: index 17 is column 3, row 2, so with a 1050 px
        // month x = 3.5 * 150 = 525, and y is 2.5 sixths of the height, which assumes six rows.
        float x = (index % 7 + 0.5f) * month.getWidth() / 7;
        float y = (index / 7 + 0.5f) * month.getHeight() / 6;
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point, 50 ms apart, make a tap.
        month.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        month.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void tappingADayHandsTheDateBack() {
        CalendarActivity activity = launch();
        assertEquals(today.get(Calendar.YEAR) + "年" + (today.get(Calendar.MONTH) + 1) + "月",
                ((TextView) activity.findViewById(R.id.tv_data)).getText().toString());
        View month = null;
        for (int i = 0; i < pager(activity).getChildCount(); i++) {
            // Among the pager's pages, the one whose left edge equals the pager's scroll position
            // is the page on screen.
            if (pager(activity).getChildAt(i) instanceof MeiZuMonthView && pager(activity).getChildAt(i).getLeft() == pager(activity).getScrollX()) {
                month = pager(activity).getChildAt(i);
            }
        }
        assertNotNull(month);
        // the month grid draws every day, today's selection and lunar text included
        month.draw(new Canvas(Bitmap.createBitmap(month.getWidth(), month.getHeight(), Bitmap.Config.ARGB_8888)));

        Calendar first = Calendar.getInstance();
        first.set(Calendar.DAY_OF_MONTH, 1);
        // Cell 17 is counted in a grid that starts on Sunday. If the 1st falls on a Wednesday
        // (DAY_OF_WEEK 4), the first three cells belong to the previous month, so the day is 17 -
        // 3 + 1 = 15.
        int day = 17 - (first.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY) + 1;
        tap(month, 17);

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        int year = today.get(Calendar.YEAR);
        int monthNo = today.get(Calendar.MONTH) + 1;
        assertEquals(year + "年", result.getStringExtra("year"));
        assertEquals(monthNo + "月", result.getStringExtra("month"));
        // The day extra has a space before 日, while data joins year, month and day with hyphens
        // and no zero padding.
        assertEquals(day + " 日", result.getStringExtra("day"));
        assertEquals(year + "-" + monthNo + "-" + day, result.getStringExtra("data"));
        // The lunar extras are checked only for presence and shape, since their values depend on
        // today's date.
        assertNotNull(result.getStringExtra("early"));
        assertTrue(result.getStringExtra("data2").contains("月-"));
    }

    @Test
    public void turningToAnotherMonthOnlyFollowsItInTheHeader() {
        CalendarActivity activity = launch();
        Calendar next = Calendar.getInstance();
        next.add(Calendar.MONTH, 1);

        // The page turns without animation, so the header updates at once, and the screen must not
        // finish since no day was tapped.
        pager(activity).setCurrentItem(pager(activity).getCurrentItem() + 1, false);

        assertEquals(next.get(Calendar.YEAR) + "年" + (next.get(Calendar.MONTH) + 1) + "月",
                ((TextView) activity.findViewById(R.id.tv_data)).getText().toString());
        assertTrue(!activity.isFinishing());
    }
}
