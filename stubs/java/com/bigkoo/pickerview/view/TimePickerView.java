/*
 * Stand-in for Android-PickerView (com.bigkoo.pickerview), which no registry serves: a date and
 * time picker with one wheel per shown field (year, month, day, hour, minute, second).
 */
package com.bigkoo.pickerview.view;

import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * Years run over the range given to setRangDate (1900 to 2100 without one); at the first and last
 * year the months are cut to the range, and likewise the days in the first and last month. The
 * fields whose wheel is hidden keep the value of the start date.
 */
public class TimePickerView extends BasePickerView {

    private static final int YEAR = 0, MONTH = 1, DAY = 2, HOUR = 3, MINUTE = 4, SECOND = 5;

    private final NumberPicker[] wheels = new NumberPicker[6];
    private final Calendar startDate;
    private final Calendar endDate;

    public TimePickerView(PickerOptions options) {
        super(options);
        startDate = options.startDate != null ? options.startDate : new GregorianCalendar(1900, 0, 1);
        endDate = options.endDate != null ? options.endDate : new GregorianCalendar(2100, 11, 31, 23, 59, 59);

        for (int i = 0; i < wheels.length; i++) {
            wheels[i] = createWheel();
            final String label = options.labels[i];
            wheels[i].setFormatter(new NumberPicker.Formatter() {
                @Override
                public String format(int value) {
                    return value + label;
                }
            });
            if (options.type[i]) {
                wheelsLayout.addView(wheels[i], new LinearLayout.LayoutParams(
                        0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            }
        }
        setRange(wheels[YEAR], startDate.get(Calendar.YEAR), endDate.get(Calendar.YEAR));
        setRange(wheels[HOUR], 0, 23);
        setRange(wheels[MINUTE], 0, 59);
        setRange(wheels[SECOND], 0, 59);

        NumberPicker.OnValueChangeListener rangeUpdater = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                updateMonthAndDayRanges();
            }
        };
        wheels[YEAR].setOnValueChangedListener(rangeUpdater);
        wheels[MONTH].setOnValueChangedListener(rangeUpdater);

        setDate(options.date != null ? options.date : Calendar.getInstance());
    }

    /** Calls the select listener with the date on the wheels. */
    @Override
    public void returnData() {
        Calendar date = new GregorianCalendar(wheels[YEAR].getValue(), wheels[MONTH].getValue() - 1,
                wheels[DAY].getValue(), wheels[HOUR].getValue(), wheels[MINUTE].getValue(),
                wheels[SECOND].getValue());
        mPickerOptions.timeSelectListener.onTimeSelect(date.getTime(), null);
    }

    /** Turns the wheels to the date, moved into the range first. */
    private void setDate(Calendar date) {
        Calendar shown = date;
        if (shown.before(startDate)) {
            shown = startDate;
        } else if (shown.after(endDate)) {
            shown = endDate;
        }
        wheels[YEAR].setValue(shown.get(Calendar.YEAR));
        updateMonthAndDayRanges();
        wheels[MONTH].setValue(shown.get(Calendar.MONTH) + 1);
        updateMonthAndDayRanges();
        wheels[DAY].setValue(shown.get(Calendar.DAY_OF_MONTH));
        wheels[HOUR].setValue(shown.get(Calendar.HOUR_OF_DAY));
        wheels[MINUTE].setValue(shown.get(Calendar.MINUTE));
        wheels[SECOND].setValue(shown.get(Calendar.SECOND));
    }

    /** Fits the month and day wheels to the selected year and month and to the range. */
    private void updateMonthAndDayRanges() {
        int year = wheels[YEAR].getValue();
        boolean firstYear = year == startDate.get(Calendar.YEAR);
        boolean lastYear = year == endDate.get(Calendar.YEAR);
        setRange(wheels[MONTH],
                firstYear ? startDate.get(Calendar.MONTH) + 1 : 1,
                lastYear ? endDate.get(Calendar.MONTH) + 1 : 12);

        int month = wheels[MONTH].getValue();
        boolean firstMonth = firstYear && month == startDate.get(Calendar.MONTH) + 1;
        boolean lastMonth = lastYear && month == endDate.get(Calendar.MONTH) + 1;
        int daysInMonth = new GregorianCalendar(year, month - 1, 1).getActualMaximum(Calendar.DAY_OF_MONTH);
        setRange(wheels[DAY],
                firstMonth ? startDate.get(Calendar.DAY_OF_MONTH) : 1,
                lastMonth ? endDate.get(Calendar.DAY_OF_MONTH) : daysInMonth);
    }

    /** NumberPicker moves its value into a new range by itself. */
    private void setRange(NumberPicker wheel, int min, int max) {
        // The bound that moves away from the old range goes first, so min never passes max.
        if (min > wheel.getMaxValue()) {
            wheel.setMaxValue(max);
            wheel.setMinValue(min);
        } else {
            wheel.setMinValue(min);
            wheel.setMaxValue(max);
        }
        // Older NumberPickers reset wrapping whenever the range changes.
        wheel.setWrapSelectorWheel(mPickerOptions.cyclic);
    }
}
