/*
 * Stand-in for Android-PickerView (com.bigkoo.pickerview), which no registry serves: the
 * settings a builder collects and its picker view reads.
 */
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.graphics.Color;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class PickerOptions {
    public Context context;
    public OnOptionsSelectListener optionsSelectListener;
    public OnTimeSelectListener timeSelectListener;

    /** Header layout replacing the built-in cancel/title/submit bar; 0 for the built-in one. */
    public int layoutRes;
    public CustomListener customListener;

    /** true: a centred dialog; false: a panel at the bottom of the screen. */
    public boolean isDialog;
    public boolean cancelable = true;

    /** Which of year, month, day, hour, minute, second the time picker shows. */
    public boolean[] type = new boolean[]{true, true, true, false, false, false};
    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;
    /** Text appended to each value of year, month, day, hour, minute, second. */
    public String[] labels = new String[]{"年", "月", "日", "时", "分", "秒"};
    public boolean cyclic;

    public String textContentTitle = "";
    public String textContentConfirm = "确定";
    public String textContentCancel = "取消";
    /** Text sizes in sp; 0 keeps the default size. */
    public int textSizeTitle = 18;
    public int textSizeContent;
    public int textColorTitle = Color.BLACK;
    public int textColorConfirm = 0xff057dff;
    public int textColorCancel = 0xff057dff;
    public int bgColorTitle = 0xfff5f5f5;
    public int bgColorWheel = Color.WHITE;
}
