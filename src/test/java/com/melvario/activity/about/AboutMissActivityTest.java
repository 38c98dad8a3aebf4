/*
 * Launches the about screen with no extras and checks three things: its action bar title, that the
 * score row only shows a toast, and that the agreement and privacy rows each start WebViewActivity
 * with a different "type" extra.
 */
package com.melvario.activity.about;

import android.content.Intent;

import com.melvario.R;
import com.melvario.webview.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.melvario.Ui.click;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** About, as settings opens it: its title and rows. */
@RunWith(RobolectricTestRunner.class)
public class AboutMissActivityTest {

    @Test
    public void rowsTellOrOpenTheAgreementAndPrivacyPages() {
        AboutMissActivity activity = Robolectric.buildActivity(AboutMissActivity.class).setup().get();
        assertEquals("关于尤礼", activity.getSupportActionBar().getTitle().toString());

        click(activity, R.id.tv_score);
        assertEquals("给我们评分", ShadowToast.getTextOfLatestToast());
        click(activity, R.id.tv_agreement);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        // The agreement page is asked for with type 5 and the privacy page with type 4; 0 is the
        // default read back when the extra is missing, so a missing extra fails the check.
        assertEquals(5, next.getIntExtra("type", 0));
        click(activity, R.id.tv_privacyPolicy);
        assertEquals(4, shadowOf(activity).getNextStartedActivity().getIntExtra("type", 0));
    }
}
