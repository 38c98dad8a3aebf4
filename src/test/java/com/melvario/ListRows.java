package com.melvario;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

/**
 * Lays screens and lists out as a frame would, so that tests can read and tap the rows and pager
 * pages a user sees.
 */
public class ListRows {

    /** Lays the view tree out on a 1080x1920 screen, so that pagers build their pages. */
    public static void layout(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    /** The row at pos of the list, with all its rows laid out. */
    public static View row(RecyclerView list, int pos) {
        // unbounded along the list's direction, so that every row is laid out
        boolean across = list.getLayoutManager().canScrollHorizontally();
        int unbounded = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        list.measure(across ? unbounded : View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                across ? View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST) : unbounded);
        list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(pos).itemView;
    }

    /**
     * Taps the view as a user does, some time after any earlier tap: ButterKnife's debouncing
     * listeners drop a tap until the main looper has run after the previous one, and that run is
     * lost when an earlier test ends, so its flag is set as that run would set it.
     */
    public static void tap(View view) {
        try {
            java.lang.reflect.Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener")
                    .getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        view.performClick();
    }

    /** The text of the TextView id inside view. */
    public static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
