/*
 * Drives the order-confirmation screen against a stubbed server, from the checkout request made at
 * launch through creating the order and each way of paying. Every test starts through the launch
 * helper, so the created order is always o1 with payBiz 1. The pay helper then taps confirm and
 * one row of the payment chooser. Without a pay password or a recipient phone, no create request
 * is made. After the payment outcomes tested here (wallet success, WeChat failure, Alipay unpaid),
 * the screen opens the order's details and finishes.
 */
package com.melvario.activity.makeorder;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.melvario.MallServerRule;
import com.melvario.R;
import com.melvario.activity.order.orderdetails.OrderDetailsActivity;
import com.melvario.activity.productdetails.ProductDetailsBean;
import com.melvario.dialog.SetPayPsdDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.melvario.Ui.WX_PREPAY;
import static com.melvario.Ui.awaitOtherThread;
import static com.melvario.Ui.click;
import static com.melvario.Ui.next;
import static com.melvario.Ui.text;
import static com.melvario.Ui.typePassword;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Placing an order as the product details and the order list open this screen (title, "sku",
 * "num", "buyType", "giftBox"), and paying it from the wallet, with WeChat Pay or with Alipay.
 */
@RunWith(RobolectricTestRunner.class)
public class MakeOrderActivityTest {
    /**
     * The checkout request goes out when the screen starts; its answer supplies the checkoutId
     * handed to the voucher screen and the price shown before any voucher.
     */
    private static final String CHECKOUT = "/front/order/buy";
    private static final String CREATE = "/front/order/create";
    /**
     * Its id becomes the create request's addressId, and address and detail are shown joined with
     * a space.
     */
    private static final String ADDRESS = "{\"id\":\"9\",\"name\":\"张三\",\"address\":\"上海 浦东\",\"detail\":\"1号\"}";

    @Rule
    public MallServerRule server = new MallServerRule();

    /**
     * Both answers are registered before setup because the checkout request is made while the
     * activity starts, and settle lets the screen fill from it. The address argument is spliced
     * into the JSON as is, so passing "null" gives a checkout without an address.
     */
    private MakeOrderActivity launch(String address, int buyType, int giftBox) {
        server.ok(CHECKOUT, "{\"checkoutId\":\"c1\",\"address\":" + address + ",\"totalFee\":\"198.00\",\"payAmount\":\"198.00\"}");
        server.ok(CREATE, "{\"id\":\"o1\",\"payBiz\":\"1\"}");
        ProductDetailsBean.SkuListBean sku = new ProductDetailsBean.SkuListBean();
        sku.setId("301");
        sku.setProductId("31");
        MakeOrderActivity activity = Robolectric.buildActivity(MakeOrderActivity.class, new Intent().putExtra("title", "丝绒口红")
                .putExtra("sku", sku).putExtra("num", 2).putExtra("buyType", buyType).putExtra("giftBox", giftBox)).setup().get();
        server.settle();
        return activity;
    }

    /** Confirms the order and picks the payment row with the given id. */
    private void pay(MakeOrderActivity activity, int row) {
        click(activity.findViewById(R.id.tv_confirm));
        Dialog select = ShadowDialog.getLatestDialog();
        // Confirming with an address opens the payment-way chooser rather than paying at once.
        assertTrue(select instanceof SelectPayDialog);
        click(select.findViewById(row));
    }

    /**
     * This is the shared ending of the payment tests: the next started screen is order details for
     * o1, and the confirmation screen finishes.
     */
    private static void assertOpensTheOrderAndCloses(Activity activity) {
        assertEquals("o1", next(activity, OrderDetailsActivity.class).getStringExtra("orderId"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void walletPaymentWithThePayPasswordOpensTheOrder() {
        MakeOrderActivity activity = launch(ADDRESS, 1, 0);
        // The num extra 2 is sent as count and the sku id 301 as skuId.
        assertEquals("2", server.param(CHECKOUT, "count"));
        assertEquals("301", server.param(CHECKOUT, "skuId"));
        assertEquals("上海 浦东 1号", text(activity.findViewById(R.id.tv_addressDetails)));

        // A payPassword value in the user info leads to the password dialog, and the balance shown
        // there comes from this answer, not from checkout.
        server.ok("/getUserInfo", "{\"balance\":\"500.00\",\"payPassword\":\"set\"}");
        server.ok("/front/order/walletPay", "null");
        pay(activity, R.id.tv_balance);
        // Choosing the wallet creates the order before the password is asked, with address id 9
        // and type 1 for buyType 1.
        assertEquals("9", server.param(CREATE, "addressId"));
        assertEquals("1", server.param(CREATE, "type"));
        Dialog password = ShadowDialog.getLatestDialog();
        assertEquals("余额(500.00元)", text(password.findViewById(R.id.tv_balance)));
        typePassword(password, "123456");
        click(password.findViewById(R.id.dialog_pay_btn));
        // The typed password goes to walletPay together with the orderId and payBiz taken from the
        // create answer.
        assertEquals("o1", server.param("/front/order/walletPay", "orderId"));
        assertEquals("1", server.param("/front/order/walletPay", "payBiz"));
        assertEquals("123456", server.param("/front/order/walletPay", "payPassword"));

        Dialog success = ShadowDialog.getLatestDialog();
        assertTrue(success instanceof PaySuccessDialog);
        // Closing the success dialog leads to order details at once, without waiting for its
        // countdown.
        click(success.findViewById(R.id.iv_close));
        assertOpensTheOrderAndCloses(activity);
    }

    @Test
    public void weChatPaymentFailsAtOnceWithoutTheWeChatApp() {
        MakeOrderActivity activity = launch(ADDRESS, 1, 0);
        // A prepay answer is registered, so the failure comes from the missing WeChat app and not
        // from the server.
        server.ok("/front/wxPay/appPay", WX_PREPAY);

        pay(activity, R.id.tv_weChat);

        assertEquals("o1", server.param("/front/wxPay/appPay", "orderId"));
        // A failed WeChat launch shows the same cancel toast as an unpaid Alipay, and still leads
        // to the order details.
        assertEquals("支付取消", ShadowToast.getTextOfLatestToast());
        assertOpensTheOrderAndCloses(activity);
    }

    @Test
    public void alipayPaymentAnswersUnpaid() {
        MakeOrderActivity activity = launch(ADDRESS, 1, 0);
        // The answer is a JSON string: the order info handed to the Alipay step.
        server.ok("/front/aliPay/appPay", "\"alipay_sdk=1\"");

        pay(activity, R.id.tv_alipay);
        // The assertions follow awaitOtherThread so that they see the Alipay result.
        awaitOtherThread();

        // The Alipay request carries the payBiz from the create answer, and the unpaid outcome is
        // reported with the cancel toast.
        assertEquals("1", server.param("/front/aliPay/appPay", "payBiz"));
        assertEquals("支付取消", ShadowToast.getTextOfLatestToast());
        assertOpensTheOrderAndCloses(activity);
    }

    @Test
    public void anAddressMustBeChosenBeforeConfirming() {
        // A checkout answer with a null address leaves the screen without a consignee, so
        // confirming only toasts the address prompt.
        MakeOrderActivity activity = launch("null", 1, 0);
        click(activity.findViewById(R.id.tv_confirm));
        assertEquals("请选择收货地址", ShadowToast.getTextOfLatestToast());

        // The address chooser is opened for a result; its reply replaces the checkout's address,
        // and the new addressId 12 reaches the create request.
        click(activity.findViewById(R.id.ll_selectAddress));
        ShadowActivity.IntentForResult chooser = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent()
                .putExtra("addressId", "12").putExtra("name", "李四").putExtra("address", "北京 朝阳"));
        assertEquals("李四", text(activity.findViewById(R.id.tv_consignee)));
        // A zero balance does not stop the wallet choice from creating the order here.
        server.ok("/getUserInfo", "{\"balance\":\"0\",\"payPassword\":\"set\"}");
        pay(activity, R.id.tv_balance);
        assertEquals("12", server.param(CREATE, "addressId"));
    }

    @Test
    public void withoutAPayPasswordTheWalletOffersWeChatInstead() {
        MakeOrderActivity activity = launch(ADDRESS, 1, 0);
        server.ok("/getUserInfo", "{\"balance\":\"500.00\"}");

        pay(activity, R.id.tv_balance);
        Dialog noPassword = ShadowDialog.getLatestDialog();
        assertTrue(noPassword instanceof SetPayPsdDialog);
        // No create request has been made while the set-password dialog is up.
        assertEquals(0, server.requests(CREATE).size());
        // Cancelling that dialog falls back to WeChat Pay, which sends exactly one appPay request.
        click(noPassword.findViewById(R.id.dialog_cancel_btn));
        assertEquals(1, server.requests("/front/wxPay/appPay").size());
    }

    @Test
    public void aVoucherLowersThePriceAndARefusedOneRestoresIt() {
        MakeOrderActivity activity = launch(ADDRESS, 1, 0);
        click(activity.findViewById(R.id.ll_rebate));
        ShadowActivity.IntentForResult vouchers = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals("c1", vouchers.intent.getStringExtra("checkoutId"));
        // The same result intent is delivered twice: the server accepts it the first time and
        // refuses it the second.
        Intent chosen = new Intent().putExtra("voucherId", "8").putExtra("voucherStr", "满100减20");

        // useCoupon answers 178 for the 198.00 order, and the screen formats it with two decimals
        // as ¥178.00.
        server.ok("/front/order/useCoupon", "{\"payAmount\":\"178\"}");
        shadowOf(activity).receiveResult(vouchers.intent, Activity.RESULT_OK, chosen);
        server.settle();
        assertEquals("8", server.param("/front/order/useCoupon", "voucherId"));
        assertEquals("¥178.00", text(activity.findViewById(R.id.tv_orderPrice)));

        // A refused voucher is toasted, the price goes back to the checkout's 198.00 and the
        // voucher text is cleared.
        server.fail("/front/order/useCoupon", "优惠券已过期");
        shadowOf(activity).receiveResult(vouchers.intent, Activity.RESULT_OK, chosen);
        server.settle();
        assertEquals("优惠券已过期", ShadowToast.getTextOfLatestToast());
        assertEquals("¥198.00", text(activity.findViewById(R.id.tv_orderPrice)));
        assertEquals("", text(activity.findViewById(R.id.tv_voucherStr)));
    }

    @Test
    public void giftBoxIsGivenOrAskedForOnlyWithAMemberFoundByPhone() {
        // buyType 4 with giftBox 1 turns the third option into the ask-for-gift-box choice.
        MakeOrderActivity activity = launch(ADDRESS, 4, 1);
        assertEquals("索要礼盒", text(activity.findViewById(R.id.tv_check3)));

        // Both the give option (iv_check2) and the ask option (iv_check3) need a recipient phone.
        // With the field empty, confirm toasts the matching prompt and creates nothing.
        click(activity.findViewById(R.id.iv_check2));
        click(activity.findViewById(R.id.tv_confirm));
        assertEquals("请输入被赠送用户手机号", ShadowToast.getTextOfLatestToast());
        click(activity.findViewById(R.id.iv_check3));
        click(activity.findViewById(R.id.tv_confirm));
        assertEquals("请输入被索要用户手机号", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.requests(CREATE).size());

        // Typing the phone starts the member lookup without a confirm tap, and settle lets the
        // nickname reach tv_userName.
        server.ok("/front/member/getByMobileOrIdentifier", "{\"id\":\"77\",\"nickname\":\"小美\"}");
        ((EditText) activity.findViewById(R.id.et_phone)).setText("13900000000");
        server.settle();
        assertEquals("小美", text(activity.findViewById(R.id.tv_userName)));
        click(activity.findViewById(R.id.tv_confirm));
        // With the ask option chosen, create is sent with type 3 and the found member's id 77.
        assertEquals("3", server.param(CREATE, "type"));
        assertEquals("77", server.param(CREATE, "memberId"));
        assertEquals("索要成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void failedCheckoutIsToasted() {
        // Only the failure is stubbed, the sku has no id and no num is given; the checkout
        // failure's message is toasted.
        server.fail(CHECKOUT, "库存不足");
        ProductDetailsBean.SkuListBean sku = new ProductDetailsBean.SkuListBean();
        sku.setProductId("31");
        Robolectric.buildActivity(MakeOrderActivity.class, new Intent().putExtra("sku", sku).putExtra("buyType", 1)).setup();
        server.settle();

        assertEquals("库存不足", ShadowToast.getTextOfLatestToast());
    }
}
