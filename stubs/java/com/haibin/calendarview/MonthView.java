/*
 * Stand-in for CalendarView (com.haibin.calendarview), which no registry serves: one month as a
 * grid of 6 weeks; subclasses draw each cell through the hooks below.
 */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

/**
 * For every cell, in order: onDrawSelected if it is the selected day (of the month shown), then
 * onDrawScheme if the day has a scheme (for a selected day only when onDrawSelected returned
 * true), then onDrawText. x and y are the cell's top-left corner.
 */
public abstract class MonthView extends BaseView {

    public MonthView(Context context) {
        super(context);
    }

    /** @return true to draw the scheme over the selection as well */
    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);

    @Override
    boolean isSelectedDay(Calendar calendar) {
        // The neighbouring months' days on this page are never drawn selected.
        return calendar.isCurrentMonth() && super.isSelectedDay(calendar);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < mItems.size(); i++) {
            Calendar calendar = mItems.get(i);
            int x = (i % 7) * mItemWidth;
            int y = (i / 7) * mItemHeight;
            boolean hasScheme = calendar.hasScheme();
            boolean isSelected = isSelectedDay(calendar);
            if (isSelected) {
                if (onDrawSelected(canvas, calendar, x, y, hasScheme) && hasScheme) {
                    onDrawScheme(canvas, calendar, x, y);
                }
            } else if (hasScheme) {
                onDrawScheme(canvas, calendar, x, y);
            }
            onDrawText(canvas, calendar, x, y, hasScheme, isSelected);
        }
    }
}
