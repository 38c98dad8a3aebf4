/*
 * Drives the settings screen with a logged-in session, written to shared preferences before each
 * test, and a stubbed user info reply. launch(password) sets that reply's password, which decides
 * whether the login-password row opens the change screen or the set screen. The local click helper
 * returns the activity a tap started, or null. The logout tests use it to check both the cleared
 * or kept session and what opens next.
 */
package com.melvario.activity.setting;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.melvario.MallServerRule;
import com.melvario.R;
import com.melvario.activity.login.LoginActivity;
import com.melvario.activity.login.LoginModel;
import com.melvario.activity.setloginpsd.SetLoginPsdActivity;
import com.melvario.activity.setloginpsd.UpdatePsdActivity;
import com.melvario.utils.SharedPreferencesUtil;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Settings as the mine tab opens it: the profile, its rows and logging out. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    @Rule
    public MallServerRule server = new MallServerRule();

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Runs before each test, so the screen starts with a token, a consumer id and club level 3,
     * which logout is expected to clear.
     */
    @Before
    public void loggedIn() {
        SharedPreferencesUtil.put(app, LoginModel.LOGINTOKEN, "tok-1");
        SharedPreferencesUtil.put(app, LoginModel.CONSUMERID, "15");
        SharedPreferencesUtil.put(app, LoginModel.UCLUBLEVEL, 3);
    }

    /**
     * A non-empty password such as "x1" sends the login-password row to UpdatePsdActivity, and ""
     * sends it to SetLoginPsdActivity.
     */
    private SettingActivity launch(String password) {
        server.ok("/getUserInfo", "{\"id\":\"15\",\"nickname\":\"小明\",\"mobile\":\"13800000000\","
                + "\"password\":\"" + password + "\"}");
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Settling after setup lets the profile reply reach the screen before the assertions.
        server.settle();
        return activity;
    }

    /**
     * Idles the main looper after the click so that work posted by the click runs, then returns
     * the next started intent, which is null if the tap opened nothing.
     */
    private static Intent click(SettingActivity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void showsTheProfileUnderItsTitleAndOpensItsRows() {
        SettingActivity activity = launch("x1");

        assertTrue(activity.getSupportActionBar().isShowing());
        assertEquals("设置", activity.getSupportActionBar().getTitle().toString());
        assertEquals("小明", ((TextView) activity.findViewById(R.id.tv_user_name)).getText().toString());

        Intent next = click(activity, R.id.rl_mobile);
        assertEquals(UpdatePhoneActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("13800000000", next.getStringExtra("tel"));
        // The phone row passes the mobile from the profile along with status 0.
        assertEquals(0, next.getIntExtra("status", -1));
        assertEquals(UpdatePsdActivity.class.getName(), click(activity, R.id.rl_updateLoginPsd).getComponent().getClassName());
    }

    @Test
    public void userWithoutLoginPasswordIsOfferedToSetOne() {
        Intent next = click(launch(""), R.id.rl_updateLoginPsd);

        assertEquals(SetLoginPsdActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("13800000000", next.getStringExtra("tel"));
    }

    @Test
    public void logoutClearsTheSessionAndOpensLoginOnANewTask() {
        server.ok("/logout", "\"ok\"");
        SettingActivity activity = launch("x1");

        Intent next = click(activity, R.id.tv_logout);

        // The logout request carries the stored token in its token header.
        assertEquals("tok-1", server.requests("/logout").get(0).getHeader("token"));
        // The defaults "x" and -1 would come back if the keys were missing, so the session must
        // have been written as "" and 0, not removed.
        assertEquals("", SharedPreferencesUtil.get(app, LoginModel.LOGINTOKEN, "x"));
        assertEquals("", SharedPreferencesUtil.get(app, LoginModel.CONSUMERID, "x"));
        assertEquals(0, (int) SharedPreferencesUtil.get(app, LoginModel.UCLUBLEVEL, -1));
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The flags must be exactly these two, so the login screen starts on a fresh task and the
        // old task is cleared.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK, next.getFlags());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void refusedLogoutKeepsTheSession() {
        server.fail("/logout", "请稍后再试");
        SettingActivity activity = launch("x1");

        // A refused logout opens nothing, keeps the token and leaves the screen open.
        assertNull(click(activity, R.id.tv_logout));
        assertEquals("tok-1", SharedPreferencesUtil.get(app, LoginModel.LOGINTOKEN, "x"));
        assertFalse(activity.isFinishing());
    }
}
