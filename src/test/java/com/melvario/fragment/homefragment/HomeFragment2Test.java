package com.melvario.fragment.homefragment;

import android.Manifest;
import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.melvario.MallServerRule;
import com.melvario.R;
import com.melvario.activity.blackKnight.UClubActivity;
import com.melvario.activity.homepage.MainActivity;
import com.melvario.activity.login.LoginModel;
import com.melvario.fragment.homefragment.home.HomeGiftGiving;
import com.melvario.utils.ClipBoardUtil;
import com.melvario.utils.SharedPreferencesUtil;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The home tab's frame: its gift page, the push id it reports, and the U·Club invite token it
 * finds on the clipboard whenever it resumes.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeFragment2Test {
    @Rule
    public MallServerRule server = new MallServerRule();

    private static final String TOKEN = "复zんι口令,打кǎI尤礼,加入U·Club会员";
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void loggedIn() {
        SharedPreferencesUtil.put(app, LoginModel.LOGINTOKEN, "tok-1");
        SharedPreferencesUtil.put(app, LoginModel.CONSUMERID, "15");
        SharedPreferencesUtil.put(app, LoginModel.CONSUMERNO, "U0015");
        SharedPreferencesUtil.put(app, LoginModel.Mobile, "13800000000");
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private void copy(String text) {
        ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("t", text));
    }

    private ActivityController<MainActivity> launch() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        server.settle();
        return controller;
    }

    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void showsTheGiftPageAndReportsThePushId() {
        MainActivity activity = launch().get();

        HomeFragment2 home = (HomeFragment2) activity.getSupportFragmentManager().findFragmentByTag("MainNavigateTabBar_0");
        assertEquals("送礼", ((TextView) home.getView().findViewById(R.id.tv_title)).getText().toString());
        assertTrue(home.getChildFragmentManager().getFragments().get(0) instanceof HomeGiftGiving);
        assertEquals("android", server.param("/front/member/addMachineId", "type"));
    }

    @Test
    public void inviteTokenOnTheClipboardOpensTheClubWithItsCode() {
        SharedPreferencesUtil.put(app, LoginModel.LEVEL, "0");
        copy(TOKEN + ":U0099");

        launch();

        Intent next = nextStarted();
        assertEquals(UClubActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("U0099", next.getStringExtra("code"));
        assertEquals("", ClipBoardUtil.paste());
    }

    @Test
    public void ownTokenMembersAndOtherTextAreLeftAlone() {
        SharedPreferencesUtil.put(app, LoginModel.LEVEL, "0");
        copy(TOKEN + ":U0015");
        ActivityController<MainActivity> controller = launch();
        assertNull(nextStarted());
        assertEquals("", ClipBoardUtil.paste());

        SharedPreferencesUtil.put(app, LoginModel.LEVEL, "1");
        copy(TOKEN + ":U0099");
        controller.pause().resume();
        server.settle();
        assertNull(nextStarted());

        SharedPreferencesUtil.put(app, LoginModel.LEVEL, "0");
        copy("加入U·Club会员:U0099 随便一段话而已的");
        controller.pause().resume();
        server.settle();
        assertNull(nextStarted());
        assertEquals("加入U·Club会员:U0099 随便一段话而已的", ClipBoardUtil.paste());
    }
}
