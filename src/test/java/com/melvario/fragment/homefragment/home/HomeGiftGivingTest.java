/*
 * Drives the home tab's gift page inside the main screen under Robolectric, with a stubbed mall
 * server answering each endpoint the page calls. Before each test a login is stored (token,
 * consumer id 15, mobile), permissions are granted, and banner, category, anniversary, product and
 * draw-count answers are stubbed. Each test then calls launch, which builds the activity, settles
 * and pulls the page out of the home fragment's child fragments. The helpers click, item and
 * bannerPage each settle after acting, so server answers and layout land before assertions read
 * views or the next started intent.
 */
package com.melvario.fragment.homefragment.home;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;

import com.melvario.MallServerRule;
import com.melvario.R;
import com.melvario.activity.giftClass.AllObjectsActivity;
import com.melvario.activity.giftClass.ObjectGiftActivity;
import com.melvario.activity.homepage.MainActivity;
import com.melvario.activity.login.LoginModel;
import com.melvario.activity.order.OrderListActivity;
import com.melvario.activity.productdetails.ProductDetailsActivity;
import com.melvario.fragment.homefragment.HomeFragment2;
import com.melvario.utils.SharedPreferencesUtil;
import com.melvario.webview.WebViewActivity;
import com.yzq.zxinglibrary.android.CaptureActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static com.melvario.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The home tab's gift page as the main screen hosts it: lists, banners, the draw and scanning.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeGiftGivingTest {
    /**
     * Each test gets its own stub set; a later ok for the same path replaces the earlier answer,
     * which the draw test uses to change the chance count before launch and again between taps.
     */
    @Rule
    public MallServerRule server = new MallServerRule();

    private final Application app = RuntimeEnvironment.getApplication();
    private MainActivity activity;
    private HomeGiftGiving page;

    @Before
    public void loggedIn() {
        SharedPreferencesUtil.put(app, LoginModel.LOGINTOKEN, "tok-1");
        // Consumer id 15 is the user's own id; the scan test relies on it, since a code whose
        // first id is 15 must be ignored.
        SharedPreferencesUtil.put(app, LoginModel.CONSUMERID, "15");
        SharedPreferencesUtil.put(app, LoginModel.Mobile, "13800000000");
        // Granted up front so no permission request sits between a tap on the scanner or share
        // entries and the screen it opens.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Three banners, one per redirect type: type 1 with refId 869 opens product 869, type 2
        // opens its appLink in the web view, and type 3 starts nothing and switches to tab 1.
        server.ok("/front/banner/list", "{\"banner\":[{\"refId\":\"869\",\"redirectType\":\"1\"},"
                + "{\"redirectType\":\"2\",\"appLink\":\"http://act.example/a\"},{\"redirectType\":\"3\"}],"
                + "\"customGift\":[{}],\"box\":[{}]}");
        // Five categories; only the first two carry titles, and the fifth cell is shown as "更多"
        // and opens the full list instead of a category.
        server.ok("/front/gift/listObject", "[{\"id\":\"1\",\"title\":\"送爸妈\"},{\"id\":\"2\",\"title\":\"送恋人\"},"
                + "{\"id\":\"3\"},{\"id\":\"4\"},{\"id\":\"5\"}]");
        // dateStr "2026-12" makes tv_month read "12"; days 0 renders as "今天" and days 7 as "还有7天".
        server.ok("/front/gift/indexAnniversaryListNoGroup", "{\"monthEn\":\"December\",\"dateStr\":\"2026-12\",\"list\":["
                + "{\"anniversaryType\":1,\"anniversaryChineseDay\":\"冬月初五\",\"days\":0},{\"days\":7}]}");
        // saleNum "120" renders as "已送120份" in the first product row.
        server.ok("/front/product/listIndexProduct", "[{\"id\":869,\"title\":\"保温杯\",\"saleNum\":\"120\"}]");
        // The count arrives as a JSON string, not a number.
        server.ok("/front/draw/getCount", "\"3\"");
    }

    private void launch() {
        // setup runs the activity through create, start and resume; the page's requests only get
        // answers once settle runs.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        // Tag suffix 0 is the first tab of the main tab bar; the gift page is the first child
        // fragment of that tab.
        HomeFragment2 home = (HomeFragment2) activity.getSupportFragmentManager().findFragmentByTag("MainNavigateTabBar_0");
        page = (HomeGiftGiving) home.getChildFragmentManager().getFragments().get(0);
    }

    /** Runs the main thread a frame on, so answers arrive and new lists are laid out. */
    private void settle() {
        // Answers are delivered first, then 20 ms of main-looper time runs the posted layout work
        // those answers trigger; reversing the order would leave new lists unlaid.
        server.settle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    private View view(int id) {
        return page.getView().findViewById(id);
    }

    /**
     * Returns the next started intent, or null when the tap started nothing;
     * getNextStartedActivity consumes it, so each call sees only what this tap started.
     */
    private Intent click(View v) {
        v.performClick();
        settle();
        return shadowOf(app).getNextStartedActivity();
    }

    private View item(int listId, int position, int id) {
        RecyclerView list = (RecyclerView) view(listId);
        // Scrolling and settling first makes the row bound; findViewHolderForAdapterPosition gives
        // null for a position that has no bound holder.
        list.scrollToPosition(position);
        settle();
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    @Test
    public void listsShowTheServersDataAndOpenTheirScreens() {
        launch();

        assertEquals("12", text(view(R.id.tv_month)));
        assertEquals("冬月初五", text(item(R.id.rv_holiday, 0, R.id.tv_data)));
        assertEquals("今天", text(item(R.id.rv_holiday, 0, R.id.tv_countdown)));
        assertEquals("还有7天", text(item(R.id.rv_holiday, 1, R.id.tv_countdown)));
        assertEquals("已送120份", text(item(R.id.gift_recyclerView, 0, R.id.tv_sent)));
        assertEquals("更多", text(item(R.id.grid_classView, 4, R.id.grid_tv)));

        // Position 1 is the second category, so the intent carries its title "送恋人" and id "2".
        Intent next = click(item(R.id.grid_classView, 1, R.id.ll_classDetails));
        assertEquals(ObjectGiftActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("送恋人", next.getStringExtra("tagName"));
        assertEquals("2", next.getStringExtra("id"));
        // Position 4 is the fifth cell, which opens the full list screen rather than a category.
        next = click(item(R.id.grid_classView, 4, R.id.ll_classDetails));
        assertEquals(AllObjectsActivity.class.getName(), next.getComponent().getClassName());
        next = click(item(R.id.gift_recyclerView, 0, R.id.layout_product));
        assertEquals(869, next.getIntExtra("id", 0));
    }

    /** The page of the banner at position, made current (pages sit side by side in the pager). */
    private View bannerPage(int position) {
        // The banner widget keeps its ViewPager as its first child.
        ViewPager pager = (ViewPager) ((ViewGroup) view(R.id.banner)).getChildAt(0);
        pager.setCurrentItem(position, false);
        settle();
        for (int i = 0; i < pager.getChildCount(); i++) {
            // Pages are laid out one pager width apart, so page 2 starts at a left of 2 × width;
            // matching on that finds the child for the position regardless of child order.
            if (pager.getChildAt(i).getLeft() == position * pager.getWidth()) {
                return pager.getChildAt(i);
            }
        }
        // No child at that offset means the page was never laid out.
        throw new AssertionError("no page " + position);
    }

    @Test
    public void bannersOpenProductWebPageOrBlindBoxTab() {
        launch();

        Intent next = click(bannerPage(0));
        assertEquals(ProductDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(869, next.getIntExtra("id", 0));
        next = click(bannerPage(1));
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(9, next.getIntExtra("type", 0));
        assertEquals("http://act.example/a", next.getStringExtra("url"));
        // The third banner starts no activity; its effect is the tab switch checked next.
        assertNull(click(bannerPage(2)));
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("MainNavigateTabBar_1").isVisible());
    }

    @Test
    public void drawButtonOpensTheDrawWhichSpinsOnlyWithChancesLeft() {
        // Stubbed before launch so the first opening of the draw sees zero chances.
        server.ok("/front/draw/getCount", "\"0\"");
        // Eight prizes, d1 to d8; the lottery answer below picks d3.
        server.ok("/front/draw/list", "[{\"id\":\"d1\"},{\"id\":\"d2\"},{\"id\":\"d3\"},{\"id\":\"d4\"},"
                + "{\"id\":\"d5\"},{\"id\":\"d6\"},{\"id\":\"d7\"},{\"id\":\"d8\"}]");
        server.ok("/front/draw/doLottery", "{\"id\":\"d3\",\"type\":6}");
        launch();
        // The draw entry must sit inside removableView and that view must have a real size, i.e.
        // it was laid out and can be tapped.
        assertTrue(view(R.id.tv_toDraw).getParent() == view(R.id.removableView));
        assertTrue(view(R.id.removableView).getWidth() > 0 && view(R.id.removableView).getHeight() > 0);

        click(view(R.id.removableView));
        // This dialog is kept and read again after the second tap, so reopening the draw has to
        // refresh this same dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(dialog.findViewById(R.id.choujiang_bt_rel));
        assertEquals("很遗憾！您没有抽奖机会了哦~", ShadowToast.getTextOfLatestToast());
        // With zero chances the spin is refused locally and no lottery request is sent.
        assertTrue(server.requests("/front/draw/doLottery").isEmpty());

        // Re-stubbed to 3 before reopening, so the dialog's count text now reads "3".
        server.ok("/front/draw/getCount", "\"3\"");
        click(view(R.id.removableView));
        assertEquals("3", text(dialog.findViewById(R.id.tv_LotteryNum)));
        click(dialog.findViewById(R.id.choujiang_bt_rel));
        // Ten seconds of main-looper time let the spin run to its end before the result button's
        // label is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals("开心收下", text(dialog.findViewById(R.id.tv_time)));
        // The result button opens the order list and closes the dialog.
        assertEquals(OrderListActivity.class.getName(), click(dialog.findViewById(R.id.tv_time)).getComponent().getClassName());
        assertFalse(dialog.isShowing());
    }

    /** Scans a share code (Base64 of the '+'-joined ids, then time and nickname), or cancels. */
    private void scan(String ids) {
        Intent scanner = click(view(R.id.iv_scanCode));
        assertEquals(CaptureActivity.class.getName(), scanner.getComponent().getClassName());
        // The code is Base64 of the '+'-joined ids (NO_WRAP so no line break is added), then
        // "+1700000000+小红"; null ids means a cancelled scan.
        String code = ids == null ? null : Base64.encodeToString(ids.getBytes(), Base64.NO_WRAP) + "+1700000000+小红";
        // Delivers the scanner's result to the activity as if the scan screen had returned; a
        // cancel carries no data.
        shadowOf(activity).receiveResult(scanner, code == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK,
                code == null ? null : new Intent().putExtra("codedContent", code));
        settle();
    }

    @Test
    public void scannedCodesShowTheSharersProductOrSwitchTabsUnlessOwnOrCancelled() {
        server.ok("/getMemberInfo", "{\"id\":\"22\",\"logo\":\"http://img/her.png\"}");
        server.ok("/front/product/getProductDetail", "{\"id\":\"869\",\"title\":\"保温杯\",\"price\":\"59\","
                + "\"bannerImg\":\"http://img/p1.png,http://img/p2.png\"}");
        launch();
        scan(null);
        // First id 15 is the stored consumer id, so the page treats it as the user's own code: no
        // member lookup and no new screen.
        scan("15+869");
        assertTrue(server.requests("/getMemberInfo").isEmpty());
        assertNull(shadowOf(app).getNextStartedActivity());

        // Another user's id with one product id shows the sharer's product: member 22 and product
        // 869 are requested, and the nickname comes from the code itself.
        scan("22+869");
        assertEquals("22", server.param("/getMemberInfo", "memberId"));
        assertEquals("869", server.param("/front/product/getProductDetail", "id"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("小红", text(dialog.findViewById(R.id.tv_nickName)));
        assertEquals("查看详情", text(dialog.findViewById(R.id.tv_details)));
        assertEquals(869, click(dialog.findViewById(R.id.tv_details)).getIntExtra("id", 0));

        // Four ids route differently: the sharer's id 22 is stored as HPCONSUMERID, the main
        // screen is started again and tab 2 is shown.
        scan("22+869+7+1");
        assertEquals("22", SharedPreferencesUtil.get(activity, LoginModel.HPCONSUMERID, ""));
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("MainNavigateTabBar_2").isVisible());
    }
}
