package com.melvario.activity.homepage;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.ViewGroup;

import com.melvario.MallServerRule;
import com.melvario.R;
import com.melvario.activity.bindingmobile.BindingMobileActivity;
import com.melvario.activity.blackKnight.BlackKnightHomeActivity;
import com.melvario.activity.blackKnight.UClubActivity;
import com.melvario.activity.boxrecord.BlindBoxList2Activity;
import com.melvario.activity.login.LoginModel;
import com.melvario.fragment.homefragment.HomeFragment2;
import com.melvario.fragment.mine.MyFragment2;
import com.melvario.utils.SharedPreferencesUtil;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The main screen: its four tabs, the U.CLUB tab's level rule, leaving with two backs, the
 * broadcast that switches tabs, and the binding a user without a mobile number is sent to.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Rule
    public MallServerRule server = new MallServerRule();

    @Before
    public void loggedIn() {
        put(LoginModel.LOGINTOKEN, "tok-1");
        put(LoginModel.CONSUMERID, "15");
        put(LoginModel.Mobile, "13800000000");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private static void put(String key, String value) {
        SharedPreferencesUtil.put(RuntimeEnvironment.getApplication(), key, value);
    }

    private MainActivity launch() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        server.settle();
        return activity;
    }

    private void tapTab(MainActivity activity, int index) {
        ViewGroup tabRow = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.mainTabBar)).getChildAt(1);
        tabRow.getChildAt(index).performClick();
        server.settle();
    }

    /** The fragment of the tab at index, checked to be the only one shown. */
    private static Fragment shown(MainActivity activity, int index) {
        Fragment shown = null;
        for (int i = 0; i < 4; i++) {
            Fragment f = activity.getSupportFragmentManager().findFragmentByTag("MainNavigateTabBar_" + i);
            if (f != null && f.isVisible()) {
                assertNull("two tabs shown", shown);
                assertEquals(index, i);
                shown = f;
            }
        }
        return shown;
    }

    @Test
    public void eachTabShowsItsPage() {
        MainActivity activity = launch();
        assertTrue(shown(activity, 0) instanceof HomeFragment2);

        tapTab(activity, 1);
        assertTrue(shown(activity, 1) instanceof BlindBoxList2Activity);
        tapTab(activity, 2);
        assertTrue(shown(activity, 2) instanceof BlackKnightHomeActivity);
        tapTab(activity, 3);
        assertTrue(shown(activity, 3) instanceof MyFragment2);
        tapTab(activity, 0);
        assertTrue(shown(activity, 0) instanceof HomeFragment2);
    }

    @Test
    public void uClubTabOpensTheClubScreenOnlyForLevelZero() {
        put(LoginModel.LEVEL, "1");
        MainActivity activity = launch();
        tapTab(activity, 2);
        assertNull(shadowOf(activity).getNextStartedActivity());

        put(LoginModel.LEVEL, "0");
        tapTab(activity, 2);
        assertEquals(UClubActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backLeavesOnlyWhenPressedTwiceWithinTwoSeconds() {
        MainActivity activity = launch();

        activity.onBackPressed();
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));

        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
    }

    @Test
    public void broadcastSwitchesTheTab() {
        MainActivity activity = launch();

        MainActivity.startJumpFragment(activity, 3);
        server.settle();
        assertTrue(shown(activity, 3) instanceof MyFragment2);

        MainActivity.startJumpFragment(activity, 1);
        server.settle();
        assertTrue(shown(activity, 1) instanceof BlindBoxList2Activity);
    }

    @Test
    public void userWithoutMobileNumberIsSentToBindOne() {
        put(LoginModel.Mobile, "");
        MainActivity activity = launch();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(BindingMobileActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(3, next.getIntExtra("type", -1));
        assertTrue(activity.isFinishing());
    }
}
