/*
 * Stand-in for CalendarView (com.haibin.calendarview), which no registry serves: what the month
 * and week views share, a grid of day cells with the paints subclasses draw with.
 */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.List;

/**
 * Cells are 7 to a row; a tap on a cell is reported to the CalendarView, which selects the day.
 * mTextBaseLine is the baseline, from a cell's top, that centres a line of day text in the cell.
 */
public abstract class BaseView extends View {

    protected Paint mCurMonthTextPaint = new Paint();
    protected Paint mOtherMonthTextPaint = new Paint();
    protected Paint mCurDayTextPaint = new Paint();
    protected Paint mSelectTextPaint = new Paint();
    protected Paint mSchemeTextPaint = new Paint();
    protected Paint mCurMonthLunarTextPaint = new Paint();
    protected Paint mOtherMonthLunarTextPaint = new Paint();
    protected Paint mCurDayLunarTextPaint = new Paint();
    protected Paint mSelectedLunarTextPaint = new Paint();
    /** For the subclasses' selection background; they set its style and colour. */
    protected Paint mSelectedPaint = new Paint();

    protected int mItemWidth;
    protected int mItemHeight;
    protected float mTextBaseLine;

    /** The days shown, row by row. */
    List<Calendar> mItems;
    CalendarView mParent;

    private float downX;
    private float downY;

    public BaseView(Context context) {
        super(context);
        setupTextPaint(mCurMonthTextPaint, 0xff111111, 16);
        setupTextPaint(mOtherMonthTextPaint, 0xffe1e1e1, 16);
        setupTextPaint(mCurDayTextPaint, 0xffef1a1a, 16);
        setupTextPaint(mSelectTextPaint, 0xff111111, 16);
        setupTextPaint(mSchemeTextPaint, 0xff111111, 16);
        setupTextPaint(mCurMonthLunarTextPaint, 0xff979797, 10);
        setupTextPaint(mOtherMonthLunarTextPaint, 0xffe1e1e1, 10);
        setupTextPaint(mCurDayLunarTextPaint, 0xffef1a1a, 10);
        setupTextPaint(mSelectedLunarTextPaint, 0xff979797, 10);
        mSelectTextPaint.setFakeBoldText(true);
        mSelectedPaint.setAntiAlias(true);
    }

    /** Shows the days and reports taps to the parent. */
    void setup(CalendarView parent, List<Calendar> items) {
        mParent = parent;
        mItems = items;
        invalidate();
    }

    /** Whether the day is drawn as the selected one. */
    boolean isSelectedDay(Calendar calendar) {
        return calendar.isSameDay(mParent.getSelectedCalendar());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mItemWidth = w / 7;
        mItemHeight = h / (mItems.size() / 7);
        Paint.FontMetrics metrics = mCurMonthTextPaint.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - (metrics.ascent + metrics.descent) / 2;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (Math.abs(event.getX() - downX) < slop && Math.abs(event.getY() - downY) < slop) {
                    int column = Math.min((int) (event.getX() / mItemWidth), 6);
                    int row = (int) (event.getY() / mItemHeight);
                    int index = row * 7 + column;
                    if (index < mItems.size()) {
                        mParent.onDayClick(mItems.get(index));
                    }
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void setupTextPaint(Paint paint, int color, int sizeSp) {
        paint.setAntiAlias(true);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(color);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sizeSp,
                getResources().getDisplayMetrics()));
    }
}
