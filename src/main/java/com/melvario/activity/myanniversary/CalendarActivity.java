/*
 * Date picker that opens on the calendar view's current selection and keeps a year-month header in
 * step with every selection change. On a user tap it returns the picked day with RESULT_OK and
 * closes. The result carries Gregorian year, month and day labels, lunar year and month labels, a
 * lunar day label under "early", a "data" string in year-month-day form and a "data2" lunar
 * string. AddAnniversaryActivity reads exactly these extras under request code 0.
 */
package com.melvario.activity.myanniversary;

import android.content.Intent;
import android.widget.TextView;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.jiarui.base.bases.BaseActivity;
import com.melvario.R;

/**
 * 日历,选择纪念日时间
 */

public class CalendarActivity extends BaseActivity {

    TextView tv_data;
    CalendarView calendarView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_calendar;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        setTitle("添加纪念日");
        // Shows the initially selected year and month before any selection event arrives.
        tv_data.setText(calendarView.getSelectedCalendar().getYear() + "年" + calendarView.getSelectedCalendar().getMonth() + "月");


        calendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(Calendar calendar) {
            }

            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                tv_data.setText(calendar.getYear() + "年" + calendar.getMonth() + "月");
                // Selection changes not caused by a click only refresh the header; only a tap
                // produces a result.
                if (isClick) {
                    Intent intent = new Intent();

                    intent.putExtra("year", calendar.getYear() + "年");
                    intent.putExtra("year2", calendar.getLunarCalendar().getYear() + "年");
                    intent.putExtra("month", calendar.getMonth() + "月");
                    intent.putExtra("month2", calendar.getLunarCalendar().getMonth() + "月");
                    intent.putExtra("day", calendar.getDay() + " 日");
                    // The listed labels are lunar month names and the spring festival name, which
                    // the code treats as the first lunar day and replaces with 初一. Any other
                    // label, e.g. 十五, is used directly as the day text.
                    switch (calendar.getLunarCalendar().getLunar()) {
                        case "一月":
                        case "二月":
                        case "三月":
                        case "四月":
                        case "五月":
                        case "六月":
                        case "七月":
                        case "八月":
                        case "九月":
                        case "十月":
                        case "冬月":
                        case "腊月":
                        case "春节":
                            intent.putExtra("early", "初一");
                            intent.putExtra("data2", calendar.getLunarCalendar().getYear() + "-" + calendar.getLunarCalendar().getMonth() + "月-" + "初一");
                            break;
                        default:
                            intent.putExtra("early", calendar.getLunarCalendar().getLunar());
                            intent.putExtra("data2", calendar.getLunarCalendar().getYear() + "-" + calendar.getLunarCalendar().getMonth() + "月-" + calendar.getLunarCalendar().getLunar());
                            break;
                    }
                    // Months and days are not zero-padded, e.g. a pick of the 5th of March ends in
                    // "-3-5".
                    intent.putExtra("data", calendar.getYear() + "-" + calendar.getMonth() + "-" + calendar.getDay());

                    // Closing right after setting the result hands the extras back to the caller's
                    // onActivityResult.
                    CalendarActivity.this.setResult(RESULT_OK, intent);
                    CalendarActivity.this.finish();
                }

            }
        });

    }


}
