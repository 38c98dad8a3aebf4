package com.melvario.activity.applyrefund.details;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvario.MallServerRule;
import com.melvario.R;
import com.melvario.dialog.CustomerServiceDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ApplyDetailsActivityTest {
    @Rule
    public MallServerRule server = new MallServerRule();

    private static final String DETAIL = "/front/order/getDetail";
    private static final String CANCEL = "/front/order/cancelRefund";

    private ApplyDetailsActivity launch(int status) {
        server.ok(DETAIL, "{\"orderNo\":\"NO100\",\"orderRefund\":{\"id\":\"RF9\",\"status\":" + status
                + ",\"reason\":\"空包裹\",\"amount\":\"99.00\",\"createTime\":\"2024-03-02 10:00\",\"refundNo\":\"TK1\"},"
                + "\"sku\":{\"mainImg\":\"\",\"productName\":\"玫瑰礼盒\",\"properties\":\"红色\"}}");
        ApplyDetailsActivity activity = Robolectric.buildActivity(ApplyDetailsActivity.class,
                new Intent().putExtra("orderId", "O1")).setup().get();
        server.settle();
        return activity;
    }

    @Test
    public void aWaitingRefundShowsItsDetailsAndCanBeCancelled() {
        ApplyDetailsActivity activity = launch(0);
        assertEquals("O1", server.param(DETAIL, "orderId"));
        assertEquals("等待商家处理", activity.tv_orderStatus.getText().toString());
        assertEquals(View.VISIBLE, activity.ll_success.getVisibility());
        assertEquals(View.GONE, activity.ll_refuseApply.getVisibility());
        assertEquals("退款金额：99.00元", activity.tv_price.getText().toString());
        assertEquals("退款编号：TK1", activity.tv_serialNumber.getText().toString());

        server.fail(CANCEL, "商家已处理");
        activity.findViewById(R.id.tv_undo).performClick();
        server.settle();
        assertEquals("商家已处理", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        server.ok(CANCEL, "\"ok\"");
        activity.findViewById(R.id.tv_undo).performClick();
        server.settle();
        assertEquals("RF9", server.param(CANCEL, "refundId"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void refundedAndRefusedRefundsShowTheirSections() {
        ApplyDetailsActivity done = launch(1);
        assertEquals("退款成功", done.tv_orderStatus.getText().toString());
        assertEquals(View.GONE, done.ll_refund.getVisibility());
        assertEquals(160, ((RelativeLayout.LayoutParams) done.ll_information.getLayoutParams()).topMargin);

        ApplyDetailsActivity refused = launch(3);
        assertEquals(View.VISIBLE, refused.ll_refuseApply.getVisibility());
        assertEquals(View.GONE, refused.ll_success.getVisibility());
    }

    @Test
    public void customerServiceDialsTheHotline() {
        ApplyDetailsActivity activity = launch(2);
        activity.findViewById(R.id.tv_kefu2).performClick();
        server.settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof CustomerServiceDialog);
        assertEquals("呼叫 138 0000 0000", ((TextView) dialog.findViewById(R.id.tv_call)).getText().toString());

        dialog.findViewById(R.id.tv_call).performClick();
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800000000", dial.getDataString());
        assertFalse(dialog.isShowing());

        activity.findViewById(R.id.tv_kefu).performClick();
        Dialog again = ShadowDialog.getLatestDialog();
        again.findViewById(R.id.cancel).performClick();
        assertFalse(again.isShowing());
    }
}
