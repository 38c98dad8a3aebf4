/*
 * Robolectric tests that open the order details screen for order o1 against MallServerRule, which
 * answers each request path with the JSON stubbed for it. Each test stubs the details, builds the
 * activity so that its setup fires the load, and settles the server. It then clicks the status
 * buttons and checks the requests sent, the dialogs shown and the intents started. A test moves
 * the order to its next status by stubbing the details again before a click that reloads, because
 * the reload reads whichever answer was stubbed last.
 */
package com.melvario.activity.order.orderdetails;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.melvario.MallServerRule;
import com.melvario.R;
import com.melvario.activity.applyrefund.ApplyRefundActivity;
import com.melvario.activity.logistics.LogisticsDetailsActivity;
import com.melvario.activity.makeorder.MakeOrderActivity;
import com.melvario.activity.makeorder.PaySuccessDialog;
import com.melvario.activity.pickgood.PickGoodsActivity;
import com.melvario.dialog.SetPayPsdDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.melvario.Ui.WX_PREPAY;
import static com.melvario.Ui.awaitOtherThread;
import static com.melvario.Ui.click;
import static com.melvario.Ui.next;
import static com.melvario.Ui.text;
import static com.melvario.Ui.typePassword;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Order details as the order list and the order screen open them ("orderId"): the order and the
 * actions of its status: pay, confirm receipt, logistics, refund, address and reorder.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailsActivityTest {
    private static final String DETAIL = "/front/order/getDetail";
    /**
     * Spliced into the details JSON along with its trailing comma. Passing an empty string instead
     * drops the address key and still leaves valid JSON, and the no-address case depends on this.
     */
    private static final String ADDRESS = "\"address\":{\"name\":\"张三\"},";

    @Rule
    public MallServerRule server = new MallServerRule();

    /** The server's details of order o1. */
    private void answer(int status, int type, String address) {
        // payAmount 188.00 and totalFee 198.00 differ, so each assertion shows which one a screen
        // uses: the price line shows ¥188.00, while the password dialog and the refund show
        // 198.00. The sku count of 2 is what reorder passes on as num.
        server.ok(DETAIL, "{\"id\":\"o1\",\"orderNo\":\"N1\",\"status\":" + status + ",\"type\":" + type + ",\"payAmount\":\"188.00\","
                + "\"totalFee\":\"198.00\"," + address + "\"orderExpress\":{\"expressNo\":\"SF123\",\"sendTime\":\"05-02 09:00\"},"
                + "\"sku\":{\"id\":\"301\",\"productId\":\"31\",\"mainImg\":\"a.png\",\"count\":2}}");
    }

    /**
     * The stub must come before setup, because setup triggers the details request. settle must
     * follow, so that the response is bound to the views before the caller asserts.
     */
    private OrderDetailsActivity launch(int status, int type, String address) {
        answer(status, type, address);
        OrderDetailsActivity activity = Robolectric.buildActivity(OrderDetailsActivity.class,
                new Intent().putExtra("orderId", "o1")).setup().get();
        server.settle();
        return activity;
    }

    /** The button's label when the user can see it, or "-". */
    private static String button(OrderDetailsActivity activity, int id) {
        // isShown is false when the view or any of its ancestors is not visible, so "-" covers a
        // button hidden at any level above it.
        View button = activity.findViewById(id);
        return button.isShown() ? text(button) : "-";
    }

    private static void choosePayment(OrderDetailsActivity activity, int row) {
        // The third bottom button opens the payment method dialog, and the row id then picks
        // wallet, WeChat or Alipay from it. This only applies while that button reads 去支付.
        click(activity.findViewById(R.id.tv_bottom3));
        click(ShadowDialog.getLatestDialog().findViewById(row));
    }

    @Test
    public void unpaidOrderIsPaidFromTheWalletAndReloaded() {
        // Status 0 is the unpaid order, labelled 待付款, with 去支付 on the third button.
        OrderDetailsActivity activity = launch(0, 1, ADDRESS);
        assertEquals("o1", server.param(DETAIL, "orderId"));
        assertEquals("张三", text(activity.findViewById(R.id.tv_consignee)));
        assertEquals("¥188.00", text(activity.findViewById(R.id.tv_total_price)));
        assertEquals("待付款", text(activity.findViewById(R.id.tv_orderStatus)));

        // A payPassword in the user info sends the wallet choice to the password dialog. Without
        // one, the set-password dialog opens instead, as withoutAPayPasswordTheWalletAsksToSetOne
        // shows.
        server.ok("/getUserInfo", "{\"balance\":\"500.00\",\"payPassword\":\"set\"}");
        server.ok("/front/order/walletPay", "null");
        assertEquals("去支付", button(activity, R.id.tv_bottom3));
        choosePayment(activity, R.id.tv_balance);
        Dialog password = ShadowDialog.getLatestDialog();
        assertEquals("198.00", text(password.findViewById(R.id.tv_totalPrice)));
        typePassword(password, "123456");
        click(password.findViewById(R.id.dialog_pay_btn));
        assertEquals("o1", server.param("/front/order/walletPay", "orderId"));
        assertEquals("123456", server.param("/front/order/walletPay", "payPassword"));

        Dialog success = ShadowDialog.getLatestDialog();
        assertTrue(success instanceof PaySuccessDialog);
        // The paid answer is stubbed before the success dialog is closed. Closing it must add
        // exactly one details request, after which status 1 shows 买家已付款 and the payment time row.
        int loads = server.requests(DETAIL).size();
        answer(1, 1, ADDRESS);
        click(success.findViewById(R.id.iv_close));
        assertEquals(loads + 1, server.requests(DETAIL).size());
        assertEquals("买家已付款", text(activity.findViewById(R.id.tv_orderStatus)));
        assertTrue(activity.findViewById(R.id.ll_paymentTime).isShown());
    }

    @Test
    public void aPaymentMadeOnAnotherScreenLeavesThisOrderAlone() {
        OrderDetailsActivity activity = launch(0, 1, ADDRESS);
        // A paySuccess broadcast from another screen must not raise this screen's success dialog.
        activity.sendBroadcast(new Intent("action.paySuccess"));
        server.settle();
        assertFalse(ShadowDialog.getLatestDialog() instanceof PaySuccessDialog);
    }

    @Test
    public void withoutAPayPasswordTheWalletAsksToSetOne() {
        OrderDetailsActivity activity = launch(0, 1, ADDRESS);
        server.ok("/getUserInfo", "{\"balance\":\"500.00\",\"password\":\"login\"}");

        choosePayment(activity, R.id.tv_balance);

        assertTrue(ShadowDialog.getLatestDialog() instanceof SetPayPsdDialog);
    }

    @Test
    public void weChatAndAlipayAnswerUnpaidAndTheOrderStays() {
        OrderDetailsActivity activity = launch(0, 1, ADDRESS);
        server.ok("/front/wxPay/appPay", WX_PREPAY);
        server.ok("/front/aliPay/appPay", "\"alipay_sdk=1\"");

        choosePayment(activity, R.id.tv_weChat);
        assertEquals("o1", server.param("/front/wxPay/appPay", "orderId"));
        assertEquals("支付取消", ShadowToast.getTextOfLatestToast());

        // Cleared so that the Alipay assertion cannot pass on the toast left by the WeChat
        // attempt.
        ShadowToast.reset();
        choosePayment(activity, R.id.tv_alipay);
        // The Alipay attempt ends on another thread, so its toast exists only after that thread is
        // awaited.
        awaitOtherThread();
        assertEquals("0", server.param("/front/aliPay/appPay", "payBiz"));
        assertEquals("支付取消", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void shippedOrderShowsLogisticsAndConfirmsReceipt() {
        // Status 2, shipped: logistics on the second button and confirm receipt on the third.
        OrderDetailsActivity activity = launch(2, 1, ADDRESS);
        assertEquals("查看物流|确认收货", button(activity, R.id.tv_bottom2) + "|" + button(activity, R.id.tv_bottom3));
        assertEquals("05-02 09:00", text(activity.findViewById(R.id.tv_deliveryTime)));
        click(activity.findViewById(R.id.tv_bottom2));
        assertEquals("SF123", next(activity, LogisticsDetailsActivity.class).getStringExtra("expressNo"));

        server.ok("/front/order/doReceive", "null");
        // Stubbed before the click, because confirming receipt reloads the details. With status 3,
        // logistics moves to the first button and the third becomes 再来一单.
        answer(3, 1, ADDRESS);
        click(activity.findViewById(R.id.tv_bottom3));
        assertEquals("o1", server.param("/front/order/doReceive", "orderId"));
        assertEquals("交易完成", text(activity.findViewById(R.id.tv_orderStatus)));
        assertEquals("查看物流|再来一单", button(activity, R.id.tv_bottom1) + "|" + button(activity, R.id.tv_bottom3));

        click(activity.findViewById(R.id.tv_bottom1));
        assertEquals("SF123", next(activity, LogisticsDetailsActivity.class).getStringExtra("expressNo"));
        click(activity.findViewById(R.id.tv_bottom3));
        Intent again = next(activity, MakeOrderActivity.class);
        // num 2 is the sku count from the details, and buyType 1 is the same value a plain
        // purchase from product details sends.
        assertEquals(2, again.getIntExtra("num", 0));
        assertEquals(1, again.getIntExtra("buyType", 0));
    }

    @Test
    public void paidOrderOffersARefundOrWithoutAddressItsAddress() {
        OrderDetailsActivity activity = launch(1, 1, ADDRESS);
        assertEquals("退款", button(activity, R.id.tv_bottom3));
        click(activity.findViewById(R.id.tv_bottom3));
        Intent refund = next(activity, ApplyRefundActivity.class);
        assertEquals("o1", refund.getStringExtra("orderId"));
        // The refund screen gets preformatted strings: the order number with its 订单号： prefix, and
        // totalFee rather than payAmount after "¥ ".
        assertEquals("订单号：N1", refund.getStringExtra("orderNo"));
        assertEquals("¥ 198.00", refund.getStringExtra("price"));
        assertEquals("a.png", refund.getStringExtra("skuImage"));

        // Order type 2 without an address swaps the third button to 编辑地址, which opens the
        // pick-goods screen in type 1. With an address, that button is hidden.
        OrderDetailsActivity noAddress = launch(1, 2, "");
        assertEquals("编辑地址", button(noAddress, R.id.tv_bottom3));
        click(noAddress.findViewById(R.id.tv_bottom3));
        Intent address = next(noAddress, PickGoodsActivity.class);
        assertEquals(1, address.getIntExtra("type", 0));
        assertEquals("o1", address.getStringExtra("orderId"));

        assertEquals("-", button(launch(1, 2, ADDRESS), R.id.tv_bottom3));
    }

    @Test
    public void failedLoadIsToasted() {
        // The server's error message is toasted word for word.
        server.fail(DETAIL, "订单不存在");
        Robolectric.buildActivity(OrderDetailsActivity.class, new Intent().putExtra("orderId", "o9")).setup();
        server.settle();

        assertEquals("订单不存在", ShadowToast.getTextOfLatestToast());
    }
}
