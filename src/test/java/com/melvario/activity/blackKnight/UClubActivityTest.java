/*
 * Robolectric tests that open the U.CLUB join screen against MallServerRule's queued answers and
 * follow an order from the buy request into the pay dialogs. Most tests start with buy(), which
 * queues the gift list and buy answers, starts the activity with an invite code, settles the
 * server, taps pay and returns the dialog that tap showed. Each answer a tap depends on is queued
 * before the tap. server.param then reads what the screen sent. So each test checks both the
 * request fields and the screen's reaction: a started activity, a toast, a stored member level, or
 * whether the activity is finishing.
 */
package com.melvario.activity.blackKnight;

import android.app.Dialog;
import android.content.Intent;

import com.jiarui.base.BaseApplication;
import com.melvario.MallServerRule;
import com.melvario.R;
import com.melvario.activity.homepage.MainActivity;
import com.melvario.activity.login.LoginModel;
import com.melvario.activity.makeorder.PayPasswordDialog;
import com.melvario.activity.makeorder.SelectPayDialog;
import com.melvario.dialog.SetPayPsdDialog;
import com.melvario.utils.SharedPreferencesUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.melvario.Ui.click;
import static com.melvario.Ui.typePassword;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Joining U.CLUB: the gift packs, the buy request with the invite code, and paying it. The
 * balance pays here; WeChat Pay and Alipay answer unpaid on this machine.
 */
@RunWith(RobolectricTestRunner.class)
public class UClubActivityTest {
    /**
     * JUnit builds a new test-class instance for each test method, so every test gets its own rule
     * and its own set of answers.
     */
    @Rule
    public MallServerRule server = new MallServerRule();

    /**
     * Shared by the answer queued in buy(), the request checks, and the failure queued in the
     * Alipay test.
     */
    static final String BUY = "/front/knight/buyGift";

    /**
     * Set by buy(); the gift-loading test replaces it with screens it builds itself.
     */
    private UClubActivity activity;

    /** Opens the screen as the home page's scan does, and asks to pay for the selected pack. */
    private Dialog buy() {
        // Three packs are offered, and the buy request is expected to carry "2", the second pack's
        // id, which pins the pack the screen has selected when pay is tapped.
        server.ok("/front/knight/giftList", "{\"giftList\":[{\"id\":\"1\",\"title\":\"入门礼包\",\"price\":\"99.00\"},"
                + "{\"id\":\"2\",\"title\":\"尊享礼包\",\"price\":\"399.00\"},{\"id\":\"3\",\"title\":\"至尊礼包\",\"price\":\"999.00\"}]}");
        // Every pay request below is checked to carry the order id 9001 returned here.
        server.ok(BUY, "{\"id\":\"9001\",\"payAmount\":\"399.00\"}");
        // The "code" extra is expected both in the invite code field and as the buy request's
        // inviteNo.
        activity = Robolectric.buildActivity(UClubActivity.class, new Intent().putExtra("code", "UX8842")).setup().get();
        // Lets the gift list answer reach the screen first; the gift-loading test shows that a pay
        // tap before any gifts are loaded sends no buy request.
        server.settle();
        click(activity.findViewById(R.id.tv_pay));
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void balancePaysForTheSelectedPackAndMakesAMember() {
        Dialog pay = buy();
        assertEquals("UX8842", activity.et_inviteCode.getText().toString());
        assertEquals("2", server.param(BUY, "giftId"));
        assertEquals("UX8842", server.param(BUY, "inviteNo"));
        assertTrue(pay instanceof SelectPayDialog);

        // A balance of 500.00 covers the 399.00 order and a pay password is set, so tapping the
        // balance leads to the password dialog; the next test answers with neither and gets the
        // set-password dialog instead.
        server.ok("/getUserInfo", "{\"balance\":\"500.00\",\"payPassword\":\"set\"}");
        server.ok("/front/order/walletPay", "\"ok\"");
        // The user touched the invite code field, which the paid screen's keyboard hiding reads
        // (Robolectric keeps the activity's focus apart from the views').
        shadowOf(activity).setCurrentFocus(activity.et_inviteCode);
        click(pay.findViewById(R.id.tv_balance));
        Dialog password = ShadowDialog.getLatestDialog();
        assertTrue(password instanceof PayPasswordDialog);
        typePassword(password, "123456");
        // The confirm tap sends walletPay with the typed password.
        click(password.findViewById(R.id.dialog_pay_btn));

        assertEquals("9001", server.param("/front/order/walletPay", "orderId"));
        // The Alipay test expects the same payBiz "4", since both pay for this buy.
        assertEquals("4", server.param("/front/order/walletPay", "payBiz"));
        assertEquals("123456", server.param("/front/order/walletPay", "payPassword"));
        // Success opens MainActivity, stores the member level "1" under LoginModel.LEVEL in shared
        // preferences, and finishes the screen.
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals("1", SharedPreferencesUtil.get(BaseApplication.getAppContext(), LoginModel.LEVEL, ""));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutPayPasswordWeChatIsOfferedAndAnswersUnpaid() {
        Dialog pay = buy();
        // A zero balance with no payPassword field makes the balance tap offer to set a password.
        server.ok("/getUserInfo", "{\"balance\":\"0\"}");
        server.ok("/front/wxPay/appPay", "{\"appid\":\"wx1\",\"partnerid\":\"p\",\"prepayid\":\"pp\",\"noncestr\":\"n\",\"timestamp\":\"1\",\"sign\":\"s\"}");
        click(pay.findViewById(R.id.tv_balance));
        Dialog setPassword = ShadowDialog.getLatestDialog();
        assertTrue(setPassword instanceof SetPayPsdDialog);

        // Cancelling the set-password dialog is expected to fall through to a WeChat Pay request
        // for order 9001, answered by the response queued above.
        click(setPassword.findViewById(R.id.dialog_cancel_btn));

        assertEquals("9001", server.param("/front/wxPay/appPay", "orderId"));
        // The WeChat payment cannot complete here, so the screen toasts the cancel text and is not
        // finishing.
        assertEquals("支付取消", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void alipayIsAskedForTheOrderAndABuyFailureIsToasted() {
        Dialog pay = buy();
        // The answer is a JSON string holding the Alipay order string.
        server.ok("/front/aliPay/appPay", "\"app_id=2021&biz_content=x\"");
        click(pay.findViewById(R.id.tv_alipay));
        // Alipay gets the same payBiz as the balance payment, and the screen is not finishing
        // afterwards.
        assertEquals("4", server.param("/front/aliPay/appPay", "payBiz"));
        assertFalse(activity.isFinishing());

        // Replaces the buy answer with a failure; the next pay tap toasts the server's message
        // unchanged.
        server.fail(BUY, "邀请码不存在");
        click(activity.findViewById(R.id.tv_pay));
        assertEquals("邀请码不存在", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void payWaitsForTheGiftsAndASingleGiftIsTheOnePaidFor() {
        // With the gift list failing, the screen has no pack to buy, and a pay tap must send
        // nothing.
        server.fail("/front/knight/giftList", "网络异常");
        server.ok(BUY, "{\"id\":\"9001\",\"payAmount\":\"99.00\"}");
        // Opened without the "code" extra.
        activity = Robolectric.buildActivity(UClubActivity.class).setup().get();
        server.settle();
        click(activity.findViewById(R.id.tv_pay));
        assertTrue(server.requests(BUY).isEmpty());

        server.ok("/front/knight/giftList", "{\"giftList\":[{\"id\":\"1\",\"title\":\"入门礼包\",\"price\":\"99.00\"}]}");
        // A second screen reads the new list; with a single pack, its id "1" is the one bought.
        activity = Robolectric.buildActivity(UClubActivity.class).setup().get();
        server.settle();
        click(activity.findViewById(R.id.tv_pay));
        assertEquals("1", server.param(BUY, "giftId"));
    }

    @Test
    public void leavingOpensTheMainScreenOnceAndARecreatedScreenStays() {
        // An empty list is enough here; the test only watches which activities start.
        server.ok("/front/knight/giftList", "{\"giftList\":[]}");
        ActivityController<UClubActivity> screen = Robolectric.buildActivity(UClubActivity.class).setup();
        // Recreating the screen, as on a configuration change, must not count as leaving it.
        screen.recreate();
        // getNextStartedActivity removes the intent it returns, so each later null check proves
        // there was no second start.
        assertNull(shadowOf(screen.get()).getNextStartedActivity());

        // Taps the title bar's back arrow.
        click(screen.get().findViewById(R.id.iv_left));
        assertEquals(MainActivity.class.getName(), shadowOf(screen.get()).getNextStartedActivity().getComponent().getClassName());
        // Destroying the screen after the arrow must not open the main screen again.
        screen.destroy();
        assertNull(shadowOf(screen.get()).getNextStartedActivity());

        // The system's back goes to the main screen as well.
        screen = Robolectric.buildActivity(UClubActivity.class).setup();
        screen.get().onBackPressed();
        screen.destroy();
        // The start is checked only after destroy, so the test accepts it from either the back
        // press or the teardown, but not from both.
        assertEquals(MainActivity.class.getName(), shadowOf(screen.get()).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(screen.get()).getNextStartedActivity());
    }
}
