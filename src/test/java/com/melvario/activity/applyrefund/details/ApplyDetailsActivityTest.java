/*
 * Checks the refund details screen for each refund status the server may return. launchStatus
 * answers the order detail with a refund of the given status before launching, so each test starts
 * from a loaded screen. Status 0 waits on the merchant and can be cancelled, 1 is refunded and 3
 * is refused. Status 2 is used only to reach the customer-service dialogs.
 */
package com.melvario.activity.applyrefund.details;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import com.melvario.MallServerRule;
import com.melvario.R;
import com.melvario.dialog.CustomerServiceDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.melvario.Ui.*;
import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class ApplyDetailsActivityTest {
    @Rule
    public MallServerRule server = new MallServerRule();

    private static final String CANCEL = "/front/order/cancelRefund";

    private ApplyDetailsActivity launchStatus(int status) {
        // The refund id RF9 is what cancelling sends back, and amount 99.00 becomes the 退款金额 line.
        server.ok("/front/order/getDetail", "{\"orderNo\":\"NO100\",\"orderRefund\":{\"id\":\"RF9\",\"status\":" + status
                + ",\"amount\":\"99.00\",\"refundNo\":\"TK1\"},\"sku\":{\"productName\":\"玫瑰礼盒\"}}");
        return launch(ApplyDetailsActivity.class, new Intent().putExtra("orderId", "O1"));
    }

    @Test
    public void aWaitingRefundShowsItsDetailsAndCanBeCancelled() {
        ApplyDetailsActivity activity = launchStatus(0);
        assertEquals("O1", server.param("/front/order/getDetail", "orderId"));
        assertEquals("等待商家处理", text(activity.tv_orderStatus));
        assertEquals(View.VISIBLE, activity.ll_success.getVisibility());
        assertEquals(View.GONE, activity.ll_refuseApply.getVisibility());
        assertEquals("退款金额：99.00元", text(activity.tv_price));

        // A failed cancel shows the server message and leaves the screen open; the retry with an
        // ok answer finishes it.
        server.fail(CANCEL, "商家已处理");
        click(activity, R.id.tv_undo);
        assertEquals("商家已处理", toast());
        assertFalse(activity.isFinishing());
        server.ok(CANCEL, "\"ok\"");
        click(activity, R.id.tv_undo);
        assertEquals("RF9", server.param(CANCEL, "refundId"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void refundedAndRefusedRefundsShowTheirSections() {
        ApplyDetailsActivity done = launchStatus(1);
        assertEquals("退款成功", text(done.tv_orderStatus));
        assertEquals(View.GONE, done.ll_refund.getVisibility());
        // With the refund block gone, the information block's top margin is set to 160.
        assertEquals(160, ((RelativeLayout.LayoutParams) done.ll_information.getLayoutParams()).topMargin);
        ApplyDetailsActivity refused = launchStatus(3);
        assertEquals(View.VISIBLE, refused.ll_refuseApply.getVisibility());
        assertEquals(View.GONE, refused.ll_success.getVisibility());
    }

    @Test
    public void customerServiceDialsTheHotline() {
        ApplyDetailsActivity activity = launchStatus(2);
        click(activity, R.id.tv_kefu2);
        Dialog service = dialog();
        assertTrue(service instanceof CustomerServiceDialog);
        click(service.findViewById(R.id.tv_call));
        // Calling from the service dialog starts a dial intent for the hotline and closes the
        // dialog.
        Intent dial = started(activity);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800000000", dial.getDataString());
        assertFalse(service.isShowing());

        // The other service button opens a different dialog, whose 取消 button closes it.
        click(activity, R.id.tv_kefu);
        assertEquals("取消", text(dialog(), R.id.cancel));
        click(dialog().findViewById(R.id.cancel));
        assertFalse(dialog().isShowing());
    }
}
