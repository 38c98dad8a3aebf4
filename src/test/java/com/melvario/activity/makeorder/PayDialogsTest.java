package com.melvario.activity.makeorder;

import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.melvario.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The payment dialogs as the order and red-envelope screens use them: choosing a way, entering the
 * pay password, the success countdown and the coupon sheet. (The red envelope test drives them end
 * to end.)
 */
@RunWith(RobolectricTestRunner.class)
public class PayDialogsTest {

    private AppCompatActivity host() {
        return Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    @Test
    public void theChoiceHandsEachWayOnAndCancelCloses() {
        SelectPayDialog dialog = new SelectPayDialog(host());
        final List<Integer> clicked = new ArrayList<>();
        dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clicked.add(v.getId());
            }
        });
        dialog.setVisible();
        dialog.show();
        assertEquals(View.GONE, dialog.findViewById(R.id.tv_rebate).getVisibility());
        dialog.findViewById(R.id.tv_alipay).performClick();
        dialog.findViewById(R.id.tv_balance).performClick();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.cancel).performClick();
        assertEquals(3, clicked.size());
        assertEquals(R.id.tv_balance, (int) clicked.get(1));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void theZeroBalanceReadsAsMoneyAndCancelTellsTheCaller() {
        PayPasswordDialog dialog = new PayPasswordDialog(host(), "30.00", "0");
        final List<String> heard = new ArrayList<>();
        dialog.setOnSelectListener(new PayPasswordDialog.OnSelectListener() {
            @Override
            public void onSelect(String passWord) {
                heard.add("pay:" + passWord);
            }

            @Override
            public void dismiss() {
                heard.add("cancel");
            }
        });
        dialog.show();
        assertEquals("余额(0.00元)", ((TextView) dialog.findViewById(R.id.tv_balance)).getText().toString());
        dialog.findViewById(R.id.dialog_cancel_btn).performClick();
        assertEquals("[cancel]", heard.toString());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void successCountsDownToTheNextScreenUnlessClosed() {
        final int[] went = {0};
        PaySuccessDialog dialog = new PaySuccessDialog(host(), "O1", "订单详情");
        dialog.setOnSelectListener(new PaySuccessDialog.OnSelectListener() {
            @Override
            public void onSelect() {
                went[0]++;
            }
        });
        dialog.show();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1200));
        assertEquals("2s后跳转到订单详情", ((TextView) dialog.findViewById(R.id.tv_text)).getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(1, went[0]);

        PaySuccessDialog closed = new PaySuccessDialog(host(), "O2", "盒的记录");
        closed.setOnSelectListener(new PaySuccessDialog.OnSelectListener() {
            @Override
            public void onSelect() {
                went[0]++;
            }
        });
        closed.show();
        closed.findViewById(R.id.iv_close).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(1, went[0]);
    }

    @Test
    public void theCouponSheetHidesItsRebateAndCancelCloses() {
        UnlimitedDialog dialog = new UnlimitedDialog(host(), new ArrayList<com.melvario.activity.makeorder.discount.DiscountBean>(), "2024-01-01");
        dialog.setVisible();
        dialog.show();
        assertEquals(View.GONE, dialog.findViewById(R.id.tv_rebate).getVisibility());
        dialog.findViewById(R.id.cancel).performClick();
        assertFalse(dialog.isShowing());
    }
}
