/*
 * Checks logging in by password and by SMS code against stubbed login, code, user-info and
 * knight-info endpoints. It also checks the order in which the screen refuses an incomplete login,
 * and the toast when the WeChat app is absent. type fills an input by id, and stored reads a saved
 * preference with an empty default, so the tests can see what a login persisted. A successful
 * login is judged by the parameters sent, the stored user fields and the screen started next.
 */
package com.melvario.activity.login;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.melvario.MallServerRule;
import com.melvario.R;
import com.melvario.activity.bindingmobile.BindingMobileActivity;
import com.melvario.activity.homepage.MainActivity;
import com.melvario.utils.SharedPreferencesUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.melvario.Ui.click;
import static com.melvario.Ui.launch;
import static com.melvario.Ui.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Logging in by password, by SMS code and by WeChat (whose answer WXEntryActivityTest follows). */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    @Rule
    public MallServerRule server = new MallServerRule();

    /**
     * The id and identifier here are what the password test expects to be stored as CONSUMERID and
     * CONSUMERNO.
     */
    private static final String USER = "{\"id\":\"15\",\"mobile\":\"13800000000\",\"level\":\"1\",\"identifier\":\"U0015\"}";
    private LoginActivity activity;

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private String stored(String key) {
        return SharedPreferencesUtil.get(activity, key, "");
    }

    @Test
    public void passwordLoginStoresTheUserAndOpensMainScreen() {
        server.ok("/login", "\"tok-1\"");
        server.ok("/getUserInfo", USER);
        server.ok("/front/knight/info", "{\"progress\":3}");
        activity = launch(LoginActivity.class);

        // Before tv_login is tapped, the agreement box must be ticked and tv_switchLogin must move
        // to the password form.
        click(activity, R.id.iv_check);
        click(activity, R.id.tv_switchLogin);
        type(R.id.et_account, "13800000000");
        type(R.id.et_psd, "secret");
        click(activity, R.id.tv_login);

        assertEquals("13800000000", server.param("/login", "username"));
        assertEquals("secret", server.param("/login", "password"));
        // The token returned by /login is sent as the token header of the user-info request.
        assertEquals("tok-1", server.requests("/getUserInfo").get(0).getHeader("token"));
        assertEquals("15", stored(LoginModel.CONSUMERID));
        assertEquals("U0015", stored(LoginModel.CONSUMERNO));
        // progress 3 from the knight-info answer is stored as UCLUBLEVEL.
        assertEquals(3, (int) SharedPreferencesUtil.get(activity, LoginModel.UCLUBLEVEL, 0));
        next(activity, MainActivity.class);
    }

    @Test
    public void smsCodeLoginSendsTheCodeAndSendsAccountWithoutMobileToBinding() {
        server.ok("/sendCode", "\"ok\"");
        server.ok("/front/member/loginForMobile", "\"tok-2\"");
        // This user answer has no mobile number, which is what sends the login to the binding
        // screen.
        server.ok("/getUserInfo", "{\"id\":\"16\"}");
        server.ok("/front/knight/info", "{}");
        activity = launch(LoginActivity.class);

        // A seven-digit number is refused with a toast before any code is sent; the eleven-digit
        // number below is accepted.
        type(R.id.et_account, "1380000");
        click(activity, R.id.tv_send_code);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        type(R.id.et_account, "13900000001");
        click(activity, R.id.tv_send_code);
        assertEquals("1", server.param("/sendCode", "type"));
        assertEquals("发送验证码成功", ShadowToast.getTextOfLatestToast());
        // After a code is sent, the button text starts a countdown at 60s.
        assertEquals("60s", ((TextView) activity.findViewById(R.id.tv_send_code)).getText().toString());

        click(activity, R.id.iv_check);
        type(R.id.et_code, "123456");
        click(activity, R.id.tv_login);

        assertEquals("123456", server.param("/front/member/loginForMobile", "code"));
        assertEquals("16", stored(LoginModel.CONSUMERID));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(BindingMobileActivity.class.getName(), next.getComponent().getClassName());
        // Binding opens with type 0 here, while the main screen uses type 3 for the same case, and
        // the login screen finishes.
        assertEquals(0, next.getIntExtra("type", -1));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void loginIsRefusedWithoutAgreementOrCodeAndShowsTheServersFailure() {
        server.fail("/front/member/loginForMobile", "验证码错误");
        activity = launch(LoginActivity.class);
        type(R.id.et_account, "13900000001");

        // The checks run in order: the agreement first, then the empty code, and only then the
        // request, whose failure message is toasted.
        click(activity, R.id.tv_login);
        assertEquals("请同意并勾选《尤礼隐私政策权益》", ShadowToast.getTextOfLatestToast());
        click(activity, R.id.iv_check);
        click(activity, R.id.tv_login);
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        type(R.id.et_code, "000000");
        click(activity, R.id.tv_login);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // A failed login starts nothing and leaves no token stored; stored falls back to the empty
        // string.
        assertEquals("", stored(LoginModel.LOGINTOKEN));
    }

    @Test
    public void weChatLoginNeedsTheWeChatApp() {
        activity = launch(LoginActivity.class);
        // Without the WeChat app in the test environment, tapping the button shows a toast and
        // starts no screen.
        click(activity, R.id.ll_wxLogin);
        assertEquals("用户未安装微信", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
