package com.jiarui.base.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import java.lang.ref.WeakReference;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Dates as the screens show and send them, and the countdowns they run. A countdown ticks on the
 * main thread and stops at zero or once its views are gone.
 */
public class TimeUtil {
    private static final String FULL = "yyyy-MM-dd HH:mm:ss";
    private static final Handler handler = new Handler(Looper.getMainLooper());

    public static String getDateStr(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    private static String now(String pattern) {
        return getDateStr(new Date(), pattern);
    }

    /** Now, as "yyyy-MM-dd HH:mm:ss". */
    public static String getSyatemDateText() {
        return now(FULL);
    }

    /** Today, as "yyyy-MM-dd". */
    public static String getSyatemDateText2() {
        return now("yyyy-MM-dd");
    }

    /** This month, as "yyyy-MM". */
    public static String getSyatemDateText3() {
        return now("yyyy-MM");
    }

    /** Today, as "yyyy年MM月dd日". */
    public static String getSyatemDateText4() {
        return now("yyyy年MM月dd日");
    }

    /** This year, as "yyyy". */
    public static String getSyatemDateText6() {
        return now("yyyy");
    }

    /** This month, as "yyyy.MM". */
    public static String getSyatemDateText7() {
        return now("yyyy.MM");
    }

    public static Date parseServerTime(String time, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(time);
        } catch (ParseException e) {
            return null;
        }
    }

    /** The milliseconds of a "yyyy-MM-dd HH:mm:ss" time, 0 when it can't be read. */
    public static long formatTimeConvertMsec(String time) {
        Date date = parseServerTime(time, FULL);
        return date == null ? 0 : date.getTime();
    }

    public static String formatMsecConvertTime(long msec) {
        return formatMsecConvertTime(FULL, msec);
    }

    public static String formatMsecConvertTime(String pattern, long msec) {
        return getDateStr(new Date(msec), pattern);
    }

    public static String formatMsecConvertTime4(long msec) {
        return formatMsecConvertTime("yyyy-MM-dd HH:mm", msec);
    }

    public static String formatMsecConvertTime5(long msec) {
        return formatMsecConvertTime("yyyy.MM.dd HH:mm", msec);
    }

    public static String formatMsecConvertTime6(long msec) {
        return formatMsecConvertTime("yyyy-MM-dd", msec);
    }

    /** The milliseconds of the coming midnight. */
    public static long getMillisNextEarlyMorning() {
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DAY_OF_YEAR, 1);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTimeInMillis();
    }

    /**
     * The send-code countdown: the button is disabled and shows the seconds left, then takes
     * endText again and is enabled.
     */
    public static void startTimer(final WeakReference<TextView> ref, final String endText, final int max, final int step) {
        TextView view = ref.get();
        if (view == null) {
            return;
        }
        view.setEnabled(false);
        countdown(max, step, new Tick() {
            @Override
            public boolean show(int left) {
                TextView tv = ref.get();
                if (tv == null) {
                    return false;
                }
                if (left > 0) {
                    tv.setText(left + "s");
                } else {
                    tv.setText(endText);
                    tv.setEnabled(true);
                }
                return true;
            }
        });
    }

    public static void startTimer2(WeakReference<TextView> ref, String endText, int max, int step) {
        startTimer(ref, endText, max, step);
    }

    /**
     * A countdown of seconds in one view, after prefix: type 2 as "HH:mm:ss", type 3 as
     * "HH时mm分ss秒", any other type as the seconds alone.
     */
    public static void timer(final WeakReference<TextView> ref, final String prefix, int seconds, int step, final int type) {
        countdown(seconds, step, new Tick() {
            @Override
            public boolean show(int left) {
                TextView tv = ref.get();
                if (tv == null) {
                    return false;
                }
                int h = left / 3600, m = left % 3600 / 60, s = left % 60;
                if (type == 2) {
                    tv.setText(prefix + two(h) + ":" + two(m) + ":" + two(s));
                } else if (type == 3) {
                    tv.setText(prefix + two(h) + "时" + two(m) + "分" + two(s) + "秒");
                } else {
                    tv.setText(prefix + left);
                }
                return true;
            }
        });
    }

    /** A countdown shown as hours, minutes and seconds in three views. */
    public static void timer2(WeakReference<TextView> hours, WeakReference<TextView> minutes, WeakReference<TextView> seconds,
                              String prefix, int total, int step, int type) {
        timer3(null, hours, minutes, seconds, prefix, total, step, type);
    }

    /** A countdown shown as days, hours, minutes and seconds in four views. */
    public static void timer3(final WeakReference<TextView> days, final WeakReference<TextView> hours,
                              final WeakReference<TextView> minutes, final WeakReference<TextView> seconds,
                              final String prefix, int total, int step, int type) {
        countdown(total, step, new Tick() {
            @Override
            public boolean show(int left) {
                TextView s = seconds.get();
                if (s == null) {
                    return false;
                }
                int h = left / 3600;
                if (days != null) {
                    if (days.get() != null) {
                        days.get().setText(prefix + left / 86400);
                    }
                    h = h % 24;
                }
                if (hours.get() != null) {
                    hours.get().setText(two(h));
                }
                if (minutes.get() != null) {
                    minutes.get().setText(two(left % 3600 / 60));
                }
                s.setText(two(left % 60));
                return true;
            }
        });
    }

    private static String two(int value) {
        return value < 10 ? "0" + value : String.valueOf(value);
    }

    private interface Tick {
        /** Shows the seconds left; false once the views are gone. */
        boolean show(int left);
    }

    private static void countdown(final int total, final int step, final Tick tick) {
        handler.post(new Runnable() {
            int left = Math.max(total, 0);

            @Override
            public void run() {
                if (tick.show(left) && left > 0) {
                    left = Math.max(left - step, 0);
                    handler.postDelayed(this, step * 1000L);
                }
            }
        });
    }
}
