/*
 * Exercises the three payment dialogs on their own, each shown over a bare AppCompatActivity. It
 * covers the pay password dialog's balance text and cancel callback, the success dialog's
 * countdown to its listener, and the coupon sheet's rebate line and cancel button.
 */
package com.melvario.activity.makeorder;

import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.melvario.R;
import com.melvario.activity.makeorder.discount.DiscountBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static com.melvario.Ui.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/**
 * The payment dialogs' own rules; the red envelope test drives the way choice and the pay
 * password end to end.
 */
@RunWith(RobolectricTestRunner.class)
public class PayDialogsTest {

    @Test
    public void aZeroBalanceReadsAsMoneyAndCancelTellsTheCaller() {
        // The third argument is the balance, and "0" is shown with two decimals as 0.00.
        PayPasswordDialog dialog = new PayPasswordDialog(launch(AppCompatActivity.class), "30.00", "0");
        // Records which listener methods fire, in order, so the assertion can tell pay from
        // cancel.
        final List<String> heard = new ArrayList<>();
        dialog.setOnSelectListener(new PayPasswordDialog.OnSelectListener() {
            @Override
            public void onSelect(String passWord) {
                heard.add("pay");
            }

            @Override
            public void dismiss() {
                heard.add("cancel");
            }
        });
        dialog.show();
        assertEquals("余额(0.00元)", text(dialog.findViewById(R.id.tv_balance)));
        click(dialog.findViewById(R.id.dialog_cancel_btn));
        // Cancel calls the listener's dismiss and closes the dialog without calling onSelect.
        assertEquals("[cancel]", heard.toString());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void successCountsDownToTheNextScreenUnlessClosed() {
        final int[] went = {0};
        PaySuccessDialog.OnSelectListener next = new PaySuccessDialog.OnSelectListener() {
            @Override
            public void onSelect() {
                went[0]++;
            }
        };
        PaySuccessDialog dialog = new PaySuccessDialog(launch(AppCompatActivity.class), "O1", "订单详情");
        dialog.setOnSelectListener(next);
        dialog.show();
        // After 1.2 s of main-looper time the label shows 2 seconds left, and 3 s more is enough
        // for the listener to fire exactly once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1200));
        assertEquals("2s后跳转到订单详情", text(dialog.findViewById(R.id.tv_text)));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(1, went[0]);

        PaySuccessDialog closed = new PaySuccessDialog(launch(AppCompatActivity.class), "O2", "盒的记录");
        closed.setOnSelectListener(next);
        closed.show();
        // Closing stops the countdown: 4 s later the shared counter still holds the 1 from the
        // first dialog.
        click(closed.findViewById(R.id.iv_close));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(1, went[0]);
    }

    @Test
    public void theCouponSheetHidesItsRebateAndCancelCloses() {
        UnlimitedDialog dialog = new UnlimitedDialog(launch(AppCompatActivity.class), new ArrayList<DiscountBean>(), "");
        // After setVisible, with an empty coupon list and an empty third argument, the rebate line
        // is GONE.
        dialog.setVisible();
        dialog.show();
        assertEquals(View.GONE, dialog.findViewById(R.id.tv_rebate).getVisibility());
        click(dialog.findViewById(R.id.cancel));
        assertFalse(dialog.isShowing());
    }
}
