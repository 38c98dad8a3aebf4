package com.melvario;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.melvario.api.ApiService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.net.URI;

import mallserver.MallServer;
import okhttp3.mockwebserver.MockWebServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as Android would, with Robolectric as its host: the manifest's launcher activity,
 * against the mall server stand-in answering from stubs/data. It follows the screens the app
 * starts, logs in on the login screen as a user would (password login with the sample account),
 * opens each tab of the main screen, and prints what each screen shows. Not part of the tests:
 * the README gives its command.
 */
@RunWith(RobolectricTestRunner.class)
public class AppRun {

    @Test
    public void run() throws Exception {
        MockWebServer server = MallServer.start(new File("stubs/data"), URI.create(ApiService.BASE_HOST).getPort());
        try {
            Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.melvario");
            ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launch, 0).get(0);
            Intent intent = launch.setClassName("com.melvario", launcher.activityInfo.name);
            for (int step = 0; step < 8 && intent != null; step++) {
                Activity screen = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
                Intent next = waitForNext(screen);
                print(screen);
                if (next == null && screen.getClass().getSimpleName().equals("LoginActivity")) {
                    logIn(screen);
                    next = waitForNext(screen);
                }
                if (screen.getClass().getSimpleName().equals("MainActivity")) {
                    showTabs(screen);
                }
                intent = next;
            }
        } finally {
            try {
                server.shutdown();
            } catch (java.io.IOException socketStillOpen) {
                // The U.CLUB page's live socket keeps one connection open to the end.
            }
        }
    }

    /** Lets the screen's requests and threads run, up to 5 s, until it starts another screen. */
    private Intent waitForNext(Activity screen) throws InterruptedException {
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next == null) {
                next = shadowOf(screen).getNextStartedActivity();
            }
            if (next != null && next.getComponent() != null) {
                return next;
            }
            Thread.sleep(100);
        }
        return null;
    }

    private void logIn(Activity login) {
        click(login, "tv_switchLogin");
        ((EditText) find(login, "et_account")).setText("13800000000");
        ((EditText) find(login, "et_psd")).setText("123456");
        click(login, "iv_check");
        click(login, "tv_login");
        System.out.println("   (logged in as 13800000000 with the password)");
    }

    private void showTabs(Activity main) throws InterruptedException {
        ViewGroup tabs = (ViewGroup) find(main, "mainTabBar");
        ViewGroup row = (ViewGroup) tabs.getChildAt(tabs.getChildCount() - 1);
        for (int i = 1; i < row.getChildCount(); i++) {
            row.getChildAt(i).performClick();
            waitForNext(main);
            print(main);
        }
    }

    private View find(Activity screen, String id) {
        return screen.findViewById(screen.getResources().getIdentifier(id, "id", "com.melvario"));
    }

    private void click(Activity screen, String id) {
        find(screen, id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void print(Activity screen) {
        StringBuilder texts = new StringBuilder();
        collect(screen.getWindow().getDecorView(), texts);
        System.out.println("== " + screen.getClass().getSimpleName() + " (" + screen.getTitle() + ")");
        System.out.println("   " + texts);
    }

    private void collect(View view, StringBuilder texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append(((TextView) view).getText().toString().replace('\n', ' ')).append(" | ");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
