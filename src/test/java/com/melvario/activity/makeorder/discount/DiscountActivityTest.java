/*
 * Checks the coupon chooser against a stubbed coupon list. The checkoutId from the intent is sent
 * with the request, and each coupon's minimum spend is shown as its title. Tapping a row returns
 * the choice as the activity result and finishes. The selectedIndex extra marks the row already
 * chosen, with -1 marking none.
 */
package com.melvario.activity.makeorder.discount;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.melvario.MallServerRule;
import com.melvario.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.melvario.Ui.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DiscountActivityTest {
    @Rule
    public MallServerRule server = new MallServerRule();

    private static final String PATH = "/front/order/getCouponList";

    /**
     * There are two coupons, and the second requires a 199 spend; selectedIndex picks which row
     * starts as chosen.
     */
    private DiscountActivity launchCoupons(int selectedIndex) {
        server.ok(PATH, "[{\"id\":\"c1\",\"couponName\":\"新人券\",\"totalFee\":\"0.00\"},"
                + "{\"id\":\"c2\",\"couponName\":\"满减券\",\"totalFee\":\"199\"}]");
        return launch(DiscountActivity.class, new Intent().putExtra("selectedIndex", selectedIndex).putExtra("checkoutId", "K7"));
    }

    @Test
    public void pickingACouponHandsItBack() {
        DiscountActivity activity = launchCoupons(-1);
        assertEquals("K7", server.param(PATH, "checkoutId"));
        // The totalFee 199 of the second coupon becomes the title text of row 1.
        assertEquals("满199元可用", text(row(activity.recyclerView, 1), R.id.tv_title));
        assertEquals(View.GONE, row(activity.recyclerView, 0).findViewById(R.id.iv_selected).getVisibility());

        click(row(activity.recyclerView, 1).findViewById(R.id.ll_selected));
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The result carries the row index, the coupon id and the coupon name.
        assertEquals(1, result.getIntExtra("selectedIndex", -1));
        assertEquals("c2", result.getStringExtra("voucherId"));
        assertEquals("满减券", result.getStringExtra("voucherStr"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void tappingTheChosenCouponAgainDropsItAndAFailureShowsTheMessage() {
        DiscountActivity activity = launchCoupons(0);
        assertEquals(View.VISIBLE, row(activity.recyclerView, 0).findViewById(R.id.iv_selected).getVisibility());
        // Tapping the row already chosen clears the choice: voucherId "0", an empty voucherStr and
        // no selectedIndex extra.
        click(row(activity.recyclerView, 0).findViewById(R.id.ll_selected));
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals("0", result.getStringExtra("voucherId"));
        assertEquals("", result.getStringExtra("voucherStr"));
        assertFalse(result.hasExtra("selectedIndex"));

        server.fail(PATH, "结算单已失效");
        // Without a selectedIndex extra, the failed load still toasts the server's message.
        launch(DiscountActivity.class, new Intent().putExtra("checkoutId", "K7"));
        assertEquals("结算单已失效", toast());
    }
}
