package com.melvario.fragment.mine;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.melvario.MallServerRule;
import com.melvario.R;
import com.melvario.activity.billing.BillingDetailsActivity;
import com.melvario.activity.blackKnight.UClubActivity;
import com.melvario.activity.boxrecord.BoxRecordActivity;
import com.melvario.activity.boxrecord.BuddyListActivity;
import com.melvario.activity.homepage.MainActivity;
import com.melvario.activity.login.LoginActivity;
import com.melvario.activity.login.LoginModel;
import com.melvario.activity.mycard.MyCardActivity;
import com.melvario.activity.order.OrderListActivity;
import com.melvario.activity.redEnvelope.HairRedEnvelopeActivity;
import com.melvario.activity.setting.SettingActivity;
import com.melvario.activity.teammanagement.TeamManagementActivity;
import com.melvario.utils.SharedPreferencesUtil;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The mine tab as the main screen shows it: the profile and announcements, hiding the amounts,
 * its rows, inviting friends, and the way to login without a stored token.
 */
@RunWith(RobolectricTestRunner.class)
public class MyFragment2Test {
    @Rule
    public MallServerRule server = new MallServerRule();

    private final Application app = RuntimeEnvironment.getApplication();
    private MainActivity activity;
    private View page;

    @Before
    public void loggedIn() {
        SharedPreferencesUtil.put(app, LoginModel.CONSUMERID, "15");
        SharedPreferencesUtil.put(app, LoginModel.Mobile, "13800000000");
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        server.ok("/getUserInfo", "{\"id\":\"15\",\"level\":\"1\",\"nickname\":\"小明\",\"identifier\":\"U0015\","
                + "\"balance\":\"0\",\"xo\":\"88\",\"xoExchange\":\"8.8\"}");
        server.ok("/front/announcement/announcementObject", "[{\"title\":\"新品上线\"},{\"title\":\"双旦活动\"}]");
    }

    private void openMineTab() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        server.settle();
        ViewGroup tabRow = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.mainTabBar)).getChildAt(1);
        tabRow.getChildAt(3).performClick();
        server.settle();
        page = activity.getSupportFragmentManager().findFragmentByTag("MainNavigateTabBar_3").getView();
    }

    private String text(int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    private void click(int id) {
        page.findViewById(id).performClick();
        server.settle();
    }

    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void showsTheProfileAndAnnouncementsAndHidesTheAmounts() {
        SharedPreferencesUtil.put(app, LoginModel.LOGINTOKEN, "tok-1");
        openMineTab();

        assertEquals("我的", text(R.id.tv_title));
        assertEquals("小明", text(R.id.tv_name));
        assertEquals("ID：U0015", text(R.id.tv_id));
        assertEquals("0.00", text(R.id.tv_balance));
        assertEquals("88", text(R.id.tv_totalAminoOrange));
        assertEquals("≈¥8.8", text(R.id.tv_price));
        assertEquals("1", SharedPreferencesUtil.get(app, LoginModel.LEVEL, ""));
        ViewFlipper flipper = page.findViewById(R.id.view_flipper);
        assertEquals(2, flipper.getChildCount());
        assertEquals("双旦活动", ((TextView) flipper.getChildAt(1).findViewById(R.id.tv_winners)).getText().toString());

        click(R.id.iv_show_hint);
        assertEquals("******", text(R.id.tv_balance));
        assertEquals("***", text(R.id.tv_price));
        assertEquals(false, SharedPreferencesUtil.get(app, "iseYes", true));
        click(R.id.iv_show_hint);
        assertEquals("0.00", text(R.id.tv_balance));
        assertEquals("88", text(R.id.tv_totalAminoOrange));
    }

    @Test
    public void rowsOpenTheirScreens() {
        SharedPreferencesUtil.put(app, LoginModel.LOGINTOKEN, "tok-1");
        openMineTab();
        Object[][] rows = {
                {R.id.iv_setting, SettingActivity.class}, {R.id.ll_order, OrderListActivity.class},
                {R.id.ll_boxRecord, BoxRecordActivity.class}, {R.id.ll_team, TeamManagementActivity.class},
                {R.id.iv_userOutLine, BuddyListActivity.class}, {R.id.ll_MyCardVoucher, MyCardActivity.class}};
        for (Object[] row : rows) {
            click((Integer) row[0]);
            assertEquals(((Class<?>) row[1]).getName(), nextStarted().getComponent().getClassName());
        }

        click(R.id.tv_balance);
        Intent next = nextStarted();
        assertEquals(BillingDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("type", 0));
        assertEquals("0", next.getStringExtra("balance"));
        click(R.id.tv_totalAminoOrange);
        assertEquals(3, nextStarted().getIntExtra("type", 0));
        click(R.id.tv_my_bill);
        assertEquals(4, nextStarted().getIntExtra("type", 0));
        click(R.id.rl_hairEnvelope);
        next = nextStarted();
        assertEquals(HairRedEnvelopeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(0, next.getIntExtra("isXo", -1));
        click(R.id.rl_hairXo);
        assertEquals(1, nextStarted().getIntExtra("isXo", -1));
    }

    @Test
    public void inviteFriendsSharesThePosterAtLevelOneAndOpensTheClubAtLevelZero() {
        SharedPreferencesUtil.put(app, LoginModel.LOGINTOKEN, "tok-1");
        server.ok("/front/member/inviteImg", "[\"http://img/poster.png\"]");
        openMineTab();

        click(R.id.iv_inviteFriends);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNotNull(dialog.findViewById(R.id.tv_share_wx_friend));

        SharedPreferencesUtil.put(app, LoginModel.LEVEL, "0");
        click(R.id.iv_inviteFriends);
        Intent next = nextStarted();
        assertEquals(UClubActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("isFinish", false));
        assertEquals(1, server.requests("/front/member/inviteImg").size());
    }

    @Test
    public void withoutStoredTokenGoesToLogin() {
        openMineTab();

        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
