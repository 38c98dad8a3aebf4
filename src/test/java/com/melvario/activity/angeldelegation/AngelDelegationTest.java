/*
 * Covers the recruiting page, the angel leader form with its payments, and the envoy page, each
 * against answers queued on MallServerRule. login saves consumer id 9 and builds the form before
 * every test. The form first sends toAngelLeader with the invite code to create an order. It then
 * pays that order through WeChat Pay's appPay, or for balance through a password dialog that posts
 * to toPayEVoucher. The balance path first reads getUserInfo, and without a pay password there it
 * creates no order.
 */
package com.melvario.activity.angeldelegation;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.jiarui.base.BaseApplication;
import com.melvario.MallServerRule;
import com.melvario.R;
import com.melvario.activity.login.LoginModel;
import com.melvario.activity.makeorder.PayPasswordDialog;
import com.melvario.utils.SharedPreferencesUtil;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.melvario.Ui.click;
import static com.melvario.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Becoming an angel leader (AngelDelegationActivity, then OpenAngeDelegationActivity and its
 * payment) and the envoy page (ViewEnvoyActivity).
 */
@RunWith(RobolectricTestRunner.class)
public class AngelDelegationTest {
    @Rule
    public MallServerRule server = new MallServerRule();

    private static final String ORDER = "/server/sys/consumer/toAngelLeader";
    private static final String WX = "/front/wxPay/appPay";
    private static final String USER = "/getUserInfo";
    private static final String PAY = "/server/sys/order/toPayEVoucher";
    /**
     * Built afresh by login before each test.
     */
    private OpenAngeDelegationActivity form;

    @Before
    public void login() {
        SharedPreferencesUtil.put(BaseApplication.getAppContext(), LoginModel.CONSUMERID, "9");
        form = Robolectric.buildActivity(OpenAngeDelegationActivity.class).setup().get();
    }

    /** Types the invite code, ticks the agreement and picks a payment row. */
    private void pay(int row) {
        ((EditText) form.findViewById(R.id.et_inviteCode)).setText("YL1001");
        // Ticking the agreement after typing the code lets tv_open pass both of its checks and
        // show the payment dialog, whose row is then tapped.
        click(form.findViewById(R.id.iv_check));
        click(form.findViewById(R.id.tv_open));
        click(ShadowDialog.getLatestDialog().findViewById(row));
    }

    @Test
    public void recruitingPageTogglesItsDetailsAndOpensTheForm() {
        AngelDelegationActivity activity = Robolectric.buildActivity(AngelDelegationActivity.class).setup().get();
        View content = activity.findViewById(R.id.tv_content2);

        // Each tap on the details flips tv_content2 between visible and gone.
        click(activity.findViewById(R.id.tv_details2));
        assertEquals(View.VISIBLE, content.getVisibility());
        click(activity.findViewById(R.id.tv_details2));
        assertEquals(View.GONE, content.getVisibility());
        click(activity.findViewById(R.id.tv_open3));
        assertEquals(OpenAngeDelegationActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Opening the form also finishes the recruiting page.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void formNeedsTheCodeAndAgreementThenWeChatPayAnswersUnpaid() {
        // The checks run in order: without a code only the code message shows, then without the
        // tick only the agreement message.
        click(form.findViewById(R.id.tv_open));
        assertEquals("请输入邀请码", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.et_inviteCode)).setText("YL1001");
        click(form.findViewById(R.id.tv_open));
        assertEquals("请同意并勾选《尤礼天使团长会员用户协议》", ShadowToast.getTextOfLatestToast());

        // The order answer is queued along with the payment one because the order's id, 77, is
        // sent as orderId to appPay.
        server.ok(ORDER, "{\"id\":\"77\",\"orderAmountTotal\":\"399\"}");
        server.ok(WX, "{\"appid\":\"wx1\"}");
        pay(R.id.tv_weChat);
        assertEquals("9", server.param(ORDER, "consumerId"));
        assertEquals("YL1001", server.param(ORDER, "invited"));
        assertEquals("77", server.param(WX, "orderId"));
        // no WeChat app here: the payment fails at once and the form stays open
        assertEquals("支付取消", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
    }

    @Test
    public void balancePayAsksForThePasswordAndPaysTheOrder() {
        // All three answers are queued up front: the user info for the balance and password check,
        // the order, then the payment.
        server.ok(USER, "{\"balance\":\"500\",\"payPassword\":\"x\"}");
        server.ok(ORDER, "{\"id\":\"77\",\"orderAmountTotal\":\"399\"}");
        server.ok(PAY, "\"ok\"");

        pay(R.id.tv_balance);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PayPasswordDialog);
        // The dialog shows the balance from getUserInfo, 500.
        assertEquals("余额(500元)", text(dialog.findViewById(R.id.tv_balance)));
        ((EditText) ((ViewGroup) dialog.findViewById(R.id.verify_code_view2)).getChildAt(1)).setText("123456");
        // The six digits set on the code view's edit text are sent as password along with order id
        // 77. The success answer shows a toast and finishes the form.
        click(dialog.findViewById(R.id.dialog_pay_btn));

        assertEquals("77", server.param(PAY, "orderId"));
        assertEquals("123456", server.param(PAY, "password"));
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertTrue(form.isFinishing());
    }

    @Test
    public void balancePayWithoutAPasswordOrdersNothingAndARefusedOrderIsShown() {
        // Without payPassword in the user info, the balance path stops at a toast before any order
        // is created.
        server.ok(USER, "{\"balance\":\"500\"}");
        pay(R.id.tv_balance);
        assertEquals("您还未设置支付密码", ShadowToast.getTextOfLatestToast());
        assertTrue(server.requests(ORDER).isEmpty());

        server.fail(ORDER, "邀请码不存在");
        // The payment dialog is still shown, so tapping its Alipay row creates the order, and the
        // refusal's message is shown.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_alipay));
        assertEquals("邀请码不存在", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void envoyPageShowsTheLeaderItsInviteesAndBonusHistory() {
        // dkHistoryData is empty, so the empty view ll_null shows; the two invitees give the count
        // 2.
        server.ok("/server/sys/consumer/getAngelData", "{\"consumerNo\":\"YL1001\",\"leaderDays\":\"30\","
                + "\"publicGroupBuyCount\":\"1\",\"publicAllCount\":\"5\",\"dkHistoryData\":[],"
                + "\"invitedConsumers\":[{\"nickName\":\"甲\"},{\"nickName\":\"乙\"}]}");
        server.ok("/server/sys/consumer/getHistory", "{\"list\":[{\"dateYearMonth\":\"2021-01\",\"amount\":\"8\"}]}");
        ViewEnvoyActivity activity = Robolectric.buildActivity(ViewEnvoyActivity.class).setup().get();
        // The page requests both answers on its own, so settle waits for them before any check.
        server.settle();

        assertEquals("9", server.param("/server/sys/consumer/getHistory", "consumerId"));
        assertEquals("已成为天使团长 30 天", text(activity.findViewById(R.id.tv_timeLength)));
        // publicGroupBuyCount over publicAllCount, 1 and 5, is shown as "1/5".
        assertEquals("1/5", text(activity.findViewById(R.id.tv_ordinary)));
        assertEquals("已邀天使团长数量 2", text(activity.findViewById(R.id.tv_invitationNum)));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_null).getVisibility());
        // The one month in getHistory's list gives the bonus list a single item.
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.rcy_bonus)).getAdapter().getItemCount());
        View users = activity.findViewById(R.id.rcy_user);
        // Each tap on the invitee count toggles the invitee list between visible and gone.
        click(activity.findViewById(R.id.tv_invitationNum));
        assertEquals(View.VISIBLE, users.getVisibility());
        click(activity.findViewById(R.id.tv_invitationNum));
        assertEquals(View.GONE, users.getVisibility());
    }
}
