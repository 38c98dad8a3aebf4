package com.melvario.fragment.homefragment;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.melvario.MallServerRule;
import com.melvario.R;
import com.melvario.activity.login.LoginModel;
import com.melvario.activity.productdetails.ProductDetailsActivity;
import com.melvario.activity.xopool.XOPassagePoolActivity;
import com.melvario.utils.SharedPreferencesUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The older home page (no screen hosts it, so a plain activity does): its sections load from the
 * banner, category, product and activity requests, and its entries open their screens.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "pl.droidsonroids.gif", shadows = HomeFragmentTest.PlainGifViews.class)
public class HomeFragmentTest {
    /**
     * The GIF decoder is a native library built for devices only, so this host can't load it; its
     * views here take their image as a plain one, as a device does with an image that is no GIF.
     */
    @Implements(className = "pl.droidsonroids.gif.GifViewUtils", isInAndroidSdk = false)
    public static class PlainGifViews {
        @Implementation
        protected static boolean setResource(ImageView view, boolean isSrc, int resId) {
            return false;
        }
    }

    @Rule
    public MallServerRule server = new MallServerRule();

    private FragmentActivity activity;
    private HomeFragment fragment;

    private void open() {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        fragment = new HomeFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        server.settle();
    }

    private void answerSections() {
        // One path answers every tag; the request's "tag" says which section asked.
        server.ok("/front/banner/list", "{\"list\":[{\"id\":\"77\",\"img\":\"b.png\",\"address\":\"\"},"
                + "{\"id\":\"31\",\"img\":\"c.png\",\"address\":\"XO通证池\"}]}");
        server.ok("/server/sys/cates/getAllCates", "{\"list\":[{\"id\":5,\"title\":\"美妆\",\"logo\":\"m.png\"}]}");
        server.ok("/front/product/listIndexProduct", "[{\"id\":869,\"title\":\"香水\",\"img\":\"p.png\","
                + "\"price\":\"99\",\"rebate\":\"5\",\"random\":\"8%\",\"nowGroupBuyCount\":2,\"commissionList\":[\"7\"]}]");
        server.ok("/server/sys/activity/getAllActivity", "[{\"id\":\"1\",\"title\":\"周年庆\",\"ct\":0}]");
    }

    /** The row at position of a list, scrolled into view. */
    private View row(int id, int position) {
        RecyclerView rv = fragment.getView().findViewById(id);
        rv.scrollToPosition(position);
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void sectionsLoadAndTheirEntriesOpenTheirScreens() {
        answerSections();
        open();

        assertEquals(3, server.requests("/front/banner/list").size());
        assertEquals("bigName", server.param("/front/banner/list", "tag"));
        assertEquals(View.VISIBLE, fragment.iv_suspensionGif.getVisibility());

        // A banner with an ordinary address opens the product of its id.
        ViewPager pager = (ViewPager) ((android.view.ViewGroup) fragment.banner).getChildAt(0);
        pager.getChildAt(0).performClick();
        Intent banner = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProductDetailsActivity.class.getName(), banner.getComponent().getClassName());
        assertEquals(77, banner.getIntExtra("id", 0));

        // A function shortcut is routed by its caption.
        row(R.id.grid_classView2, 1).findViewById(R.id.ll_classDetails).performClick();
        assertEquals(XOPassagePoolActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // A hot product opens its details.
        row(R.id.product_recyclerView, 0).findViewById(R.id.layout_product).performClick();
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProductDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(869, details.getIntExtra("id", 0));

        // The third brand tab asks for its own tag.
        row(R.id.class_recyclerView, 2).findViewById(R.id.tv_name).performClick();
        server.settle();
        assertEquals("redPocket", server.param("/front/banner/list", "tag"));
        assertEquals(4, server.requests("/front/banner/list").size());
    }

    @Test
    public void aFailureShowsTheServersMessageAndNoActivityHidesTheFloatingEntry() {
        answerSections();
        server.ok("/server/sys/activity/getAllActivity", "[]");
        server.fail("/front/product/listIndexProduct", "商品加载失败");
        open();

        assertEquals("商品加载失败", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, fragment.iv_suspensionGif.getVisibility());
    }

    @Test
    public void aNewMemberIsGreetedWithTheXoPopUp() {
        SharedPreferencesUtil.put(RuntimeEnvironment.getApplication(), LoginModel.IsShowNewConsumerGetXo, "1");
        answerSections();
        open();

        assertTrue(ShadowDialog.getLatestDialog() instanceof IsShowNewConsumerGetXoDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
