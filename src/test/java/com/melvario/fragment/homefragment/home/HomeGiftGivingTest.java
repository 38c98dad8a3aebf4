package com.melvario.fragment.homefragment.home;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The home tab as the main screen hosts it (MainActivity, HomeFragment2, its pager's gift page):
 * banners, classes, gift lists, the draw, and scanning a share code.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeGiftGivingTest {
    @Rule
    public MallServerRule server = new MallServerRule();

    private MainActivity activity;
    private HomeGiftGiving page;

    @Before
    public void loggedIn() {
        Application app = RuntimeEnvironment.getApplication();
        SharedPreferencesUtil.put(app, LoginModel.LOGINTOKEN, "tok-1");
        SharedPreferencesUtil.put(app, LoginModel.CONSUMERID, "15");
        SharedPreferencesUtil.put(app, LoginModel.Mobile, "13800000000");
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        server.ok("/front/banner/list", "{\"banner\":["
                + "{\"img\":\"http://img/b1.png\",\"refId\":\"869\",\"redirectType\":\"1\"},"
                + "{\"img\":\"http://img/b2.png\",\"redirectType\":\"2\",\"appLink\":\"http://act.example/a\"},"
                + "{\"img\":\"http://img/b3.png\",\"redirectType\":\"3\"}],"
                + "\"customGift\":[{\"img\":\"http://img/c.png\"}],\"box\":[{\"img\":\"http://img/x.png\"}]}");
        server.ok("/front/gift/listObject", "[{\"id\":\"1\",\"title\":\"送爸妈\"},{\"id\":\"2\",\"title\":\"送恋人\"},"
                + "{\"id\":\"3\",\"title\":\"送朋友\"},{\"id\":\"4\",\"title\":\"送孩子\"},{\"id\":\"5\",\"title\":\"送同事\"}]");
        server.ok("/front/gift/indexAnniversaryListNoGroup", "{\"monthEn\":\"December\",\"dateStr\":\"2026-12\",\"list\":["
                + "{\"anniversaryType\":1,\"anniversaryChineseDay\":\"冬月初五\",\"msg\":\"妈妈生日\",\"days\":0},"
                + "{\"anniversaryType\":0,\"anniversaryDay\":\"12-25\",\"msg\":\"结婚纪念日\",\"days\":7}]}");
        server.ok("/front/product/listBrand", "[{\"id\":\"3\",\"title\":\"尤礼优选\",\"remark\":\"精选好礼\"}]");
        server.ok("/front/product/listIndexProduct", "[{\"id\":869,\"title\":\"保温杯\",\"saleNum\":\"120\"}]");
        server.ok("/front/draw/getCount", "\"3\"");
    }

    private void launch() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        Fragment home = activity.getSupportFragmentManager().findFragmentByTag("MainNavigateTabBar_0");
        page = (HomeGiftGiving) ((HomeFragment2) home).getChildFragmentManager().getFragments().get(0);
    }

    /** Runs the main thread a frame on, so answers arrive and new lists are laid out. */
    private void settle() {
        server.settle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    private View view(int id) {
        return page.getView().findViewById(id);
    }

    private void click(View v) {
        v.performClick();
        settle();
    }

    private View item(int listId, int position, int id) {
        RecyclerView list = (RecyclerView) view(listId);
        list.scrollToPosition(position);
        settle();
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    private static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static String nextScreen() {
        Intent next = nextStarted();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void listsShowTheServersDataAndOpenTheirScreens() {
        launch();
        assertEquals("12", text(view(R.id.tv_month)));
        assertEquals("2026", text(view(R.id.tv_years)));
        assertEquals("December", text(view(R.id.tv_englishMonth)));
        assertEquals("冬月初五", text(item(R.id.rv_holiday, 0, R.id.tv_data)));
        assertEquals("今天", text(item(R.id.rv_holiday, 0, R.id.tv_countdown)));
        assertEquals("还有7天", text(item(R.id.rv_holiday, 1, R.id.tv_countdown)));
        assertEquals("已送120份", text(item(R.id.gift_recyclerView, 0, R.id.tv_sent)));
        assertEquals("精选好礼", text(item(R.id.brand_recyclerView, 0, R.id.tv_introduce)));
        assertEquals("送爸妈", text(item(R.id.grid_classView, 0, R.id.grid_tv)));
        assertEquals("更多", text(item(R.id.grid_classView, 4, R.id.grid_tv)));

        click(item(R.id.grid_classView, 1, R.id.ll_classDetails));
        Intent next = nextStarted();
        assertEquals(ObjectGiftActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("送恋人", next.getStringExtra("tagName"));
        assertEquals("2", next.getStringExtra("id"));
        click(item(R.id.grid_classView, 4, R.id.ll_classDetails));
        assertEquals(AllObjectsActivity.class.getName(), nextScreen());

        click(item(R.id.gift_recyclerView, 0, R.id.layout_product));
        next = nextStarted();
        assertEquals(ProductDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(869, next.getIntExtra("id", 0));
        click(item(R.id.brand_recyclerView, 0, R.id.rl_brand));
        next = nextStarted();
        assertEquals(BrandPavilionListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("3", next.getStringExtra("id"));
    }

    /** The page of the banner at position, made current (pages sit side by side in the pager). */
    private View bannerPage(int position) {
        ViewPager pager = (ViewPager) ((ViewGroup) view(R.id.banner)).getChildAt(0);
        assertEquals(3, pager.getAdapter().getCount());
        pager.setCurrentItem(position, false);
        settle();
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == position * pager.getWidth()) {
                return pager.getChildAt(i);
            }
        }
        throw new AssertionError("no page " + position);
    }

    @Test
    public void bannersOpenProductWebPageOrBlindBoxTab() {
        launch();

        click(bannerPage(0));
        Intent next = nextStarted();
        assertEquals(ProductDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(869, next.getIntExtra("id", 0));

        click(bannerPage(1));
        next = nextStarted();
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(9, next.getIntExtra("type", 0));
        assertEquals("http://act.example/a", next.getStringExtra("url"));

        click(bannerPage(2));
        assertNull(nextStarted());
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("MainNavigateTabBar_1").isVisible());
    }

    @Test
    public void drawButtonOpensTheDrawAndASpinReportsThePrize() {
        server.ok("/front/draw/list", "[{\"id\":\"d1\"},{\"id\":\"d2\"},{\"id\":\"d3\"},{\"id\":\"d4\"},"
                + "{\"id\":\"d5\"},{\"id\":\"d6\"},{\"id\":\"d7\"},{\"id\":\"d8\"}]");
        server.ok("/front/draw/doLottery", "{\"id\":\"d3\",\"type\":6,\"name\":\"保温杯\"}");
        launch();
        assertEquals(View.VISIBLE, view(R.id.tv_toDraw).getVisibility());
        assertTrue(view(R.id.tv_toDraw).getParent() == view(R.id.removableView));

        click(view(R.id.removableView));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("3", text(dialog.findViewById(R.id.tv_LotteryNum)));

        click(dialog.findViewById(R.id.choujiang_bt_rel));
        assertEquals(1, server.requests("/front/draw/doLottery").size());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals("开心收下", text(dialog.findViewById(R.id.tv_time)));

        click(dialog.findViewById(R.id.tv_time));
        assertEquals(OrderListActivity.class.getName(), nextScreen());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void drawWithoutChancesLeftIsRefused() {
        server.ok("/front/draw/getCount", "\"0\"");
        server.ok("/front/draw/list", "[{\"id\":\"d1\"}]");
        launch();

        click(view(R.id.removableView));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.choujiang_bt_rel));

        assertEquals("很遗憾！您没有抽奖机会了哦~", ShadowToast.getTextOfLatestToast());
        assertTrue(server.requests("/front/draw/doLottery").isEmpty());
    }

    /** A share code as the app writes it: Base64 of the '+'-joined ids, then time and nickname. */
    private static String shareCode(String ids) {
        String code = Base64.encodeToString(ids.getBytes(), Base64.NO_WRAP) + "+1700000000+小红";
        assertEquals(3, code.split("\\+").length);
        return code;
    }

    private void scan(String content) {
        click(view(R.id.iv_scanCode));
        Intent scanner = nextStarted();
        assertEquals(CaptureActivity.class.getName(), scanner.getComponent().getClassName());
        assertNotNull(scanner.getSerializableExtra("zxingConfig"));
        shadowOf(activity).receiveResult(scanner, content == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK,
                content == null ? null : new Intent().putExtra("codedContent", content));
        settle();
    }

    @Test
    public void scannedProductCodeShowsTheSharedProductAndOpensIt() {
        server.ok("/getMemberInfo", "{\"id\":\"22\",\"logo\":\"http://img/her.png\"}");
        server.ok("/front/product/getProductDetail", "{\"id\":\"869\",\"title\":\"保温杯\",\"price\":\"59\","
                + "\"bannerImg\":\"http://img/p1.png,http://img/p2.png\"}");
        launch();

        scan(shareCode("22+869"));

        assertEquals("22", server.param("/getMemberInfo", "memberId"));
        assertEquals("869", server.param("/front/product/getProductDetail", "id"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("小红", text(dialog.findViewById(R.id.tv_nickName)));
        assertEquals("¥59", text(dialog.findViewById(R.id.tv_price)));
        assertEquals("查看详情", text(dialog.findViewById(R.id.tv_details)));
        click(dialog.findViewById(R.id.tv_details));
        Intent next = nextStarted();
        assertEquals(ProductDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(869, next.getIntExtra("id", 0));
    }

    @Test
    public void scannedCodesOfOwnUserOrFourIdsOrCancelledScans() {
        launch();

        scan(null);
        scan(shareCode("15+869"));
        assertTrue(server.requests("/getMemberInfo").isEmpty());
        assertNull(nextStarted());

        scan(shareCode("22+869+7+1"));
        assertEquals("22", SharedPreferencesUtil.get(activity, LoginModel.HPCONSUMERID, ""));
        assertEquals("0", SharedPreferencesUtil.get(activity, LoginModel.RESET, ""));
        assertEquals(MainActivity.class.getName(), nextScreen());
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("MainNavigateTabBar_2").isVisible());
    }
}

