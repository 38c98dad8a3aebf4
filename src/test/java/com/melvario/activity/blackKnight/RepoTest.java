/*
 * Tests the fund screen in its four modes, chosen by the type extra, and the repurchase station
 * with its sell dialog. launch() builds either screen with an optional type and waits for its
 * first requests. ROW is one record reused by every list response, so each mode's assertions show
 * how that same record is formatted. station() stubs the statistics, a two-entry list and the
 * detail of the open entry. The entry's maxCount is the only value that varies between station
 * tests.
 */
package com.melvario.activity.blackKnight;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.melvario.MallServerRule;
import com.melvario.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

import static com.melvario.Ui.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Repurchase funds and their records (RepoFundsActivity) and the repurchase station (RepurchaseXOTActivity). */
@RunWith(RobolectricTestRunner.class)
public class RepoTest {
    @Rule
    public MallServerRule server = new MallServerRule();

    private static final String RECORDS = "/front/knight/repoRecord/list";
    private static final String LIST = "/front/knight/repo/list";
    private static final String DETAIL = "/front/knight/repo/detail";
    private static final String APPLY = "/front/knight/repo/apply";
    /**
     * Holds every field the modes read. Each mode displays only some of them.
     */
    private static final String ROW = "{\"nickname\":\"阿明\",\"productName\":\"橙子礼盒\",\"properties\":\"5斤\",\"count\":\"1\","
            + "\"amount\":\"12.5\",\"remark\":\"握手奖励\",\"xot\":\"6\",\"createTime\":\"05-03\"}";

    private <T extends Activity> T launch(Class<T> cls, Integer type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls);
        // A null type leaves the extra out entirely, which is how the station screen is launched.
        if (type != null) {
            intent.putExtra("type", type);
        }
        T a = Robolectric.buildActivity(cls, intent).setup().get();
        server.settle();
        return a;
    }

    private static String thisMonth() {
        // Uses the same year-month pattern the screen must send as month, so the first request is
        // expected to ask for the current month.
        return new SimpleDateFormat("yyyy-MM").format(new Date());
    }

    @Test
    public void fundsShowTheMonthsRecordsAndOpenTheRepurchaseRecords() {
        server.ok(RECORDS, "{\"dailyAmount\":\"20\",\"totalAmount\":\"900\",\"list\":[" + ROW + "]}");
        RepoFundsActivity a = launch(RepoFundsActivity.class, 0);
        // Type 0 lists the funds received. It sends isBackBuy 0, shows the total of 900 with the
        // currency sign, and signs the row amount as +12.5.
        assertEquals("0", server.param(RECORDS, "isBackBuy"));
        assertEquals(thisMonth(), server.param(RECORDS, "month"));
        assertEquals("¥ 900", text(a, R.id.totalAmount));
        assertEquals(Arrays.asList("+12.5|收购橙子礼盒|05-03|规格：5斤 数量：1|阿明"), rows(a.recyclerView));

        a.mRefreshLayout.loadMore();
        server.settle();
        // Load-more asks for page 2 and appends the same stubbed record, which gives two rows.
        assertEquals("2", server.param(RECORDS, "pageNo"));
        assertEquals(2, rows(a.recyclerView).size());
        // A load-more that fails asks for the same page the next time.
        server.fail(RECORDS, "网络错误");
        a.mRefreshLayout.loadMore();
        server.settle();
        a.mRefreshLayout.loadMore();
        server.settle();
        // Both load-mores after page 2 send pageNo 3, because the first of them failed.
        assertEquals("3", server.param(RECORDS, "pageNo"));

        click(a.tv_xotRecord);
        Intent next = shadowOf(a).getNextStartedActivity();
        // The records button reopens this same activity with type 3.
        assertEquals(3, next.getIntExtra("type", 0));
        // The records (type 3) ask for bought-back entries and show the beans bought.
        server.ok(RECORDS, "{\"totalXot\":\"66\",\"list\":[" + ROW + "]}");
        RepoFundsActivity records = launch(RepoFundsActivity.class, 3);
        assertEquals("1", server.param(RECORDS, "isBackBuy"));
        assertEquals("累计收购橙豆总量", text(records, R.id.tv_alwaysBuy));
        assertTrue(records.tv_alwaysBuy.isShown());
        // In type 3 the total comes from totalXot (66) with the bean unit. The row shows the
        // record's xot of 6 and names the seller from the nickname.
        assertEquals("66橙豆", text(records, R.id.totalAmount));
        assertEquals(Arrays.asList("6|橙子礼盒|05-03|规格：5斤 数量：1|收购|出售橙豆用户阿明"), rows(records.recyclerView));
    }

    @Test
    public void usedFundsFollowTheMonthPickedAndAnEmptyMonthShowsTheEmptyView() {
        server.ok(RECORDS, "{\"totalAmount\":\"50\",\"list\":[" + ROW + "]}");
        RepoFundsActivity a = launch(RepoFundsActivity.class, 1);
        assertEquals("1", server.param(RECORDS, "isBackBuy"));
        // Type 1 also sends isBackBuy 1 but labels its total as fund use rather than beans bought.
        assertEquals("累计基金使用总额", text(a, R.id.tv_alwaysBuy));

        server.ok(RECORDS, "{\"totalAmount\":\"0\",\"list\":[]}");
        click(a.tv_time);
        // The picked month is sent as 2021-05 and labelled 2021.05. Because that month's list is
        // empty, the empty view is shown instead of rows.
        pick(2021, 5);
        assertEquals("2021-05", server.param(RECORDS, "month"));
        assertEquals("2021.05", a.tv_time.getText().toString());
        assertTrue(a.not_recycler_item.isShown());
    }

    @Test
    public void detailsListTheBeansGainedThatMonth() {
        server.ok("/front/knight/showCommissionRecord", "{\"xot\":\"9\",\"list\":[" + ROW + "]}");
        RepoFundsActivity a = launch(RepoFundsActivity.class, 2);
        // Type 2 reads showCommissionRecord instead, so the record list endpoint is never
        // requested. Its rows show the amount, the remark and the date.
        assertTrue(server.requests(RECORDS).isEmpty());
        assertEquals("9 橙豆", text(a, R.id.totalAmount));
        assertEquals(Arrays.asList("+12.5|握手奖励|05-03"), rows(a.recyclerView));
    }

    private RepurchaseXOTActivity station(int maxCount) {
        // 36 hours and a half: the countdown shows 1 day 12 hours however long the screen takes to start.
        long end = new Date().getTime() + 36L * 3600 * 1000 + 30 * 60 * 1000;
        server.ok("/front/knight/xotStatistics", "{\"currentBackBuyTotal\":\"1000\",\"endTime\":" + end + "}");
        // The first entry is an open fund (type 1, isFinish 0) with id 5. The second is a finished
        // item entry (type 2, isFinish 1).
        String fund = "{\"id\":\"5\",\"type\":1,\"minNum\":\"10\",\"maxCount\":" + maxCount + ",\"remain\":\"500\","
                + "\"initialPrice\":\"1\",\"currentRatio\":\"1.25\",\"xot\":\"30\",\"isFinish\":0}";
        server.ok(LIST, "[" + fund + ",{\"type\":2,\"productName\":\"礼盒\",\"minNum\":\"2.5\",\"total\":\"7\",\"initialPrice\":\"1\",\"currentRatio\":\"2\",\"isFinish\":1}]");
        server.ok(DETAIL, fund);
        return launch(RepurchaseXOTActivity.class, null);
    }

    @Test
    public void repurchasingBeansWithTheAmountDialog() {
        server.ok(APPLY, "\"ok\"");
        RepurchaseXOTActivity a = station(3);
        assertEquals("1", a.tv_day.getText().toString());
        assertEquals("12", a.tv_hours.getText().toString());
        // Before any tab is clicked, the list request sends an empty type.
        assertEquals("", server.param(LIST, "type"));
        // The fund row includes its minNum of 10 and its remaining 500, and the item row shows its
        // total of 7 as stock. Both rows show initialPrice and currentRatio as the two rates. The
        // finished entry's button reads as completed.
        assertEquals(Arrays.asList("¥ 10橙豆收购基金|剩余金额|¥500|1XOT = ¥1|1XOT = ¥1.25|出售橙豆",
                "礼盒|剩余库存|7|* 2|1XOT = ¥1|1XOT = ¥2|收购完成"), rows(a.recyclerView));

        // A finished entry opens nothing; an open one asks for its detail.
        click(row(a.recyclerView, 1).findViewById(R.id.tv_apply));
        assertTrue(server.requests(DETAIL).isEmpty());
        click(row(a.recyclerView, 0).findViewById(R.id.tv_apply));
        assertEquals("5", server.param(DETAIL, "id"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        View root = dialog().getWindow().getDecorView();
        assertEquals("立即出售", text(root, R.id.tv_buyback));
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        // Measured at a width of 1080, the seek bar must take more than half of it.
        assertTrue("the amount bar spans the dialog", root.findViewById(R.id.seekBar).getMeasuredWidth() > 540);

        for (int i = 0; i < 4; i++) {
            click(root.findViewById(R.id.iv_add));
        }
        // Four plus clicks stop at maxCount 3. One minus then gives the count of 2 that is sent.
        assertEquals("3", text(root, R.id.tv_number));
        click(root.findViewById(R.id.iv_minus));
        click(root.findViewById(R.id.tv_buyback));
        assertEquals("2", server.param(APPLY, "count"));
        assertEquals("收购成功", ShadowToast.getTextOfLatestToast());
        // A successful sale toasts and closes the dialog.
        assertFalse(dialog.isShowing());

        // The tabs ask for their own kind and underline themselves.
        click(a.tv_passCard);
        assertEquals("1", server.param(LIST, "type"));
        assertTrue(a.view2.isShown());
        // Each tab's underline shares that tab's parent. The passCard tab sends type 1 and the
        // physical tab sends type 2.
        assertEquals(a.tv_passCard.getParent(), a.view2.getParent());
        click(a.tv_physical);
        assertEquals("2", server.param(LIST, "type"));
        assertEquals(a.tv_physical.getParent(), a.view3.getParent());
    }

    @Test
    public void withoutBeansTheDialogSellsNothingAndARefusalIsShown() {
        RepurchaseXOTActivity a = station(0);
        click(row(a.recyclerView, 0).findViewById(R.id.tv_apply));
        // With maxCount 0 the button reads as short of beans, and clicking it sends no apply
        // request.
        assertEquals("橙豆不足", text(dialog(), R.id.tv_buyback));
        click(dialog().findViewById(R.id.tv_buyback));
        assertTrue(server.requests(APPLY).isEmpty());

        server.fail(DETAIL, "本轮收购已结束");
        click(row(a.recyclerView, 0).findViewById(R.id.tv_apply));
        // A failed detail request toasts the server's message.
        assertEquals("本轮收购已结束", ShadowToast.getTextOfLatestToast());
    }
}
