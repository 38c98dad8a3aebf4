/*
 * Checks the screen that binds a mobile number or starts a password reset, chosen by the type
 * extra. launch builds the screen and settles the server; fillAndClick types the number and code,
 * clicks a view by id and settles again, so every assertion sees the finished request. Binding
 * (type 0) sends code type 6, saves the number and opens MainActivity. The reset (type 1) sends
 * code type 4, saves the returned token and opens SetLoginPsdActivity with the number. Closing
 * logs out and returns to login only for type 3.
 */
package com.melvario.activity.bindingmobile;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.melvario.MallServerRule;
import com.melvario.R;
import com.melvario.activity.homepage.MainActivity;
import com.melvario.activity.login.LoginActivity;
import com.melvario.activity.login.LoginModel;
import com.melvario.activity.setloginpsd.SetLoginPsdActivity;
import com.melvario.utils.SharedPreferencesUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static com.melvario.Ui.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Binding a mobile number (type 0 from login, 3 from the main screen) and a forgotten password (1). */
@RunWith(RobolectricTestRunner.class)
public class BindingMobileActivityTest {
    @Rule
    public MallServerRule server = new MallServerRule();

    private BindingMobileActivity activity;

    /**
     * Settling after setup lets any request the screen makes on start finish before the test acts.
     */
    private void launch(int type) {
        activity = Robolectric.buildActivity(BindingMobileActivity.class, new Intent().putExtra("type", type)).setup().get();
        server.settle();
    }

    /**
     * Both fields are filled on every call, even for the close button, so each click sees a known
     * input.
     */
    private void fillAndClick(String mobile, String code, int id) {
        ((EditText) activity.findViewById(R.id.et_account)).setText(mobile);
        ((EditText) activity.findViewById(R.id.et_code)).setText(code);
        activity.findViewById(id).performClick();
        server.settle();
    }

    @Test
    public void bindingStoresTheNumberAndOpensMainScreen() {
        server.ok("/sendCode", "\"ok\"");
        server.ok("/front/member/bindMobile", "\"ok\"");
        launch(0);
        assertEquals("绑定手机号", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("确定", ((TextView) activity.findViewById(R.id.tv_complete)).getText().toString());

        fillAndClick("13900000002", "", R.id.tv_send_code);
        // The send-code click is made with an empty code field, so sending a code does not depend
        // on that field.
        assertEquals("6", server.param("/sendCode", "type"));
        fillAndClick("13900000002", "4321", R.id.tv_complete);

        assertEquals("4321", server.param("/front/member/bindMobile", "code"));
        assertEquals("13900000002", SharedPreferencesUtil.get(activity, LoginModel.Mobile, ""));
        assertEquals(MainActivity.class.getName(), started(activity).getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void wrongNumberOrEmptyCodeIsRefusedAndAFailureIsShown() {
        server.fail("/front/member/bindMobile", "验证码已过期");
        launch(0);

        // A five-digit number fails the number check and an empty code fails the code check;
        // neither reaches bindMobile, which only the third, valid attempt reaches.
        fillAndClick("12345", "4321", R.id.tv_complete);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        fillAndClick("13900000002", "", R.id.tv_complete);
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        assertTrue(server.requests("/front/member/bindMobile").isEmpty());
        fillAndClick("13900000002", "4321", R.id.tv_complete);
        assertEquals("验证码已过期", ShadowToast.getTextOfLatestToast());
        assertNull(started(activity));
    }

    @Test
    public void forgottenPasswordAsksForTheNumberAndGoesOnToSetThePassword() {
        server.ok("/sendCode", "\"ok\"");
        server.ok("/front/member/forgetPassword", "\"tok-9\"");
        launch(1);
        assertEquals("下一步", ((TextView) activity.findViewById(R.id.tv_complete)).getText().toString());

        fillAndClick("13900000003", "", R.id.tv_send_code);
        assertEquals("4", server.param("/sendCode", "type"));
        fillAndClick("13900000003", "5555", R.id.tv_complete);

        // The reset answer's body tok-9 is stored as the login token before moving on.
        assertEquals("tok-9", SharedPreferencesUtil.get(activity, LoginModel.LOGINTOKEN, ""));
        Intent next = started(activity);
        assertEquals(SetLoginPsdActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("13900000003", next.getStringExtra("tel"));
    }

    @Test
    public void closingLogsOutOnlyWhenTheMainScreenSentTheUser() {
        launch(0);
        fillAndClick("", "", R.id.iv_close);
        assertTrue(activity.isFinishing());
        // Coming from login (type 0), closing only finishes the screen and sends no logout
        // request.
        assertTrue(server.requests("/logout").isEmpty());

        server.ok("/logout", "\"ok\"");
        SharedPreferencesUtil.put(RuntimeEnvironment.getApplication(), LoginModel.LOGINTOKEN, "tok-1");
        launch(3);
        fillAndClick("", "", R.id.iv_close);

        // Closing from the main screen clears the stored tok-1, then opens LoginActivity and
        // finishes.
        assertEquals("", SharedPreferencesUtil.get(activity, LoginModel.LOGINTOKEN, "x"));
        assertEquals(LoginActivity.class.getName(), started(activity).getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
