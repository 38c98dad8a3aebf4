/*
 * Checks the main screen as a logged-in user: which fragment each bottom tab shows, when the club
 * tab starts the club screen, the double back press to exit, the call that switches tab, and the
 * redirect of a user without a mobile number. loggedIn stores a token and mobile number and grants
 * camera and storage permissions before each launch. tapTab clicks a button in the tab bar and
 * settles the server. shown finds the four tab fragments by tag and asserts that only the
 * requested one is visible.
 */
package com.melvario.activity.homepage;

import android.Manifest;
import android.app.Application;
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
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static com.melvario.Ui.launch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The main screen: its tabs, the U.CLUB level rule, two backs to leave, the tab broadcast. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Rule
    public MallServerRule server = new MallServerRule();

    private final Application app = RuntimeEnvironment.getApplication();
    private MainActivity activity;

    @Before
    public void loggedIn() {
        SharedPreferencesUtil.put(app, LoginModel.LOGINTOKEN, "tok-1");
        SharedPreferencesUtil.put(app, LoginModel.Mobile, "13800000000");
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private void tapTab(int index) {
        ((ViewGroup) ((ViewGroup) activity.findViewById(R.id.mainTabBar)).getChildAt(1)).getChildAt(index).performClick();
        server.settle();
    }

    /** The fragment of the only tab shown, checked to be the tab at index. */
    private Fragment shown(int index) {
        // Tags run from MainNavigateTabBar_0 to _3, and a fragment never added counts as not
        // visible.
        for (int i = 0; i < 4; i++) {
            Fragment f = activity.getSupportFragmentManager().findFragmentByTag("MainNavigateTabBar_" + i);
            assertEquals(i == index, f != null && f.isVisible());
        }
        return activity.getSupportFragmentManager().findFragmentByTag("MainNavigateTabBar_" + index);
    }

    @Test
    public void eachTabShowsItsPage() {
        activity = launch(MainActivity.class);
        // The action bar is hidden on this screen.
        assertFalse(activity.getSupportActionBar().isShowing());
        assertTrue(shown(0) instanceof HomeFragment2);

        tapTab(1);
        assertTrue(shown(1) instanceof BlindBoxList2Activity);
        tapTab(2);
        assertTrue(shown(2) instanceof BlackKnightHomeActivity);
        tapTab(3);
        assertTrue(shown(3) instanceof MyFragment2);
        tapTab(0);
        assertTrue(shown(0) instanceof HomeFragment2);
    }

    @Test
    public void uClubTabOpensTheClubScreenOnlyForLevelZero() {
        // At level 1 the club tab starts nothing.
        SharedPreferencesUtil.put(app, LoginModel.LEVEL, "1");
        activity = launch(MainActivity.class);
        tapTab(2);
        assertNull(shadowOf(activity).getNextStartedActivity());

        // The level changes after launch and the same tab is tapped again, so the level is read at
        // tap time; level 0 starts the club screen.
        SharedPreferencesUtil.put(app, LoginModel.LEVEL, "0");
        tapTab(2);
        assertEquals(UClubActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backLeavesOnlyWhenPressedTwiceWithinTwoSeconds() {
        activity = launch(MainActivity.class);

        // The first press only shows the exit hint toast.
        activity.onBackPressed();
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        // Waiting 2100 ms, past the two-second window, makes the next press count as a first press
        // again, so the screen stays open; the press right after it finishes the screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        // Runs any delayed task the last press left on the main looper before the test ends.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
    }

    @Test
    public void broadcastSwitchesTheTab() {
        activity = launch(MainActivity.class);

        // startJumpFragment is called with index 3; after the server settles, the fourth tab,
        // MyFragment2, is the one shown.
        MainActivity.startJumpFragment(activity, 3);
        server.settle();
        assertTrue(shown(3) instanceof MyFragment2);
    }

    @Test
    public void userWithoutMobileNumberIsSentToBindOne() {
        // An empty stored mobile number overrides the one loggedIn set.
        SharedPreferencesUtil.put(app, LoginModel.Mobile, "");
        activity = launch(MainActivity.class);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(BindingMobileActivity.class.getName(), next.getComponent().getClassName());
        // The binding screen is started with type 3, and the main screen finishes.
        assertEquals(3, next.getIntExtra("type", -1));
        assertTrue(activity.isFinishing());
    }
}
