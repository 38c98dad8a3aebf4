package com.melvario;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowPausedLooper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * What a user does on a screen in a test: tap, read, look at a list's row, type the pay password.
 */
public final class Screens {
    /** WeChat Pay's prepaid order as the server gives it. */
    public static final String WX_PREPAY = "{\"appid\":\"wx1\",\"partnerid\":\"p\",\"prepayid\":\"pp\","
            + "\"package\":\"Sign=WXPay\",\"noncestr\":\"n\",\"timestamp\":\"1\",\"sign\":\"s\"}";

    private Screens() {
    }

    /** A tap, then the main thread runs (answers arrive; ButterKnife takes the next tap). */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** The row at position, the list laid out on a tall screen. */
    public static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 8000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The screen the activity started last, checked to be the given one. */
    public static Intent next(Activity activity, Class<?> screen) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    /** Types the six digits into the pay password dialog's code boxes. */
    public static void typePassword(Dialog dialog, String password) {
        ViewGroup code = dialog.findViewById(com.melvario.R.id.verify_code_view2);
        ((EditText) code.getChildAt(1)).setText(password);
    }

    /** Waits (at most 5 s) for another thread's answer, e.g. Alipay's, and runs it on the main thread. */
    public static void awaitOtherThread() {
        ((ShadowPausedLooper) Shadow.extract(Looper.getMainLooper())).poll(5000);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
