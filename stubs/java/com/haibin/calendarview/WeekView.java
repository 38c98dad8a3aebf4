/*
 * Stand-in for CalendarView (com.haibin.calendarview), which no registry serves: one week as a
 * row of 7 cells; subclasses draw each cell through the hooks below.
 */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

/**
 * For every cell, in order: onDrawSelected if it is the selected day, then onDrawScheme if the
 * day has a scheme (for a selected day only when onDrawSelected returned true), then onDrawText.
 * x is the cell's left edge; the row starts at the top of the view.
 */
public abstract class WeekView extends BaseView {

    public WeekView(Context context) {
        super(context);
    }

    /** @return true to draw the scheme over the selection as well */
    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected);

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < mItems.size(); i++) {
            Calendar calendar = mItems.get(i);
            int x = i * mItemWidth;
            boolean hasScheme = calendar.hasScheme();
            boolean isSelected = isSelectedDay(calendar);
            if (isSelected) {
                if (onDrawSelected(canvas, calendar, x, hasScheme) && hasScheme) {
                    onDrawScheme(canvas, calendar, x);
                }
            } else if (hasScheme) {
                onDrawScheme(canvas, calendar, x);
            }
            onDrawText(canvas, calendar, x, hasScheme, isSelected);
        }
    }
}
