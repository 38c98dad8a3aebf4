/*
 * Drives the money-envelope screen in Robolectric against a stubbed mall server. send() fills the
 * form, checks the computed total and confirms, which leaves the pay-method dialog on top for the
 * test to continue from. The wallet path runs through a balance lookup, the pay-password dialog,
 * the wallet payment and the sent dialog, whose button copies a link and closes the screen. The
 * Alipay and WeChat paths must end in cancellation. The last test covers the other envelope type,
 * where an empty password or a server refusal finishes nothing.
 */
package com.melvario.activity.redEnvelope;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.melvario.MallServerRule;
import com.melvario.R;
import com.melvario.activity.makeorder.PayPasswordDialog;
import com.melvario.activity.makeorder.SelectPayDialog;
import com.melvario.dialog.SendRedEnvelopeDialog;
import com.melvario.dialog.SetPayPsdDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowPausedLooper;
import org.robolectric.shadows.ShadowToast;

import static com.melvario.Ui.*;
import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class HairRedEnvelopeActivityTest {
    @Rule
    public MallServerRule server = new MallServerRule();

    private static final String SEND = "/front/member/sendRedPackage";

    /**
     * Set by send() or by the test itself; the wallet test reads it after payment to reach the
     * clipboard and to check that the screen is finishing.
     */
    private HairRedEnvelopeActivity activity;

    /** Opens the money envelope screen, fills the form and sends it; the pay choice opens. */
    private SelectPayDialog send() {
        activity = launch(HairRedEnvelopeActivity.class, new Intent().putExtra("isXo", 0));
        activity.et_number.setText("3");
        activity.et_price.setText("1.005");
        activity.et_password.setText("恭喜发财");
        // Three envelopes of 1.005 make 3.015, which the screen shows as "3.02", so the total is
        // rounded to two places.
        assertEquals("3.02", text(activity.tv_price));
        // The reply's id "R1" is the order that the wallet payment later pays.
        server.ok(SEND, "{\"id\":\"R1\",\"totalFee\":\"3.02\"}");
        click(activity.tv_confirm);
        return (SelectPayDialog) dialog();
    }

    @Test
    public void payingFromTheWalletWithThePayPasswordSendsTheEnvelopeAndCopiesItsLink() {
        SelectPayDialog choose = send();
        assertEquals("0", server.param(SEND, "isXo"));
        assertEquals("1", server.param(SEND, "type"));
        // The request carries the per-envelope amount exactly as typed, not the rounded total.
        assertEquals("1.005", server.param(SEND, "totalFee"));

        // A user info reply that has a payPassword lets the wallet path go straight to the
        // password dialog; the third test's reply has only a balance and gets SetPayPsdDialog
        // instead.
        server.ok("/getUserInfo", "{\"password\":\"x\",\"payPassword\":\"y\",\"balance\":\"50\"}");
        click(choose.findViewById(R.id.tv_balance));
        assertFalse(choose.isShowing());
        PayPasswordDialog pay = (PayPasswordDialog) dialog();
        // The balance "50" from that reply appears in the dialog's label.
        assertEquals("余额(50元)", text(pay.findViewById(R.id.tv_balance)));
        typePassword(pay, "123456");
        server.ok("/front/order/walletPay", "\"ok\"");
        click(pay.findViewById(R.id.dialog_pay_btn));
        assertEquals("R1", server.param("/front/order/walletPay", "orderId"));
        assertEquals("123456", server.param("/front/order/walletPay", "payPassword"));
        assertFalse(pay.isShowing());

        SendRedEnvelopeDialog sent = (SendRedEnvelopeDialog) dialog();
        click(sent.findViewById(R.id.dialog_affirm_btn));
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("http://redpacket.example/", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void alipayAndWeChatAnswerUnpaidAndTheScreenStaysOpen() {
        SelectPayDialog choose = send();
        server.ok("/front/aliPay/appPay", "\"app_id=1&sign=abc\"");
        click(choose.findViewById(R.id.tv_alipay));
        // Alipay's task runs on its own thread and posts its answer to the main thread.
        for (int i = 0; i < 100 && toast() == null; i++) {
            ((ShadowPausedLooper) Shadow.extract(Looper.getMainLooper())).poll(50);
            idle();
        }
        assertEquals("支付取消", toast());

        server.ok("/front/wxPay/appPay", "{\"appid\":\"wx1\",\"prepayid\":\"pp\",\"packageValue\":\"Sign=WXPay\"}");
        click(choose.findViewById(R.id.tv_weChat));
        // Without the WeChat client a toast says so, and the cancel toast still comes last.
        assertTrue(ShadowToast.showedToast("您还未安装微信客户端"));
        assertEquals("支付取消", toast());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void withoutAPayPasswordTheWalletAsksToSetOne() {
        SelectPayDialog choose = send();
        server.ok("/getUserInfo", "{\"balance\":\"50\"}");
        click(choose.findViewById(R.id.tv_balance));
        assertTrue(dialog() instanceof SetPayPsdDialog);
    }

    @Test
    public void theLuckyXoEnvelopeTakesTheTotalAndEmptyFieldsOrARefusalSendNothing() {
        activity = launch(HairRedEnvelopeActivity.class, new Intent().putExtra("isXo", 1));
        // Picking entry 1 of the type list switches to the second type: the amount title changes
        // and tv_spellLuck shows.
        click(activity.tv_type);
        pick(1);
        assertEquals("氨基橙总量", text(activity.tv_priceTitle));
        assertEquals(View.VISIBLE, activity.tv_spellLuck.getVisibility());

        activity.et_number.setText("4");
        activity.et_price.setText("100");
        // In this type the amount is the total, so 4 envelopes of "100" show "100", not 400.
        assertEquals("100", text(activity.tv_price));
        click(activity.tv_confirm);
        assertEquals("请输入您的兑换口令", toast());
        // With no password the confirm only toasts, and no send request is recorded.
        assertTrue(server.requests(SEND).isEmpty());

        activity.et_password.setText("口令");
        server.fail(SEND, "氨基橙不足");
        click(activity.tv_confirm);
        assertEquals("1", server.param(SEND, "isXo"));
        assertEquals("2", server.param(SEND, "type"));
        // The request went out with isXo 1 and type 2, and the server's failure message is what
        // the toast shows.
        assertEquals("氨基橙不足", toast());
    }
}
