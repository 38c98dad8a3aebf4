/*
 * Hosts the XO interests fragment in a bare FragmentActivity with consumer id 8 stored, and stubs
 * the personal-info and main-list endpoints through answer, which builds one round of SKUs placed
 * in either the voting or the selling list. Tests tap rows and buttons, then read the latest
 * dialog or started intent and the recorded request parameters. Open loads both endpoints once; a
 * successful vote reloads both. Money values are traced from raw strings to displayed text, e.g.
 * rounding and subtracting the bargained amount from a SKU price.
 */
package com.melvario.fragment.xo;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.melvario.MallServerRule;
import com.melvario.R;
import com.melvario.activity.login.LoginModel;
import com.melvario.activity.makeorder.MakeOrderActivity;
import com.melvario.activity.productdetails.ProductDetailsActivity;
import com.melvario.activity.productdetails.ProductDetailsBean;
import com.melvario.activity.withdrawal.WithdrawalActivity;
import com.melvario.utils.SharedPreferencesUtil;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static com.melvario.Ui.click;
import static com.melvario.Ui.dialog;
import static com.melvario.Ui.row;
import static com.melvario.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The XO interests page (no screen hosts it, so a plain activity does): voting to bargain a
 * product's price down, buying at the bargained price, a product's bargaining details,
 * withdrawing what friends' bargaining earned, and the rules.
 */
@RunWith(RobolectricTestRunner.class)
public class XoInterestsFragmentTest {
    @Rule
    public MallServerRule server = new MallServerRule();

    private static final String PERSONAL = "/server/vote/voteproduct/xoRightConsumerInformation";
    private static final String MAIN = "/server/vote/voteproduct/xoRightInformation";
    private static final String VOTE = "/server/vote/voteproduct/toBargaining";
    /**
     * Used as both the vote and buy end time; the tests rely on the round still being open when
     * they run.
     */
    private static final long LATER = 4102444800000L;

    private FragmentActivity activity;
    private XoInterestsFragment fragment;

    @Before
    public void setUp() {
        SharedPreferencesUtil.put(RuntimeEnvironment.getApplication(), LoginModel.CONSUMERID, "8");
    }

    /**
     * consumerIsBargaining is "1" unless the bargained amount is "0"; buyCount is spliced in raw,
     * so "null" yields a JSON null. Each SKU has stock 10 and nowPrice 80.
     */
    private static String sku(String id, String productId, String myVotes, String bargaining, String buyCount) {
        return "{\"id\":\"" + id + "\",\"productId\":\"" + productId + "\",\"title\":\"香水" + id + "\","
                + "\"productImg\":\"p.png\",\"nowPrice\":\"80\",\"lowPrice\":\"100\",\"profitHigh\":\"20\","
                + "\"stock\":\"10\",\"bargainingPrice\":\"" + bargaining + "\",\"allBargainingCount\":\"5\","
                + "\"consumerBargainingCount\":\"" + myVotes + "\",\"consumerIsBargaining\":\"" + (bargaining.equals("0") ? "0" : "1") + "\","
                + "\"voteBuyCount\":" + buyCount + "}";
    }

    /**
     * The same round goes into voteSell when selling is true and into voteBargaining otherwise,
     * with the other list left empty; this choice decides whether rows offer voting or buying.
     */
    private void answer(String personal, boolean selling, String... skus) {
        server.ok(PERSONAL, personal);
        String round = "[{\"id\":\"1\",\"voteEndTime\":" + LATER + ",\"buyEndTime\":" + LATER
                + ",\"skus\":[" + String.join(",", skus) + "]}]";
        server.ok(MAIN, "{\"voteCount\":2,\"voteBargaining\":" + (selling ? "[]" : round)
                + ",\"voteSell\":" + (selling ? round : "[]") + "}");
    }

    /**
     * canVote, xo and withdrawable fill canUseCount, xo and canWithdrawalAmount; isNewConsumer
     * defaults to "0", which the rules test rewrites.
     */
    private static String personal(String canVote, String xo, String withdrawable) {
        return "{\"isNewConsumer\":\"0\",\"canUseCount\":\"" + canVote + "\",\"xo\":\"" + xo + "\","
                + "\"canNotUseXo\":\"3\",\"canWithdrawalAmount\":\"" + withdrawable + "\"}";
    }

    private void open() {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        fragment = new XoInterestsFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        server.settle();
    }

    @Test
    public void votingBargainsTheProductDownAndReloadsThePage() {
        // A friend's shared code left the sharer's id for this visit.
        SharedPreferencesUtil.put(RuntimeEnvironment.getApplication(), LoginModel.RESET, "0");
        // The sharer id stored here is forwarded as hpConsumerId with the vote.
        SharedPreferencesUtil.put(RuntimeEnvironment.getApplication(), LoginModel.HPCONSUMERID, "55");
        answer(personal("4", "20", "10"), false, sku("301", "869", "0", "5", "null"));
        // The vote answer "1.5" is shown as "-¥1.50" in the success dialog.
        server.ok(VOTE, "\"1.5\"");
        open();

        assertEquals("可投票数: 4", fragment.tv_canVote.getText().toString());
        View row = row(fragment.recyclerView, 0);
        assertEquals("投票", text(row, R.id.tv_submit));
        click(row.findViewById(R.id.tv_submit));

        assertEquals("8", server.param(VOTE, "consumerId"));
        assertEquals("301", server.param(VOTE, "productSkuDetailedId"));
        assertEquals("55", server.param(VOTE, "hpConsumerId"));
        assertEquals("投票成功 +1", text(dialog().getWindow().getDecorView(), R.id.tv_toast));
        assertEquals("-¥1.50", text(dialog().getWindow().getDecorView(), R.id.tv_price));
        // Two requests to each endpoint: the initial load plus the reload after the vote.
        assertEquals(2, server.requests(PERSONAL).size());
        assertEquals(2, server.requests(MAIN).size());
    }

    @Test
    public void votesAreRefusedAtTheLimitAndWhenNoVotesOrXoAreLeft() {
        // Row 0 already has 2 of the user's votes, which hits the per-product limit; row 1 has
        // none, but with 0 votes left and 9.5 XO the page shows the XO shortage message. Neither
        // sends a vote.
        answer(personal("0", "9.5", "10"), false, sku("301", "869", "2", "5", "null"), sku("302", "870", "0", "5", "null"));
        open();

        click(row(fragment.recyclerView, 0).findViewById(R.id.tv_submit));
        assertEquals("您一个商品最多只能投2票\n看看其他商品吧！", text(dialog().getWindow().getDecorView(), R.id.tv_toast));
        click(row(fragment.recyclerView, 1).findViewById(R.id.tv_submit));
        assertEquals("啊哦,XO数量不足了呢!", text(dialog().getWindow().getDecorView(), R.id.tv_toast));
        assertEquals(0, server.requests(VOTE).size());
    }

    @Test
    public void buyingAtTheBargainedPriceOrdersTheChosenSku() {
        // Selling round with a bargained amount of 12.345 and 3 bought of stock 10, so the row
        // offers buying and shows "正在疯抢".
        answer(personal("4", "20", "10"), true, sku("301", "869", "0", "12.345", "3"));
        // Shown price is 59.90 − 12.345 = 47.555, rounded to "￥47.56", and that rounded value
        // becomes the SKU price passed on.
        server.ok("/server/vote/voteproduct/getProductSkuDetailed", "[{\"id\":\"3010\",\"title\":\"香水301\","
                + "\"mainImg\":\"m.png\",\"properties\":\"50ml\",\"price\":\"59.90\",\"stock\":\"5\"}]");
        open();

        View row = row(fragment.recyclerView, 0);
        assertEquals("购买", text(row, R.id.tv_submit));
        assertEquals("正在疯抢", text(row, R.id.tv_productStatus));
        click(row.findViewById(R.id.tv_submit));
        assertEquals("301", server.param("/server/vote/voteproduct/getProductSkuDetailed", "productSkuDetailedId"));
        Dialog buy = dialog();
        assertTrue(buy instanceof BargainBuyDialog);
        assertEquals("￥47.56", text(buy.getWindow().getDecorView(), R.id.tv_productPrice));
        // One tap on the add button raises the quantity from 1 to 2, the num sent to the order
        // screen.
        click(buy.findViewById(R.id.iv_add));
        click(buy.findViewById(R.id.tv_submit));

        Intent order = shadowOf(activity).getNextStartedActivity();
        assertEquals(MakeOrderActivity.class.getName(), order.getComponent().getClassName());
        assertEquals(1, order.getIntExtra("buyType", 0));
        assertEquals(2, order.getIntExtra("num", 0));
        assertEquals("301", order.getStringExtra("voteDetailedId"));
        // The bargained amount is passed unrounded as "12.345", while the SKU carries the rounded
        // price.
        assertEquals("12.345", order.getStringExtra("bargainingPrice"));
        ProductDetailsBean.SkuListBean sku = (ProductDetailsBean.SkuListBean) order.getSerializableExtra("sku");
        assertEquals("3010", sku.getId());
        assertEquals("47.56", sku.getPrice());
        // The order screen reads the product's id as soon as it opens.
        assertEquals("869", sku.getProductId());
    }

    @Test
    public void aSoldOutProductIsRefusedAndAnUnbargainedOneLeadsToItsPage() {
        // Row 0 has buyCount 10 equal to stock 10, so it is sold out; row 1 has a bargained amount
        // of "0" and so was never bargained.
        answer(personal("4", "20", "10"), true, sku("301", "869", "0", "5", "10"), sku("302", "870", "0", "0", "1"));
        open();

        assertEquals("商品售罄", text(row(fragment.recyclerView, 0), R.id.tv_productStatus));
        click(row(fragment.recyclerView, 0).findViewById(R.id.tv_submit));
        assertEquals("该商品已售罄！", text(dialog().getWindow().getDecorView(), R.id.tv_toast));

        click(row(fragment.recyclerView, 1).findViewById(R.id.tv_submit));
        Dialog confirm = dialog();
        assertTrue(confirm instanceof AffirmMessageDialog);
        // Tapping the cancel-button id of the confirm dialog leads to product 870's page without
        // fetching SKU details.
        click(confirm.findViewById(R.id.dialog_cancel_btn));
        Intent product = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProductDetailsActivity.class.getName(), product.getComponent().getClassName());
        assertEquals(870, product.getIntExtra("id", 0));
        assertEquals(0, server.requests("/server/vote/voteproduct/getProductSkuDetailed").size());
    }

    @Test
    public void aProductsBargainingDetailsListWhoBargainedHowMuch() {
        answer(personal("4", "20", "10"), false, sku("301", "869", "0", "5", "null"));
        server.ok("/server/vote/voteproduct/getBargainingDetailed", "{\"nickName\":\"小红\",\"count\":\"2\",\"amount\":\"3.00\","
                + "\"list\":[{\"nickName\":\"小明\",\"count\":\"1\",\"amount\":\"1.50\"}]}");
        open();

        // Tapping the progress bar of a row requests that SKU's bargaining details.
        click(row(fragment.recyclerView, 0).findViewById(R.id.progress_withdrawal));
        assertEquals("301", server.param("/server/vote/voteproduct/getBargainingDetailed", "productSkuDetailedId"));
        Dialog details = dialog();
        assertTrue(details instanceof NegotiateDetailsDialog);
        View root = details.getWindow().getDecorView();
        assertEquals("小红", text(root, R.id.tv_nickName));
        assertEquals("2票", text(root, R.id.tv_count));
        assertEquals("-¥3.00", text(root, R.id.tv_amount));
        // The product price comes from nowPrice 80, formatted to two decimals.
        assertEquals("¥80.00", text(root, R.id.tv_productPrice));
        assertEquals(1, ((RecyclerView) root.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void withdrawingWaitsForAHundredYuan() {
        // Withdrawable "37.456" is shown as "¥37.46", below the hundred needed to withdraw.
        answer(personal("4", "20", "37.456"), false, sku("301", "869", "0", "5", "null"));
        server.ok("/server/vote/voteproduct/getConsumerBargainingDetailed",
                "[{\"nickName\":\"小明\",\"date\":\"2024-01-02\",\"amount\":\"1.50\"}]");
        open();

        assertEquals("¥37.46", fragment.tv_withdrawalPrice.getText().toString());
        click(fragment.tv_withdrawal);
        assertEquals("8", server.param("/server/vote/voteproduct/getConsumerBargainingDetailed", "consumerId"));
        Dialog record = dialog();
        assertTrue(record instanceof WithdrawalDialog);
        assertEquals("¥37.46", text(record.getWindow().getDecorView(), R.id.tv_withdrawalPrice));
        click(record.findViewById(R.id.tv_submit));
        // Below a hundred only the toast appears, and no screen is started.
        assertEquals("累计一百元\n才可提现哦", text(dialog().getWindow().getDecorView(), R.id.tv_toast));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aHundredYuanOrMoreOpensTheWithdrawal() {
        // At 120 the withdrawal screen opens with type 59 and the formatted price "¥120.00".
        answer(personal("4", "20", "120"), false, sku("301", "869", "0", "5", "null"));
        open();

        click(fragment.tv_withdrawal);
        Intent withdrawal = shadowOf(activity).getNextStartedActivity();
        assertEquals(WithdrawalActivity.class.getName(), withdrawal.getComponent().getClassName());
        assertEquals(59, withdrawal.getIntExtra("type", 0));
        assertEquals("¥120.00", withdrawal.getStringExtra("price"));
    }

    @Test
    public void aNewConsumerIsShownTheRulesWhichGrantTenVotes() {
        // isNewConsumer "1" makes the rules dialog show on open with its close icon hidden;
        // closing it through tv_close grants ten votes, confirmed by a toast.
        answer(personal("4", "20", "10").replace("\"isNewConsumer\":\"0\"", "\"isNewConsumer\":\"1\""), false,
                sku("301", "869", "0", "5", "null"));
        open();

        Dialog rules = dialog();
        assertTrue(rules instanceof XOBargainingRulesDialog);
        assertEquals(View.GONE, rules.findViewById(R.id.iv_close).getVisibility());
        click(rules.findViewById(R.id.tv_close));
        assertEquals("可投票数 +10", text(dialog().getWindow().getDecorView(), R.id.tv_toast));

        // Opened from the rules link, the same dialog can be closed with its icon.
        click(fragment.getView().findViewById(R.id.tv_rulesInstructions));
        assertTrue(dialog() instanceof XOBargainingRulesDialog);
        click(dialog().findViewById(R.id.iv_close));
        assertTrue(!dialog().isShowing());
    }

    @Test
    public void aFailureShowsTheServersMessage() {
        // Both endpoints fail with the same message, so the toast shows it whichever failure
        // arrives last.
        server.fail(PERSONAL, "活动未开始");
        server.fail(MAIN, "活动未开始");
        open();
        assertEquals("活动未开始", ShadowToast.getTextOfLatestToast());
    }
}
