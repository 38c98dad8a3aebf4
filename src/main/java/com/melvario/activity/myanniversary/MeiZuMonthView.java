/*
 * Month grid cell renderer for the calendar library. For each day cell at (x, y) it draws a
 * translucent grey rectangle inset by mPadding when the day is selected, and a coloured dot with
 * scheme text near the top-right corner when the day has a scheme. It also draws the day number
 * above the lunar label, choosing paints by selection, scheme, today and current-month state.
 * Paints and sizes are set once in the constructor from dp values, and cell size, text baseline
 * and the other text paints come from MonthView.
 */
package com.melvario.activity.myanniversary;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;

public class MeiZuMonthView extends MonthView {

    /**
     * 标记文本画笔
     */
    private Paint mTextPaint = new Paint();

    /**
     * 背景色填充画笔
     */
    private Paint mSchemeBasicPaint = new Paint();

    /**
     * 背景色填充画笔半径
     */
    private float mRadio;

    /**
     * 背景色填充画笔Padding
     */
    private int mPadding;

    /**
     * 背景色填充画笔baseLine
     */
    private float mSchemeBaseLine;

    public MeiZuMonthView(Context context) {
        super(context);

        mTextPaint.setTextSize(dipToPx(context, 8));
        mTextPaint.setColor(0xffffffff);
        mTextPaint.setAntiAlias(true);
        mTextPaint.setFakeBoldText(true);

        mSchemeBasicPaint.setAntiAlias(true);
        mSchemeBasicPaint.setStyle(Paint.Style.FILL);
        mSchemeBasicPaint.setTextAlign(Paint.Align.CENTER);
        mSchemeBasicPaint.setFakeBoldText(true);

        mRadio = dipToPx(getContext(), 7);
        mPadding = dipToPx(getContext(), 4);
        Paint.FontMetrics metrics = mSchemeBasicPaint.getFontMetrics();
        // Baseline for the scheme text inside the circle: radius minus descent, plus half the full
        // font height, plus 1dp. The metrics come from mSchemeBasicPaint at its default text size.
        mSchemeBaseLine = mRadio - metrics.descent + (metrics.bottom - metrics.top) / 2 + dipToPx(getContext(), 1);
    }

    /**
     * 绘制选中的日子
     *
     * @param canvas   canvas
     * @param calendar 日历日历calendar
     * @param x        日历Card x起点坐标
     * @param y        日历Card y起点坐标
     * @return true 则绘制onDrawScheme，因为这里背景色不是是互斥的，所以返回true
     */
    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        mSelectedPaint.setStyle(Paint.Style.FILL);
        mSelectedPaint.setColor(0x80cfcfcf);
        canvas.drawRect(x + mPadding, y + mPadding, x + mItemWidth - mPadding, y + mItemHeight - mPadding, mSelectedPaint);
        // Returning true lets the library still call onDrawScheme for a selected day, so the dot
        // is drawn on top of the grey rectangle.
        return true;
    }

    /**
     * 绘制标记的事件日子
     *
     * @param canvas   canvas
     * @param calendar 日历calendar
     * @param x        日历Card x起点坐标
     * @param y        日历Card y起点坐标
     */
    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        mSchemeBasicPaint.setColor(calendar.getSchemeColor());
        // With radius 7dp and padding 4dp, the circle centre sits 7.5dp in from the right edge and
        // 11dp down from the top. The text starts 11dp from the right edge and is left-aligned,
        // because mTextPaint keeps the default alignment.
        canvas.drawCircle(x + mItemWidth - mPadding - (mRadio / 2), y + mPadding + mRadio, mRadio, mSchemeBasicPaint);
        canvas.drawText(calendar.getScheme(), x + mItemWidth - mPadding - mRadio, y + mPadding + mSchemeBaseLine, mTextPaint);
    }

    /**
     * 绘制文本
     *
     * @param canvas     canvas
     * @param calendar   日历calendar
     * @param x          日历Card x起点坐标
     * @param y          日历Card y起点坐标
     * @param hasScheme  是否是标记的日期
     * @param isSelected 是否选中
     */
    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        // Offsets from the inherited mTextBaseLine: the day number moves up a sixth of the cell
        // height and the lunar label down a tenth, e.g. -10px and +6px for a 60px cell.
        int cx = x + mItemWidth / 2;
        int top = y - mItemHeight / 6;
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine + top, mSelectTextPaint);
            canvas.drawText(calendar.getLunar(), cx, mTextBaseLine + y + mItemHeight / 10, mSelectedLunarTextPaint);
        } else if (hasScheme) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine + top,
                    calendar.isCurrentMonth() ? mSchemeTextPaint : mOtherMonthTextPaint);
            canvas.drawText(calendar.getLunar(), cx, mTextBaseLine + y + mItemHeight / 10,
                    mCurMonthLunarTextPaint);

        } else {
            // Today's paints take precedence over current-month paints, and days from neighbouring
            // months use the other-month paints.
            canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine + top,
                    calendar.isCurrentDay() ? mCurDayTextPaint :
                            calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint);

            canvas.drawText(calendar.getLunar(), cx, mTextBaseLine + y + mItemHeight / 10,
                    calendar.isCurrentDay() ? mCurDayLunarTextPaint :
                            calendar.isCurrentMonth() ? mCurMonthLunarTextPaint : mOtherMonthLunarTextPaint);
        }
    }

    private static int dipToPx(Context context, float dip) {
        // Adding 0.5 before the int cast rounds to the nearest pixel, e.g. 7dp at density 1.5
        // gives 10.5, which becomes 11.
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
    }

}
