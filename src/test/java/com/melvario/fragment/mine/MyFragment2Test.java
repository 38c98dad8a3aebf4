/*
 * Opens the mine tab inside the main screen by tapping its tab button, with a stored token and
 * mobile and stubbed user-info and announcement answers. It checks the profile, the announcement
 * flipper, hiding amounts, the rows that open screens, and how the invite button depends on the
 * stored level. The click helper taps by id, settles and returns the next started intent, or null
 * when nothing was started.
 */
package com.melvario.fragment.mine;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.melvario.MallServerRule;
import com.melvario.R;
import com.melvario.activity.billing.BillingDetailsActivity;
import com.melvario.activity.blackKnight.UClubActivity;
import com.melvario.activity.homepage.MainActivity;
import com.melvario.activity.login.LoginActivity;
import com.melvario.activity.login.LoginModel;
import com.melvario.activity.setting.SettingActivity;
import com.melvario.utils.SharedPreferencesUtil;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static com.melvario.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The mine tab as the main screen shows it. */
@RunWith(RobolectricTestRunner.class)
public class MyFragment2Test {
    @Rule
    public MallServerRule server = new MallServerRule();

    private final Application app = RuntimeEnvironment.getApplication();
    private MainActivity activity;
    private View page;

    @Before
    public void loggedIn() {
        SharedPreferencesUtil.put(app, LoginModel.LOGINTOKEN, "tok-1");
        SharedPreferencesUtil.put(app, LoginModel.Mobile, "13800000000");
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Level "1" is written to the LEVEL preference as the profile loads; xo "88" and
        // xoExchange "8.8" feed the XO amount and "≈¥8.8".
        server.ok("/getUserInfo", "{\"id\":\"15\",\"level\":\"1\",\"nickname\":\"小明\",\"identifier\":\"U0015\","
                + "\"balance\":\"0\",\"xo\":\"88\",\"xoExchange\":\"8.8\"}");
        server.ok("/front/announcement/announcementObject", "[{\"title\":\"新品上线\"},{\"title\":\"双旦活动\"}]");
    }

    private void openMineTab() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        server.settle();
        ((ViewGroup) ((ViewGroup) activity.findViewById(R.id.mainTabBar)).getChildAt(1)).getChildAt(3).performClick();
        server.settle();
        page = activity.getSupportFragmentManager().findFragmentByTag("MainNavigateTabBar_3").getView();
    }

    private Intent click(int id) {
        page.findViewById(id).performClick();
        server.settle();
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void showsTheProfileAndAnnouncementsHidesTheAmountsAndOpensRows() {
        openMineTab();

        assertEquals("小明", text(page, R.id.tv_name));
        assertEquals("ID：U0015", text(page, R.id.tv_id));
        assertEquals("0.00", text(page, R.id.tv_balance));
        assertEquals("≈¥8.8", text(page, R.id.tv_price));
        assertEquals("1", SharedPreferencesUtil.get(app, LoginModel.LEVEL, ""));
        ViewFlipper flipper = page.findViewById(R.id.view_flipper);
        // Each announcement becomes one flipper child, so two titles give two children.
        assertEquals(2, flipper.getChildCount());
        assertEquals("双旦活动", ((TextView) flipper.getChildAt(1).findViewById(R.id.tv_winners)).getText().toString());

        click(R.id.iv_show_hint);
        assertEquals("******", text(page, R.id.tv_balance));
        // Hiding persists as false under the "iseYes" preference; the default of true in the read
        // makes a missing write fail the check.
        assertEquals(false, SharedPreferencesUtil.get(app, "iseYes", true));
        click(R.id.iv_show_hint);
        // After showing again, the XO total is back to the raw "88".
        assertEquals("88", text(page, R.id.tv_totalAminoOrange));

        assertEquals(SettingActivity.class.getName(), click(R.id.iv_setting).getComponent().getClassName());
        Intent next = click(R.id.tv_balance);
        assertEquals(BillingDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("type", 0));
        // As in the older mine page, the billing screen gets the raw balance "0".
        assertEquals("0", next.getStringExtra("balance"));
    }

    @Test
    public void inviteFriendsSharesThePosterAtLevelOneAndOpensTheClubAtLevelZero() {
        server.ok("/front/member/inviteImg", "[\"http://img/poster.png\"]");
        openMineTab();

        // At level 1 the invite button fetches the poster and shows a share dialog with a WeChat
        // friend entry.
        click(R.id.iv_inviteFriends);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.tv_share_wx_friend));

        // The level is read at tap time, so changing the preference to "0" makes the same button
        // open the club screen; the poster request count stays at 1.
        SharedPreferencesUtil.put(app, LoginModel.LEVEL, "0");
        Intent next = click(R.id.iv_inviteFriends);
        assertEquals(UClubActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("isFinish", false));
        assertEquals(1, server.requests("/front/member/inviteImg").size());
    }

    @Test
    public void withoutStoredTokenGoesToLogin() {
        // An empty token counts as logged out: login is started and the main screen finishes.
        SharedPreferencesUtil.put(app, LoginModel.LOGINTOKEN, "");
        openMineTab();

        assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
