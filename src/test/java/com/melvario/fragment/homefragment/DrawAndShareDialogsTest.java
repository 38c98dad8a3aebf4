/*
 * Drives the dialogs that the gift home page opens: the draw wheel, the reward pop-ups that follow
 * a draw, and the dialog for a scanned share code. openWheel stubs the prize list and the count of
 * draws left, mounts the page through openPage, and taps removableView. spin then stubs the draw
 * result, presses the wheel's button and advances the main looper so the wheel's delayed steps
 * finish. scan stubs member info and product detail and hands the page an activity result carrying
 * an encoded code. Each openPage builds a new host and page, so a test that opens the wheel twice
 * works against the second page.
 */
package com.melvario.fragment.homefragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.util.Base64;
import android.view.View;

import com.melvario.MallServerRule;
import com.melvario.R;
import com.melvario.activity.billing.BillingDetailsActivity;
import com.melvario.activity.mycard.MyCardActivity;
import com.melvario.activity.order.OrderListActivity;
import com.melvario.activity.productdetails.ProductDetailsActivity;
import com.melvario.fragment.homefragment.home.HomeGiftGiving;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static com.melvario.Ui.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The lucky-draw and to-draw dialogs and the share-image dialog, as the gift home page opens them. */
@RunWith(RobolectricTestRunner.class)
public class DrawAndShareDialogsTest {
    @Rule
    public MallServerRule server = new MallServerRule();

    /**
     * The draw path is shared by the stub in spin and the check that no draw was requested.
     */
    private static final String DRAW = "/front/draw/doLottery";
    private FragmentActivity host;
    private HomeGiftGiving page;

    private void openPage() {
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        page = new HomeGiftGiving();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        server.settle();
    }

    /** Opens the wheel of eight prizes p1..p8 with the given number of draws left. */
    private Dialog openWheel(String count) {
        return openWheel(count, 8);
    }

    /** Opens the wheel of the prizes p1..pn with the given number of draws left. */
    private Dialog openWheel(String count, int n) {
        // Builds a JSON array such as [{"id":"p1","img":""},{"id":"p2","img":""}] for n = 2; a
        // comma goes only before entries after the first.
        StringBuilder prizes = new StringBuilder("[");
        for (int i = 1; i <= n; i++) {
            prizes.append(i > 1 ? "," : "").append("{\"id\":\"p").append(i).append("\",\"img\":\"\"}");
        }
        server.ok("/front/draw/list", prizes.append("]").toString());
        // The count is answered as a JSON string, so "2" is sent with its quotes, as "\"2\"".
        server.ok("/front/draw/getCount", "\"" + count + "\"");
        openPage();
        click(host.findViewById(R.id.removableView));
        // The wheel is taken as the most recently created dialog, so nothing else may open a
        // dialog between the tap and this call.
        return ShadowDialog.getLatestDialog();
    }

    private void spin(Dialog wheel, String prize) {
        server.ok(DRAW, prize);
        click(wheel.findViewById(R.id.choujiang_bt_rel));
        // Ten seconds of main-looper time lets the delayed tasks posted by the spin run before
        // anything is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
    }

    @Test
    public void aDrawnRewardIsAnnouncedAndLeadsToWhereItIsKept() {
        Dialog wheel = openWheel("2");
        assertTrue(wheel.isShowing());
        assertEquals("2", text(dialog(), R.id.tv_LotteryNum));
        // Prize type 4 with amount 6 closes the wheel and opens a cash reward showing 6.
        spin(wheel, "{\"id\":\"p4\",\"type\":4,\"amount\":\"6\"}");
        assertFalse(wheel.isShowing());

        Dialog reward = ShadowDialog.getLatestDialog();
        assertTrue(reward.findViewById(R.id.tv_cash).isShown());
        assertEquals("6", text(dialog(), R.id.tv_cash));
        assertEquals("氨基橙奖励", text(dialog(), R.id.tv_title));
        click(reward.findViewById(R.id.tv_toView));
        assertFalse(reward.isShowing());
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(BillingDetailsActivity.class.getName(), next.getComponent().getClassName());
        // Viewing that reward opens the billing details with type 3.
        assertEquals(3, next.getIntExtra("type", 0));
    }

    @Test
    public void aCouponGoesToTheCardsAndAGiftIsCollectedFromTheOrders() {
        // A type 2 prize shows its name as the discount, and closing that pop-up opens the cards
        // screen.
        spin(openWheel("2"), "{\"id\":\"p2\",\"type\":2,\"name\":\"满100减10\"}");
        assertEquals("满100减10", text(dialog(), R.id.tv_discount));
        click(dialog().findViewById(R.id.tv_close));
        assertEquals(MyCardActivity.class.getName(), started(host).getComponent().getClassName());

        Dialog wheel = openWheel("1");
        // A type 6 prize is shown inside the wheel itself: its rl_smoking part becomes visible,
        // and its tv_time button then opens the orders and closes the wheel.
        spin(wheel, "{\"id\":\"p7\",\"type\":6,\"img\":\"\"}");
        assertEquals("开心收下", text(dialog(), R.id.tv_time));
        assertTrue(wheel.findViewById(R.id.rl_smoking).isShown());
        click(wheel.findViewById(R.id.tv_time));
        assertEquals(OrderListActivity.class.getName(), started(host).getComponent().getClassName());
        assertFalse(wheel.isShowing());
    }

    @Test
    public void aWheelOfFewerPrizesStillStopsOnTheOneDrawn() {
        // With six prizes instead of eight, the wheel must still stop on p3 and show the same gift
        // state.
        Dialog wheel = openWheel("1", 6);
        spin(wheel, "{\"id\":\"p3\",\"type\":6,\"img\":\"\"}");
        assertEquals("开心收下", text(dialog(), R.id.tv_time));
    }

    @Test
    public void withoutDrawsLeftNothingIsDrawn() {
        // With a count of "0", pressing spin only shows a toast, and no draw request reaches the
        // server.
        click(openWheel("0").findViewById(R.id.choujiang_bt_rel));
        assertEquals("很遗憾！您没有抽奖机会了哦~", ShadowToast.getTextOfLatestToast());
        assertTrue(server.requests(DRAW).isEmpty());
    }

    /** Opens the page and hands it a scanned share code, as the scanner does. */
    private Dialog scan(String payload, String bannerImg) {
        server.ok("/getMemberInfo", "{\"logo\":\"\"}");
        server.ok("/front/product/getProductDetail", "{\"id\":\"869\",\"title\":\"橙子礼盒\",\"price\":\"99\",\"bannerImg\":\"" + bannerImg + "\"}");
        openPage();
        // The code is the Base64 of the payload, then a plus, a number and a nickname, e.g.
        // Base64("5+869") + "+1620000000+老张". The payload's second field, 869, becomes the product
        // id asked for, and the nickname is shown in the dialog.
        String code = Base64.encodeToString(payload.getBytes(), Base64.NO_WRAP) + "+1620000000+老张";
        // Calls onActivityResult directly with request code 1 and RESULT_OK, passing the code
        // under "codedContent".
        page.onActivityResult(1, Activity.RESULT_OK, new Intent().putExtra("codedContent", code));
        server.settle();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void aScannedShareShowsTheProductAndOpensIt() {
        // The banner images are given as a comma-separated list.
        Dialog share = scan("5+869", "a.png,b.png");
        assertEquals("869", server.param("/front/product/getProductDetail", "id"));
        View root = dialog().getWindow().getDecorView();
        assertEquals("老张", text(root, R.id.tv_nickName));
        assertEquals("橙子礼盒", text(root, R.id.tv_productName));
        // The price is shown with a ¥ prefix, so "99" becomes "¥99".
        assertEquals("¥99", text(root, R.id.tv_price));
        assertEquals("查看详情", text(root, R.id.tv_details));
        click(root.findViewById(R.id.tv_details));
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(ProductDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(869, next.getIntExtra("id", 0));
        assertFalse(share.isShowing());
    }

    @Test
    public void aSharedGroupOffersToJoinAndClosingOpensNothing() {
        // A third payload field, 12, turns the button's caption to the group-join one, and closing
        // through ll_close starts no screen.
        Dialog share = scan("5+869+12", "a.png");
        assertEquals("去拼团", text(dialog(), R.id.tv_details));
        click(share.findViewById(R.id.ll_close));
        assertFalse(share.isShowing());
        assertNull(started(host));
    }
}
