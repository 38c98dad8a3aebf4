package com.melvario.activity.login;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.melvario.MallServerRule;
import com.melvario.R;
import com.melvario.activity.bean.WeixinBean;
import com.melvario.activity.bindingmobile.BindingMobileActivity;
import com.melvario.activity.homepage.MainActivity;
import com.melvario.utils.SharedPreferencesUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Logging in by password, by SMS code and by WeChat, through the real screen, presenter and model.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    @Rule
    public MallServerRule server = new MallServerRule();

    private static final String USER = "{\"id\":\"15\",\"mobile\":\"13800000000\",\"level\":\"1\","
            + "\"logo\":\"http://img/a.png\",\"nickname\":\"小明\",\"identifier\":\"U0015\"}";

    private LoginActivity launch(Intent intent) {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        server.settle();
        return activity;
    }

    private LoginActivity launch() {
        return launch(null);
    }

    private void click(LoginActivity activity, int id) {
        activity.findViewById(id).performClick();
        server.settle();
    }

    private void type(LoginActivity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static String stored(LoginActivity activity, String key) {
        return SharedPreferencesUtil.get(activity, key, "");
    }

    @Test
    public void passwordLoginStoresTheUserAndOpensMainScreen() {
        server.ok("/login", "\"tok-1\"");
        server.ok("/getUserInfo", USER);
        server.ok("/front/knight/info", "{\"progress\":3}");
        LoginActivity activity = launch();

        click(activity, R.id.iv_check);
        click(activity, R.id.tv_switchLogin);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_psd).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.ll_code).getVisibility());
        assertEquals("验证码登录", ((TextView) activity.findViewById(R.id.tv_switchLogin)).getText().toString());
        type(activity, R.id.et_account, "13800000000");
        type(activity, R.id.et_psd, "secret");
        click(activity, R.id.tv_login);

        assertEquals("13800000000", server.param("/login", "username"));
        assertEquals("secret", server.param("/login", "password"));
        assertEquals("tok-1", server.requests("/getUserInfo").get(0).getHeader("token"));
        assertEquals("tok-1", stored(activity, LoginModel.LOGINTOKEN));
        assertEquals("15", stored(activity, LoginModel.CONSUMERID));
        assertEquals("U0015", stored(activity, LoginModel.CONSUMERNO));
        assertEquals("1", stored(activity, LoginModel.LEVEL));
        assertEquals(3, (int) SharedPreferencesUtil.get(activity, LoginModel.UCLUBLEVEL, 0));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void smsCodeLoginSendsTheCodeAndSendsAccountWithoutMobileToBinding() {
        server.ok("/sendCode", "\"ok\"");
        server.ok("/front/member/loginForMobile", "\"tok-2\"");
        server.ok("/getUserInfo", "{\"id\":\"16\",\"nickname\":\"新人\"}");
        server.ok("/front/knight/info", "{\"progress\":0}");
        LoginActivity activity = launch();

        type(activity, R.id.et_account, "1380000");
        click(activity, R.id.tv_send_code);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        assertTrue(server.requests("/sendCode").isEmpty());

        type(activity, R.id.et_account, "13900000001");
        click(activity, R.id.tv_send_code);
        assertEquals("1", server.param("/sendCode", "type"));
        assertEquals("13900000001", server.param("/sendCode", "mobile"));
        assertEquals("发送验证码成功", ShadowToast.getTextOfLatestToast());
        assertTrue(((TextView) activity.findViewById(R.id.tv_send_code)).getText().toString().endsWith("s"));

        click(activity, R.id.iv_check);
        type(activity, R.id.et_code, "123456");
        click(activity, R.id.tv_login);

        assertEquals("13900000001", server.param("/front/member/loginForMobile", "mobile"));
        assertEquals("123456", server.param("/front/member/loginForMobile", "code"));
        assertEquals("16", stored(activity, LoginModel.CONSUMERID));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(BindingMobileActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(0, next.getIntExtra("type", -1));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void loginIsRefusedWithoutAgreementOrFieldsAndShowsTheServersFailure() {
        server.fail("/front/member/loginForMobile", "验证码错误");
        LoginActivity activity = launch();
        type(activity, R.id.et_account, "13900000001");

        click(activity, R.id.tv_login);
        assertEquals("请同意并勾选《尤礼隐私政策权益》", ShadowToast.getTextOfLatestToast());

        click(activity, R.id.iv_check);
        click(activity, R.id.tv_login);
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());

        type(activity, R.id.et_code, "000000");
        click(activity, R.id.tv_login);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertTrue(server.requests("/getUserInfo").isEmpty());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("", stored(activity, LoginModel.LOGINTOKEN));
    }

    @Test
    public void weChatLoginWithoutTheWeChatAppOnlyTellsSo() {
        LoginActivity activity = launch();

        click(activity, R.id.ll_wxLogin);

        assertEquals("用户未安装微信", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void weChatUserHandedInWithTypeOneLogsInThroughTheServer() {
        server.ok("/front/member/loginForWx", "\"tok-3\"");
        server.ok("/getUserInfo", USER);
        server.ok("/front/knight/info", "{\"progress\":1}");
        WeixinBean weixin = new Gson().fromJson("{\"openid\":\"o-1\",\"nickname\":\"微信用户\",\"sex\":\"1\","
                + "\"language\":\"zh_CN\",\"city\":\"杭州\",\"province\":\"浙江\",\"country\":\"中国\","
                + "\"unionid\":\"u-1\",\"headimgurl\":\"http://img/h.png\"}", WeixinBean.class);
        Intent intent = new Intent().putExtra("type", 1).putExtra("appList", weixin);

        LoginActivity activity = launch(intent);

        assertEquals("o-1", server.param("/front/member/loginForWx", "openid"));
        assertEquals("微信用户", server.param("/front/member/loginForWx", "nickname"));
        assertEquals("http://img/h.png", server.param("/front/member/loginForWx", "logo"));
        assertEquals("tok-3", stored(activity, LoginModel.LOGINTOKEN));
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
