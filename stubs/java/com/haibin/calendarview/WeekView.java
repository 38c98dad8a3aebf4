/*
 * Stand-in for CalendarView (com.haibin.calendarview), which no registry serves: one week as a
 * row of 7 cells, whose subclasses give the hooks below. The stand-in shows month pages only, so
 * no week is drawn.
 */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

public abstract class WeekView extends BaseView {

    public WeekView(Context context) {
        super(context);
    }

    /** @return true to draw the scheme over the selection as well */
    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected);
}
