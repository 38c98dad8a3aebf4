/*
 * Robolectric tests that build WebViewActivity from an intent carrying "type" and "url" extras and
 * inspect its web view through a shadow. One test checks the page, title and JavaScript setting
 * that type 4 and type 9 produce. The other feeds links straight to the WebViewClient the activity
 * installed, then checks whether the link stays in the page or starts an app screen and closes the
 * activity. The consumer id in shared preferences only matters to the type 9 url.
 */
package com.melvario.webview;

import android.content.Intent;
import android.webkit.WebView;

import com.melvario.R;
import com.melvario.activity.homepage.MainActivity;
import com.melvario.activity.login.LoginModel;
import com.melvario.activity.productdetails.ProductDetailsActivity;
import com.melvario.utils.SharedPreferencesUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The web page screen: the page and title its type extra names, and links to app screens. */
@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    private static WebViewActivity open(int type, String url) {
        Intent intent = new Intent().putExtra("type", type).putExtra("url", url);
        return Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
    }

    /**
     * The shadow records the last url loaded and the client set on the view, which both tests read
     * back.
     */
    private static ShadowWebView web(WebViewActivity activity) {
        return shadowOf((WebView) activity.findViewById(R.id.webView));
    }

    @Test
    public void typeChoosesThePageAndTitle() {
        SharedPreferencesUtil.put(RuntimeEnvironment.getApplication(), LoginModel.CONSUMERID, "15");

        // Type 4 needs no url extra (null here) and loads a fixed page under its own title.
        WebViewActivity privacy = open(4, null);
        assertEquals("用户隐私政策", privacy.getSupportActionBar().getTitle().toString());
        assertEquals("http://main.shop.example/private.html", web(privacy).getLastLoadedUrl());
        assertTrue(((WebView) privacy.findViewById(R.id.webView)).getSettings().getJavaScriptEnabled());
        assertEquals("http://act.example/a?consumerId=15", web(open(9, "http://act.example/a")).getLastLoadedUrl());
    }

    @Test
    public void appLinksOpenTheirScreensAndClose() {
        WebViewActivity activity = open(9, "http://act.example/a");
        WebView view = activity.findViewById(R.id.webView);
        // An ordinary link is left to the web view: the client returns false and the activity
        // stays open.
        assertFalse(web(activity).getWebViewClient().shouldOverrideUrlLoading(view, "http://act.example/b"));
        assertFalse(activity.isFinishing());
        // This link is taken over by the app: product details starts with id 869 and the activity
        // finishes.
        web(activity).getWebViewClient().shouldOverrideUrlLoading(view, "https://www.google.com/6");
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProductDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(869, next.getIntExtra("id", 0));
        assertTrue(activity.isFinishing());

        WebViewActivity angel = open(6, null);
        // For a type 6 page, this link leads back to the main screen instead.
        web(angel).getWebViewClient().shouldOverrideUrlLoading(view, "http://angel.shop.example/www.google.com");
        assertEquals(MainActivity.class.getName(), shadowOf(angel).getNextStartedActivity().getComponent().getClassName());
    }
}
