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

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Binding a mobile number (type 0 from login, 3 from the main screen) and the forgotten-password
 * start (type 1), as their callers launch the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingMobileActivityTest {
    @Rule
    public MallServerRule server = new MallServerRule();

    private BindingMobileActivity launch(int type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BindingMobileActivity.class).putExtra("type", type);
        BindingMobileActivity activity = Robolectric.buildActivity(BindingMobileActivity.class, intent).setup().get();
        server.settle();
        return activity;
    }

    private void click(BindingMobileActivity activity, int id) {
        activity.findViewById(id).performClick();
        server.settle();
    }

    private void fill(BindingMobileActivity activity, String mobile, String code) {
        ((EditText) activity.findViewById(R.id.et_account)).setText(mobile);
        ((EditText) activity.findViewById(R.id.et_code)).setText(code);
    }

    @Test
    public void bindingStoresTheNumberAndOpensMainScreen() {
        server.ok("/sendCode", "\"ok\"");
        server.ok("/front/member/bindMobile", "\"ok\"");
        BindingMobileActivity activity = launch(0);

        fill(activity, "13900000002", "");
        click(activity, R.id.tv_send_code);
        assertEquals("6", server.param("/sendCode", "type"));
        assertEquals("发送验证码成功", ShadowToast.getTextOfLatestToast());

        fill(activity, "13900000002", "4321");
        click(activity, R.id.tv_complete);

        assertEquals("13900000002", server.param("/front/member/bindMobile", "mobile"));
        assertEquals("4321", server.param("/front/member/bindMobile", "code"));
        assertEquals("13900000002", SharedPreferencesUtil.get(activity, LoginModel.Mobile, ""));
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void wrongNumberOrEmptyCodeIsRefusedAndAFailureIsShown() {
        server.fail("/front/member/bindMobile", "验证码已过期");
        BindingMobileActivity activity = launch(0);

        fill(activity, "12345", "4321");
        click(activity, R.id.tv_complete);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        fill(activity, "13900000002", "");
        click(activity, R.id.tv_complete);
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        assertTrue(server.requests("/front/member/bindMobile").isEmpty());

        fill(activity, "13900000002", "4321");
        click(activity, R.id.tv_complete);
        assertEquals("验证码已过期", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("", SharedPreferencesUtil.get(activity, LoginModel.Mobile, ""));
    }

    @Test
    public void forgottenPasswordAsksForTheNumberAndGoesOnToSetThePassword() {
        server.ok("/sendCode", "\"ok\"");
        server.ok("/front/member/forgetPassword", "\"tok-9\"");
        BindingMobileActivity activity = launch(1);
        assertEquals("请输入手机号码", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("下一步", ((TextView) activity.findViewById(R.id.tv_complete)).getText().toString());

        fill(activity, "13900000003", "");
        click(activity, R.id.tv_send_code);
        assertEquals("4", server.param("/sendCode", "type"));
        fill(activity, "13900000003", "5555");
        click(activity, R.id.tv_complete);

        assertEquals("5555", server.param("/front/member/forgetPassword", "code"));
        assertEquals("tok-9", SharedPreferencesUtil.get(activity, LoginModel.LOGINTOKEN, ""));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SetLoginPsdActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("13900000003", next.getStringExtra("tel"));
    }

    @Test
    public void closingLogsOutOnlyWhenTheMainScreenSentTheUser() {
        BindingMobileActivity fromLogin = launch(0);
        click(fromLogin, R.id.iv_close);
        assertTrue(fromLogin.isFinishing());
        assertTrue(server.requests("/logout").isEmpty());

        server.ok("/logout", "\"ok\"");
        SharedPreferencesUtil.put(RuntimeEnvironment.getApplication(), LoginModel.CONSUMERID, "15");
        SharedPreferencesUtil.put(RuntimeEnvironment.getApplication(), LoginModel.LOGINTOKEN, "tok-1");
        BindingMobileActivity fromMain = launch(3);
        click(fromMain, R.id.iv_close);

        assertEquals(1, server.requests("/logout").size());
        assertEquals("", SharedPreferencesUtil.get(fromMain, LoginModel.CONSUMERID, "x"));
        assertEquals("", SharedPreferencesUtil.get(fromMain, LoginModel.LOGINTOKEN, "x"));
        assertEquals(LoginActivity.class.getName(),
                shadowOf(fromMain).getNextStartedActivity().getComponent().getClassName());
        assertTrue(fromMain.isFinishing());
    }
}
