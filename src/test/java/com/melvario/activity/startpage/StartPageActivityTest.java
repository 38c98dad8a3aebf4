package com.melvario.activity.startpage;

import android.os.Looper;
import android.os.SystemClock;

import com.melvario.activity.homepage.MainActivity;
import com.melvario.activity.login.LoginActivity;
import com.melvario.activity.login.LoginModel;
import com.melvario.utils.SharedPreferencesUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The splash opens login or the main screen after its two seconds, and closes. */
@RunWith(RobolectricTestRunner.class)
public class StartPageActivityTest {

    /** Launches the splash and waits, a few seconds at most, for the screen its thread starts. */
    private static void launchAndExpect(Class<?> next) throws InterruptedException {
        StartPageActivity activity = Robolectric.buildActivity(StartPageActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(activity);
        long end = SystemClock.uptimeMillis() + 5000;
        // The splash's thread starts the next screen, then finishes: wait for both.
        while ((shadow.peekNextStartedActivity() == null || !activity.isFinishing()) && SystemClock.uptimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(next.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutStoredConsumerIdOpensLogin() throws Exception {
        launchAndExpect(LoginActivity.class);
    }

    @Test
    public void withStoredConsumerIdOpensMainScreen() throws Exception {
        SharedPreferencesUtil.put(RuntimeEnvironment.getApplication(), LoginModel.CONSUMERID, "15");
        launchAndExpect(MainActivity.class);
    }
}
