package com.melvario.activity.redEnvelope;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.melvario.MallServerRule;
import com.melvario.R;
import com.melvario.activity.makeorder.PayPasswordDialog;
import com.melvario.activity.makeorder.SelectPayDialog;
import com.melvario.dialog.SendRedEnvelopeDialog;
import com.melvario.dialog.SetPayPsdDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class HairRedEnvelopeActivityTest {
    @Rule
    public MallServerRule server = new MallServerRule();

    private static final String SEND = "/front/member/sendRedPackage";

    private HairRedEnvelopeActivity launch(int isXo) {
        HairRedEnvelopeActivity activity = Robolectric.buildActivity(HairRedEnvelopeActivity.class,
                new Intent().putExtra("isXo", isXo)).setup().get();
        server.settle();
        return activity;
    }

    private void click(View view) {
        view.performClick();
        server.settle();
    }

    /** Fills the form (count, then amount, then the password) and sends it; the pay choice opens. */
    private SelectPayDialog send(HairRedEnvelopeActivity activity) {
        activity.et_number.setText("3");
        activity.et_price.setText("1.005");
        activity.et_password.setText("恭喜发财");
        server.ok(SEND, "{\"id\":\"R1\",\"totalFee\":\"3.02\"}");
        click(activity.tv_confirm);
        return (SelectPayDialog) ShadowDialog.getLatestDialog();
    }

    private static NumberPicker wheel(View view) {
        if (view instanceof NumberPicker) {
            return (NumberPicker) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            NumberPicker found = wheel(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void payingFromTheWalletWithThePayPasswordSendsTheEnvelopeAndCopiesItsLink() {
        HairRedEnvelopeActivity activity = launch(0);
        SelectPayDialog choose = send(activity);
        assertEquals("3.02", activity.tv_price.getText().toString());
        assertEquals("0", server.param(SEND, "isXo"));
        assertEquals("1", server.param(SEND, "type"));
        assertEquals("3", server.param(SEND, "totalCount"));
        assertEquals("1.005", server.param(SEND, "totalFee"));
        assertEquals("恭喜发财", server.param(SEND, "password"));

        server.ok("/getUserInfo", "{\"password\":\"x\",\"payPassword\":\"y\",\"balance\":\"50\"}");
        click(choose.findViewById(R.id.tv_balance));
        assertFalse(choose.isShowing());
        PayPasswordDialog pay = (PayPasswordDialog) ShadowDialog.getLatestDialog();
        assertEquals("余额(50元)", ((TextView) pay.findViewById(R.id.tv_balance)).getText().toString());
        assertEquals("3.02", ((TextView) pay.findViewById(R.id.tv_totalPrice)).getText().toString());
        ((EditText) ((ViewGroup) pay.findViewById(R.id.verify_code_view2)).getChildAt(1)).setText("123456");
        server.ok("/front/order/walletPay", "\"ok\"");
        click(pay.findViewById(R.id.dialog_pay_btn));

        assertEquals("R1", server.param("/front/order/walletPay", "orderId"));
        assertEquals("3", server.param("/front/order/walletPay", "payBiz"));
        assertEquals("123456", server.param("/front/order/walletPay", "payPassword"));
        assertFalse(pay.isShowing());
        SendRedEnvelopeDialog sent = (SendRedEnvelopeDialog) ShadowDialog.getLatestDialog();
        assertEquals("红包发送成功!", ((TextView) sent.findViewById(R.id.message_view)).getText().toString());
        click(sent.findViewById(R.id.dialog_affirm_btn));
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("http://redpacket.example/", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void alipayAndWeChatAnswerUnpaidAndTheScreenStaysOpen() {
        HairRedEnvelopeActivity activity = launch(0);
        SelectPayDialog choose = send(activity);

        server.ok("/front/aliPay/appPay", "\"app_id=1&sign=abc\"");
        click(choose.findViewById(R.id.tv_alipay));
        assertEquals("R1", server.param("/front/aliPay/appPay", "orderId"));
        assertFalse(choose.isShowing());
        // The Alipay task runs on its own thread and posts its answer to the main thread.
        for (int i = 0; i < 100 && ShadowToast.getTextOfLatestToast() == null; i++) {
            ((ShadowPausedLooper) Shadow.extract(Looper.getMainLooper())).poll(50);
            server.settle();
        }
        assertEquals("支付取消", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        server.ok("/front/wxPay/appPay", "{\"appid\":\"wx1\",\"partnerid\":\"p\",\"prepayid\":\"pp\","
                + "\"packageValue\":\"Sign=WXPay\",\"noncestr\":\"n\",\"timestamp\":\"1\",\"sign\":\"s\"}");
        click(choose.findViewById(R.id.tv_weChat));
        assertEquals("3", server.param("/front/wxPay/appPay", "payBiz"));
        assertEquals("支付取消", ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowToast.showedToast("您还未安装微信客户端"));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void withoutAPayPasswordTheWalletAsksToSetOne() {
        HairRedEnvelopeActivity activity = launch(0);
        SelectPayDialog choose = send(activity);
        server.ok("/getUserInfo", "{\"balance\":\"50\"}");
        click(choose.findViewById(R.id.tv_balance));
        assertTrue(ShadowDialog.getLatestDialog() instanceof SetPayPsdDialog);
    }

    @Test
    public void luckyXoEnvelopeTakesTheTotalAndEmptyFieldsOrARefusalSendNothing() {
        HairRedEnvelopeActivity activity = launch(1);
        assertEquals("塞氨基橙进红包", activity.tv_confirm.getText().toString());
        click(activity.tv_type);
        Dialog picker = ShadowDialog.getLatestDialog();
        wheel(picker.getWindow().getDecorView()).setValue(1);
        click(picker.findViewById(R.id.tv_finish));
        assertEquals("拼手气", activity.tv_type.getText().toString());
        assertEquals("氨基橙总量", activity.tv_priceTitle.getText().toString());
        assertEquals(View.VISIBLE, activity.tv_spellLuck.getVisibility());

        activity.et_number.setText("4");
        click(activity.tv_confirm);
        assertEquals("请填写红包金额", ShadowToast.getTextOfLatestToast());
        activity.et_price.setText("100");
        assertEquals("100", activity.tv_price.getText().toString());
        click(activity.tv_confirm);
        assertEquals("请输入您的兑换口令", ShadowToast.getTextOfLatestToast());
        assertTrue(server.requests(SEND).isEmpty());

        activity.et_password.setText("口令");
        server.fail(SEND, "氨基橙不足");
        click(activity.tv_confirm);
        assertEquals("1", server.param(SEND, "isXo"));
        assertEquals("2", server.param(SEND, "type"));
        assertEquals("氨基橙不足", ShadowToast.getTextOfLatestToast());
    }
}
