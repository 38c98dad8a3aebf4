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
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The web page screen: the page its type extra names, under its title, and the links that open
 * app screens.
 */
@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    private static WebViewActivity open(int type, String url) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class).putExtra("type", type);
        if (url != null) {
            intent.putExtra("url", url);
        }
        return Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
    }

    private static WebView webView(WebViewActivity activity) {
        return activity.findViewById(R.id.webView);
    }

    private static ShadowWebView web(WebViewActivity activity) {
        return shadowOf(webView(activity));
    }

    @Test
    public void typeChoosesThePageAndTitle() {
        SharedPreferencesUtil.put(RuntimeEnvironment.getApplication(), LoginModel.CONSUMERID, "15");

        WebViewActivity agreement = open(5, null);
        assertEquals("用户协议", agreement.getSupportActionBar().getTitle().toString());
        assertEquals("http://main.shop.example/angleprivate.html", web(agreement).getLastLoadedUrl());
        assertTrue(webView(agreement).getSettings().getJavaScriptEnabled());

        WebViewActivity privacy = open(4, null);
        assertEquals("用户隐私政策", privacy.getSupportActionBar().getTitle().toString());
        assertEquals("http://main.shop.example/private.html", web(privacy).getLastLoadedUrl());

        assertEquals("http://act.example/a?consumerId=15", web(open(9, "http://act.example/a")).getLastLoadedUrl());
        assertEquals("http://main.shop.example/?id=15", web(open(0, null)).getLastLoadedUrl());
    }

    @Test
    public void appLinksOpenTheirScreensAndClose() {
        WebViewActivity activity = open(9, "http://act.example/a");
        web(activity).getWebViewClient().shouldOverrideUrlLoading(webView(activity), "https://www.google.com/6");
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProductDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(869, next.getIntExtra("id", 0));
        assertTrue(activity.isFinishing());

        WebViewActivity angel = open(6, null);
        web(angel).getWebViewClient().shouldOverrideUrlLoading(webView(angel), "http://angel.shop.example/www.google.com");
        assertEquals(MainActivity.class.getName(), shadowOf(angel).getNextStartedActivity().getComponent().getClassName());
        assertTrue(angel.isFinishing());
    }
}
