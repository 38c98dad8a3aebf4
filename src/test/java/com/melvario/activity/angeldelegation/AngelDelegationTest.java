package com.melvario.activity.angeldelegation;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.jiarui.base.BaseApplication;
import com.melvario.MallServerRule;
import com.melvario.R;
import com.melvario.activity.login.LoginModel;
import com.melvario.activity.makeorder.PayPasswordDialog;
import com.melvario.activity.makeorder.SelectPayDialog;
import com.melvario.utils.SharedPreferencesUtil;

import org.junit.Before;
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

/**
 * Becoming an angel leader (AngelDelegationActivity, then OpenAngeDelegationActivity with its
 * payment) and viewing one's envoy page (ViewEnvoyActivity).
 */
@RunWith(RobolectricTestRunner.class)
public class AngelDelegationTest {
    @Rule
    public MallServerRule server = new MallServerRule();

    private static final String ORDER = "/server/sys/consumer/toAngelLeader";
    private static final String WX = "/front/wxPay/appPay";
    private static final String USER = "/getUserInfo";
    private static final String PAY = "/server/sys/order/toPayEVoucher";

    @Before
    public void login() {
        SharedPreferencesUtil.put(BaseApplication.getAppContext(), LoginModel.CONSUMERID, "9");
    }

    private void click(View view) {
        view.performClick();
        server.settle();
    }

    private static EditText input(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = input(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Opens the form with the invite code typed and the agreement ticked, and picks a payment row. */
    private OpenAngeDelegationActivity choosePayment(int row) {
        OpenAngeDelegationActivity activity = Robolectric.buildActivity(OpenAngeDelegationActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_inviteCode)).setText("YL1001");
        click(activity.findViewById(R.id.iv_check));
        click(activity.findViewById(R.id.tv_open));
        Dialog select = ShadowDialog.getLatestDialog();
        assertTrue(select instanceof SelectPayDialog);
        click(select.findViewById(row));
        return activity;
    }

    @Test
    public void recruitingPageTogglesItsDetailsAndOpensTheForm() {
        AngelDelegationActivity activity = Robolectric.buildActivity(AngelDelegationActivity.class).setup().get();
        View content = activity.findViewById(R.id.tv_content2);
        int shown = content.getVisibility();

        click(activity.findViewById(R.id.tv_details2));
        assertEquals(View.VISIBLE, content.getVisibility());
        click(activity.findViewById(R.id.tv_details2));
        assertEquals(View.GONE, content.getVisibility());
        assertEquals(View.GONE, shown);

        click(activity.findViewById(R.id.tv_open3));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(OpenAngeDelegationActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void formRequiresTheInviteCodeAndTheAgreement() {
        OpenAngeDelegationActivity activity = Robolectric.buildActivity(OpenAngeDelegationActivity.class).setup().get();

        click(activity.findViewById(R.id.tv_open));
        assertEquals("请输入邀请码", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.et_inviteCode)).setText("YL1001");
        click(activity.findViewById(R.id.tv_open));
        assertEquals("请同意并勾选《尤礼天使团长会员用户协议》", ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());
    }

    @Test
    public void weChatPayOrdersWithTheInviteCodeAndAnswersUnpaidHere() {
        server.ok(ORDER, "{\"id\":\"77\",\"orderAmountTotal\":\"399\"}");
        server.ok(WX, "{\"appid\":\"wx1\",\"partnerid\":\"p\",\"prepayid\":\"pp\",\"noncestr\":\"n\","
                + "\"timestamp\":\"1\",\"sign\":\"s\"}");

        OpenAngeDelegationActivity activity = choosePayment(R.id.tv_weChat);

        assertEquals("9", server.param(ORDER, "consumerId"));
        assertEquals("YL1001", server.param(ORDER, "invited"));
        assertEquals("77", server.param(WX, "orderId"));
        // no WeChat app here: the payment fails at once and the form stays open
        assertEquals("支付取消", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void balancePayAsksForThePasswordAndPaysTheOrder() {
        server.ok(USER, "{\"balance\":\"500\",\"password\":\"x\"}");
        server.ok(ORDER, "{\"id\":\"77\",\"orderAmountTotal\":\"399\"}");
        server.ok(PAY, "\"ok\"");

        OpenAngeDelegationActivity activity = choosePayment(R.id.tv_balance);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PayPasswordDialog);
        assertEquals("399", ((TextView) dialog.findViewById(R.id.tv_totalPrice)).getText().toString());
        assertEquals("余额(500元)", ((TextView) dialog.findViewById(R.id.tv_balance)).getText().toString());

        input(dialog.findViewById(R.id.verify_code_view2)).setText("123456");
        click(dialog.findViewById(R.id.dialog_pay_btn));

        assertEquals("77", server.param(PAY, "orderId"));
        assertEquals("123456", server.param(PAY, "password"));
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void balancePayWithoutAPasswordOrdersNothingAndFailuresAreShown() {
        server.ok(USER, "{\"balance\":\"500\"}");
        choosePayment(R.id.tv_balance);
        assertEquals("您还未设置支付密码", ShadowToast.getTextOfLatestToast());
        assertTrue(server.requests(ORDER).isEmpty());

        server.fail(ORDER, "邀请码不存在");
        choosePayment(R.id.tv_alipay);
        assertEquals("邀请码不存在", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void envoyPageShowsTheLeaderItsInviteesAndBonusHistory() {
        server.ok("/server/sys/consumer/getAngelData", "{\"consumerNo\":\"YL1001\",\"name\":\"团长\","
                + "\"leaderDays\":\"30\",\"dkHistoryAmount\":\"20\",\"invitedAmount\":\"88\",\"invitedXo\":\"6\","
                + "\"publicGroupBuyCount\":\"1\",\"publicAllCount\":\"5\",\"privateGroupBuyCount\":\"2\","
                + "\"privateAllCount\":\"4\",\"dkHistoryData\":[],"
                + "\"invitedConsumers\":[{\"nickName\":\"甲\"},{\"nickName\":\"乙\"}]}");
        server.ok("/server/sys/consumer/getHistory", "{\"allAmount\":\"88\",\"list\":[{\"dateYearMonth\":\"2021-01\",\"amount\":\"8\"}]}");

        ViewEnvoyActivity activity = Robolectric.buildActivity(ViewEnvoyActivity.class).setup().get();
        server.settle();

        assertEquals("9", server.param("/server/sys/consumer/getAngelData", "consumerId"));
        assertEquals("9", server.param("/server/sys/consumer/getHistory", "consumerId"));
        assertEquals("已成为天使团长 30 天", ((TextView) activity.findViewById(R.id.tv_timeLength)).getText().toString());
        assertEquals("1/5", ((TextView) activity.findViewById(R.id.tv_ordinary)).getText().toString());
        assertEquals("已邀天使团长数量 2", ((TextView) activity.findViewById(R.id.tv_invitationNum)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_null).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.tv_null).getVisibility());
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.rcy_bonus)).getAdapter().getItemCount());
        RecyclerView users = activity.findViewById(R.id.rcy_user);
        assertEquals(2, users.getAdapter().getItemCount());

        int before = users.getVisibility();
        click(activity.findViewById(R.id.tv_invitationNum));
        assertTrue(before != users.getVisibility());

        click(activity.findViewById(R.id.tv_inviteCode));
        assertEquals("已复制邀请码", ShadowToast.getTextOfLatestToast());
    }
}
