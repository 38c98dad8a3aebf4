/*
 * Checks the clipboard invite token that the main screen reads when it starts and each time it
 * resumes. loggedIn stores a session with its own consumer number U0015 and level 0, and grants
 * camera and storage permissions. launch builds MainActivity and settles the server rule. A token
 * that ends in another member's code opens UClubActivity with that code and empties the clipboard.
 * The member's own code, level 1, or text without the full token opens nothing and leaves the
 * clipboard unchanged.
 */
package com.melvario.fragment.homefragment;

import android.Manifest;
import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import com.melvario.MallServerRule;
import com.melvario.activity.blackKnight.UClubActivity;
import com.melvario.activity.homepage.MainActivity;
import com.melvario.activity.login.LoginModel;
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
import static org.robolectric.Shadows.shadowOf;

/** The home tab's frame: the U·Club invite token it finds on the clipboard whenever it resumes. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragment2Test {
    @Rule
    public MallServerRule server = new MallServerRule();

    /**
     * The invite code follows the token after a colon, as in TOKEN + ":U0099".
     */
    private static final String TOKEN = "复zんι口令,打кǎI尤礼,加入U·Club会员";
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void loggedIn() {
        SharedPreferencesUtil.put(app, LoginModel.LOGINTOKEN, "tok-1");
        SharedPreferencesUtil.put(app, LoginModel.CONSUMERNO, "U0015");
        SharedPreferencesUtil.put(app, LoginModel.Mobile, "13800000000");
        SharedPreferencesUtil.put(app, LoginModel.LEVEL, "0");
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

    @Test
    public void inviteTokenOnTheClipboardOpensTheClubWithItsCode() {
        copy(TOKEN + ":U0099");

        launch();

        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(UClubActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("U0099", next.getStringExtra("code"));
        // Emptying the clipboard keeps a later resume from reading the same token again.
        assertEquals("", ClipBoardUtil.paste());
    }

    @Test
    public void ownTokenMembersAndOtherTextAreLeftAlone() {
        // U0015 is the stored consumer number, so the member's own token opens nothing.
        copy(TOKEN + ":U0015");
        ActivityController<MainActivity> controller = launch();
        assertNull(shadowOf(app).getNextStartedActivity());

        // At level 1, even another member's token opens nothing.
        SharedPreferencesUtil.put(app, LoginModel.LEVEL, "1");
        copy(TOKEN + ":U0099");
        // One controller is reused; each case copies new text and then pauses and resumes, so the
        // check runs again on resume.
        controller.pause().resume();
        server.settle();
        assertNull(shadowOf(app).getNextStartedActivity());

        SharedPreferencesUtil.put(app, LoginModel.LEVEL, "0");
        // This text has the club phrase and a code but not the full token, so it is not treated as
        // an invite.
        copy("加入U·Club会员:U0099 随便一段话而已的");
        controller.pause().resume();
        server.settle();
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals("加入U·Club会员:U0099 随便一段话而已的", ClipBoardUtil.paste());
    }
}
