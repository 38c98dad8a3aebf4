package com.melvario.activity.blackKnight;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.melvario.MallServerRule;
import com.melvario.R;
import com.melvario.ViewTexts;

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

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Repurchase funds and their records (RepoFundsActivity) and the repurchase station (RepurchaseXOTActivity). */
@RunWith(RobolectricTestRunner.class)
public class RepoTest {
    @Rule
    public MallServerRule server = new MallServerRule();

    private static final String RECORDS = "/front/knight/repoRecord/list";
    private static final String LIST = "/front/knight/repo/list";

    private <T extends Activity> T launch(Class<T> cls, Integer type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls);
        if (type != null) {
            intent.putExtra("type", type);
        }
        T a = Robolectric.buildActivity(cls, intent).setup().get();
        server.settle();
        return a;
    }

    private void click(View view) {
        view.performClick();
        server.settle();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String row(String name, String amount) {
        return "{\"nickname\":\"" + name + "\",\"productName\":\"橙子礼盒\",\"properties\":\"5斤\",\"count\":\"1\","
                + "\"amount\":\"" + amount + "\",\"remark\":\"握手奖励\",\"xot\":\"6\",\"createTime\":\"2021-05-03 10:00\"}";
    }

    @Test
    public void fundsShowTheMonthsRecordsAndOpenTheRepurchaseRecords() {
        server.ok(RECORDS, "{\"dailyAmount\":\"20\",\"totalAmount\":\"900\",\"totalXot\":\"66\",\"list\":["
                + row("阿明", "12.5") + "]}");
        RepoFundsActivity a = launch(RepoFundsActivity.class, 0);

        assertEquals("0", server.param(RECORDS, "isBackBuy"));
        assertEquals("1", server.param(RECORDS, "pageNo"));
        assertEquals(new SimpleDateFormat("yyyy-MM").format(new Date()), server.param(RECORDS, "month"));
        assertEquals("¥ 20", text(a, R.id.tv_todayPrice));
        assertEquals("¥ 900", text(a, R.id.totalAmount));
        assertEquals(Arrays.asList("+12.5|收购橙子礼盒|2021-05-03 10:00|规格：5斤 数量：1|阿明"), ViewTexts.rows(a.recyclerView));

        // Load more appends the next page.
        server.ok(RECORDS, "{\"totalAmount\":\"900\",\"list\":[" + row("阿亮", "-3") + "]}");
        a.mRefreshLayout.loadMore();
        server.settle();
        assertEquals("2", server.param(RECORDS, "pageNo"));
        assertEquals(2, ViewTexts.rows(a.recyclerView).size());

        click(a.tv_xotRecord);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(RepoFundsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(3, next.getIntExtra("type", 0));

        // The records (type 3) ask for bought-back entries and show the beans bought.
        server.ok(RECORDS, "{\"totalXot\":\"66\",\"list\":[" + row("阿明", "12.5") + "]}");
        RepoFundsActivity records = launch(RepoFundsActivity.class, 3);
        assertEquals("1", server.param(RECORDS, "isBackBuy"));
        assertEquals("累计收购橙豆总量", text(records, R.id.tv_alwaysBuy));
        assertTrue(records.tv_alwaysBuy.isShown());
        assertEquals("66橙豆", text(records, R.id.totalAmount));
        assertEquals(View.GONE, records.rl_today.getVisibility());
        assertEquals(Arrays.asList("6|橙子礼盒|2021-05-03 10:00|规格：5斤 数量：1|收购|出售橙豆用户阿明"),
                ViewTexts.rows(records.recyclerView));
    }

    @Test
    public void usedFundsFollowTheMonthPickedAndAnEmptyMonthShowsTheEmptyView() {
        server.ok(RECORDS, "{\"totalAmount\":\"50\",\"list\":[" + row("阿明", "50") + "]}");
        RepoFundsActivity a = launch(RepoFundsActivity.class, 1);
        assertEquals("1", server.param(RECORDS, "isBackBuy"));
        assertEquals("累计基金使用总额", text(a, R.id.tv_alwaysBuy));

        server.ok(RECORDS, "{\"totalAmount\":\"0\",\"list\":[]}");
        click(a.tv_time);
        Dialog picker = ShadowDialog.getLatestDialog();
        ViewTexts.pick(picker, 2021, 5);
        server.settle();
        assertEquals("2021-05", server.param(RECORDS, "month"));
        assertEquals("2021.05", a.tv_time.getText().toString());
        assertEquals(View.VISIBLE, a.not_recycler_item.getVisibility());
        assertTrue(ViewTexts.rows(a.recyclerView).isEmpty());
    }

    @Test
    public void detailsListTheBeansGainedThatMonth() {
        server.ok("/front/knight/showCommissionRecord", "{\"xot\":\"9\",\"list\":[" + row("阿明", "4") + "]}");
        RepoFundsActivity a = launch(RepoFundsActivity.class, 2);

        assertEquals(new SimpleDateFormat("yyyy-MM").format(new Date()),
                server.param("/front/knight/showCommissionRecord", "month"));
        assertTrue(server.requests(RECORDS).isEmpty());
        assertEquals("累计获得橙豆", text(a, R.id.tv_alwaysBuy));
        assertEquals("9 橙豆", text(a, R.id.totalAmount));
        assertEquals(Arrays.asList("+4|握手奖励|2021-05-03 10:00"), ViewTexts.rows(a.recyclerView));
    }

    private void answerStation() {
        long end = new Date().getTime() + 36L * 3600 * 1000;
        server.ok("/front/knight/xotStatistics", "{\"currentBackBuyTotal\":\"1000\",\"currentRoundFee\":\"200\",\"endTime\":" + end + "}");
        server.ok(LIST, "[{\"id\":\"5\",\"type\":1,\"minNum\":\"10\",\"maxCount\":3,\"remain\":\"500\",\"initialPrice\":\"1\","
                + "\"currentRatio\":\"1.25\",\"xot\":\"30\",\"isFinish\":0},{\"id\":\"6\",\"type\":2,\"productName\":\"橙子礼盒\","
                + "\"skuName\":\"5斤\",\"minNum\":\"2.5\",\"total\":\"7\",\"initialPrice\":\"1\",\"currentRatio\":\"2\",\"isFinish\":1}]");
    }

    @Test
    public void repurchasingBeansWithTheAmountDialog() {
        answerStation();
        server.ok("/front/knight/repo/detail", "{\"id\":\"5\",\"type\":1,\"minNum\":\"10\",\"maxCount\":3,\"remain\":\"500\","
                + "\"initialPrice\":\"1\",\"currentRatio\":\"1.25\",\"xot\":\"30\",\"isFinish\":0}");
        server.ok("/front/knight/repo/apply", "\"ok\"");
        RepurchaseXOTActivity a = launch(RepurchaseXOTActivity.class, null);

        assertEquals("1", a.tv_day.getText().toString());
        assertEquals("12", a.tv_hours.getText().toString());
        assertEquals("¥ 1000", a.tv_cumulativeRepurchase.getText().toString());
        assertEquals("", server.param(LIST, "type"));
        assertEquals(Arrays.asList("¥ 10橙豆收购基金|剩余金额|¥500|1XOT = ¥1|1XOT = ¥1.25|出售橙豆",
                "橙子礼盒|5斤|剩余库存|7|* 2|1XOT = ¥1|1XOT = ¥2|收购完成"), ViewTexts.rows(a.recyclerView));

        // A finished entry does not open the dialog; an open one asks for its detail.
        click(a.recyclerView.getChildAt(1).findViewById(R.id.tv_apply));
        assertTrue(server.requests("/front/knight/repo/detail").isEmpty());
        click(a.recyclerView.getChildAt(0).findViewById(R.id.tv_apply));
        assertEquals("5", server.param("/front/knight/repo/detail", "id"));

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        View root = dialog.getWindow().getDecorView();
        assertEquals("立即出售", ((TextView) root.findViewById(R.id.tv_buyback)).getText().toString());
        View bar = root.findViewById(R.id.seekBar);
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        assertTrue("the amount bar spans the dialog", bar.getMeasuredWidth() > 540);

        for (int i = 0; i < 4; i++) {
            click(root.findViewById(R.id.iv_add));
        }
        assertEquals("3", ((TextView) root.findViewById(R.id.tv_number)).getText().toString());
        click(root.findViewById(R.id.iv_minus));
        click(root.findViewById(R.id.tv_buyback));

        assertEquals("2", server.param("/front/knight/repo/apply", "count"));
        assertEquals("5", server.param("/front/knight/repo/apply", "id"));
        assertEquals("收购成功", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());

        // The tabs ask for their own kind and underline themselves.
        click(a.tv_passCard);
        assertEquals("1", server.param(LIST, "type"));
        assertEquals(View.VISIBLE, a.view2.getVisibility());
        assertEquals(View.GONE, a.view1.getVisibility());
        assertEquals(a.tv_passCard.getParent(), a.view2.getParent());
        click(a.tv_physical);
        assertEquals("2", server.param(LIST, "type"));
        assertEquals(a.tv_physical.getParent(), a.view3.getParent());
    }

    @Test
    public void withoutBeansTheDialogSellsNothingAndARefusalIsShown() {
        answerStation();
        server.ok("/front/knight/repo/detail", "{\"id\":\"5\",\"type\":1,\"minNum\":\"10\",\"maxCount\":0,\"remain\":\"500\","
                + "\"initialPrice\":\"1\",\"currentRatio\":\"1.25\",\"xot\":\"0\",\"isFinish\":0}");
        RepurchaseXOTActivity a = launch(RepurchaseXOTActivity.class, null);
        ViewTexts.rows(a.recyclerView);
        click(a.recyclerView.getChildAt(0).findViewById(R.id.tv_apply));

        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals("橙豆不足", ((TextView) root.findViewById(R.id.tv_buyback)).getText().toString());
        click(root.findViewById(R.id.tv_buyback));
        assertTrue(server.requests("/front/knight/repo/apply").isEmpty());

        server.fail("/front/knight/repo/detail", "本轮收购已结束");
        click(a.recyclerView.getChildAt(0).findViewById(R.id.tv_apply));
        assertEquals("本轮收购已结束", ShadowToast.getTextOfLatestToast());
    }
}
