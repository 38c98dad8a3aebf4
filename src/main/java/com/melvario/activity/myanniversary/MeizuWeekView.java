/*
 * Renders one week row of the calendar library's view, painting each day cell in the order the
 * base class calls these hooks. The constructor builds two extra paints and converts the dp sizes
 * to pixels once, so every draw reuses them. A selected day gets a translucent grey rectangle
 * inset from the cell edges. A day with a scheme gets a small circle in its top-right corner, with
 * the scheme text on top. Every day gets its day number above its lunar text.
 */
package com.melvario.activity.myanniversary;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.WeekView;

/**
 * 仿魅族日历
 */
public class MeizuWeekView extends WeekView {
    /**
     * Inset in pixels from the cell edges, shared by the selection rectangle and the scheme
     * circle.
     */
    private int mPadding;
    /**
     * Radius of the scheme circle in pixels, 7dp converted by dipToPx.
     */
    private float mRadio;
    /**
     * Vertical offset from the padded cell top to the baseline of the scheme text drawn over the
     * circle.
     */
    private float mSchemeBaseLine;
    private Paint mTextPaint = new Paint();
    private Paint mSchemeBasicPaint = new Paint();

    public MeizuWeekView(Context context) {
        super(context);

        // White bold 8dp text for the scheme label, drawn over the coloured circle.
        mTextPaint.setTextSize(dipToPx(context, 8));
        mTextPaint.setColor(0xffffffff);
        mTextPaint.setAntiAlias(true);
        mTextPaint.setFakeBoldText(true);

        mSchemeBasicPaint.setAntiAlias(true);
        mSchemeBasicPaint.setStyle(Paint.Style.FILL);
        mSchemeBasicPaint.setTextAlign(Paint.Align.CENTER);
        // Default red, replaced per day in onDrawScheme by the calendar's scheme colour.
        mSchemeBasicPaint.setColor(0xffed5353);
        mSchemeBasicPaint.setFakeBoldText(true);

        mRadio = dipToPx(getContext(), 7);
        mPadding = dipToPx(getContext(), 4);

        Paint.FontMetrics metrics = mSchemeBasicPaint.getFontMetrics();
        // The circle's centre sits mRadio below the padded top, and this offset aims the text
        // baseline near that centre using the font metrics plus 1dp; at density 2 it starts from
        // mRadio 14 and adds 2.
        mSchemeBaseLine = mRadio - metrics.descent + (metrics.bottom - metrics.top) / 2 + dipToPx(getContext(), 1);

    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme) {
        mSelectedPaint.setStyle(Paint.Style.FILL);
        mSelectedPaint.setColor(0x80CFCFCF);
        // Each side is inset by mPadding; at density 2 with x 0 and a 100px wide cell, the
        // rectangle spans 8 to 92 horizontally.
        canvas.drawRect(x + mPadding, mPadding, x + mItemWidth - mPadding,
                mItemHeight - mPadding, mSelectedPaint);
        return true;
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x) {
        mSchemeBasicPaint.setColor(calendar.getSchemeColor());
        // The centre's y of mPadding + mRadio makes the circle's top touch the padding line; its x
        // sits half a radius in from the padded right edge.
        canvas.drawCircle(x + mItemWidth - mPadding - mRadio / 2, mPadding + mRadio, mRadio, mSchemeBasicPaint);
        canvas.drawText(calendar.getScheme(), x + mItemWidth - mPadding - mRadio, mPadding + mSchemeBaseLine, mTextPaint);
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {
        final int cx = x + mItemWidth / 2;
        // A negative offset lifts the day number above mTextBaseLine while the lunar text goes
        // below it; with a 120px cell the number sits 20px above and the lunar text 12px below.
        final int top = -mItemHeight / 6;

        // Selection is checked first, so a selected day that also has a scheme uses the selection
        // paints.
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()),
                    cx,
                    mTextBaseLine + top,
                    mSelectTextPaint);
            canvas.drawText(calendar.getLunar(),
                    cx,
                    mTextBaseLine + mItemHeight / 10,
                    mSelectedLunarTextPaint);
        } else if (hasScheme) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx,
                    mTextBaseLine + top,
                    calendar.isCurrentMonth() ? mSchemeTextPaint : mOtherMonthTextPaint);

            canvas.drawText(calendar.getLunar(), cx, mTextBaseLine + mItemHeight / 10,
                    mCurMonthLunarTextPaint);

        } else {

            // The current day takes priority over the current-month check, and days outside the
            // month fall back to the other-month paints.
            canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine + top,
                    calendar.isCurrentDay() ? mCurDayTextPaint :
                            calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint);

            canvas.drawText(calendar.getLunar(),
                    cx,
                    mTextBaseLine + mItemHeight / 10,
                    calendar.isCurrentDay() ? mCurDayLunarTextPaint :
                            calendar.isCurrentMonth() ? mCurMonthLunarTextPaint : mOtherMonthLunarTextPaint);
        }
    }

    /**
     * dp转px
     *
     * @param context context
     * @param dpValue dp
     * @return px
     */
    private static int dipToPx(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel; 7dp at
        // density 1.5 gives 10.5 + 0.5 = 11.
        return (int) (dpValue * scale + 0.5f);
    }
}
