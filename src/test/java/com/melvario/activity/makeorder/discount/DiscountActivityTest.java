package com.melvario.activity.makeorder.discount;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.melvario.MallServerRule;
import com.melvario.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DiscountActivityTest {
    @Rule
    public MallServerRule server = new MallServerRule();

    private static final String PATH = "/front/order/getCouponList";

    private DiscountActivity launch(int selectedIndex) {
        server.ok(PATH, "[{\"id\":\"c1\",\"couponName\":\"新人券\",\"couponFee\":\"10\",\"totalFee\":\"0.00\","
                + "\"startTime\":\"2024-01-01\",\"endTime\":\"2024-12-31\"},{\"id\":\"c2\",\"couponName\":\"满减券\","
                + "\"couponFee\":\"20\",\"totalFee\":\"199\",\"startTime\":\"2024-01-01\",\"endTime\":\"2024-12-31\"}]");
        DiscountActivity activity = Robolectric.buildActivity(DiscountActivity.class, new Intent()
                .putExtra("selectedIndex", selectedIndex).putExtra("checkoutId", "K7")).setup().get();
        server.settle();
        activity.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        activity.recyclerView.layout(0, 0, 1080, 1920);
        return activity;
    }

    private View row(DiscountActivity activity, int i) {
        return activity.recyclerView.findViewHolderForAdapterPosition(i).itemView;
    }

    @Test
    public void pickingACouponHandsItBack() {
        DiscountActivity activity = launch(-1);
        assertEquals("K7", server.param(PATH, "checkoutId"));
        assertEquals("满199元可用", ((TextView) row(activity, 1).findViewById(R.id.tv_title)).getText().toString());
        assertEquals(View.GONE, row(activity, 0).findViewById(R.id.iv_selected).getVisibility());

        row(activity, 1).findViewById(R.id.ll_selected).performClick();
        assertTrue(activity.isFinishing());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(1, result.getIntExtra("selectedIndex", -1));
        assertEquals("c2", result.getStringExtra("voucherId"));
        assertEquals("满减券", result.getStringExtra("voucherStr"));
    }

    @Test
    public void tappingTheChosenCouponAgainDropsItAndAFailureShowsTheMessage() {
        DiscountActivity activity = launch(0);
        assertEquals(View.VISIBLE, row(activity, 0).findViewById(R.id.iv_selected).getVisibility());
        row(activity, 0).findViewById(R.id.ll_selected).performClick();
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals("0", result.getStringExtra("voucherId"));
        assertEquals("", result.getStringExtra("voucherStr"));
        assertFalse(result.hasExtra("selectedIndex"));

        server.fail(PATH, "结算单已失效");
        Robolectric.buildActivity(DiscountActivity.class, new Intent().putExtra("checkoutId", "K7")).setup();
        server.settle();
        assertEquals("结算单已失效", ShadowToast.getTextOfLatestToast());
    }
}
