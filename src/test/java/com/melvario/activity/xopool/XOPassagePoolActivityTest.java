package com.melvario.activity.xopool;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.jiarui.base.BaseApplication;
import com.melvario.MallServerRule;
import com.melvario.R;
import com.melvario.activity.login.LoginModel;
import com.melvario.utils.SharedPreferencesUtil;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The XO passage pool (opened from the mine page) with its two rankings, and the bonus history it
 * opens.
 */
@RunWith(RobolectricTestRunner.class)
public class XOPassagePoolActivityTest {
    @Rule
    public MallServerRule server = new MallServerRule();

    private static final String HISTORY = "/server/sys/consumer/getHistory";

    @Before
    public void login() {
        SharedPreferencesUtil.put(BaseApplication.getAppContext(), LoginModel.CONSUMERID, "9");
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String rowText(RecyclerView list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    private void click(View view) {
        view.performClick();
        server.settle();
    }

    @Test
    public void poolShowsItsTotalsThenTheHoldingRankingAndSwitchesToTheBonusRanking() {
        server.ok("/server/sys/consumer/getNowRank", "{\"nowAmount\":\"10000\",\"beforeAmount\":\"50000\","
                + "\"historyGrant\":\"40000\",\"haveXo\":\"120\"}");
        server.ok("/server/sys/consumer/getHistoryXO", "{\"list\":[{\"nickName\":\"甲\",\"voucher\":\"900\",\"bonusShares\":\"30\"},"
                + "{\"nickName\":\"乙\"},{\"nickName\":\"丙\"},{\"nickName\":\"丁\",\"voucher\":\"5\",\"bonusShares\":\"1\"}],"
                + "\"consumer\":{\"nickName\":\"我\",\"consumerRank\":\"8\",\"voucher\":\"3.456\",\"bonusShares\":\"2\"}}");
        XOPassagePoolActivity activity = Robolectric.buildActivity(XOPassagePoolActivity.class).setup().get();
        server.settle();

        assertEquals("9", server.param("/server/sys/consumer/getNowRank", "consumerId"));
        assertEquals("10000", text(activity, R.id.tv_prizePoolTotal));
        assertEquals("120", text(activity, R.id.tv_myXo));
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        assertEquals("4", rowText(list, 3, R.id.tv_ranking));
        assertEquals("1%", rowText(list, 3, R.id.tv_myAccounted));
        assertEquals("3.46", text(activity, R.id.tv_myBonus));
        assertEquals("2%", text(activity, R.id.tv_myAccounted));

        server.ok("/server/sys/consumer/getHistoryRank", "{\"list\":[{\"name\":\"甲\",\"amount\":\"60\",\"amountRank\":\"0.12345\"}],"
                + "\"consumer\":{\"name\":\"我\",\"rank\":5,\"amount\":20,\"amountRank\":0,\"img\":\"http://img/me.png\"}}");
        click(activity.findViewById(R.id.ll_carveRanking));
        assertEquals("分红", text(activity, R.id.tv_text));
        assertEquals("12.35%", rowText(list, 0, R.id.tv_myAccounted));
        assertEquals("5", text(activity, R.id.tv_ranking));
        assertEquals("20", text(activity, R.id.tv_myBonus));

        click(activity.findViewById(R.id.tv_HistoryBonus));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(HistoryBonusActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("我", next.getStringExtra("name"));
        assertEquals("http://img/me.png", next.getStringExtra("img"));
    }

    @Test
    public void bonusHistoryListsTheMonthsUnderTheNameItWasGiven() {
        server.ok(HISTORY, "{\"allAmount\":\"88\",\"list\":[{\"dateYearMonth\":\"2021-01\",\"amount\":\"8\","
                + "\"amountRank\":\"0.5\",\"ranks\":\"3\"}]}");
        Intent intent = new Intent(BaseApplication.getAppContext(), HistoryBonusActivity.class)
                .putExtra("name", "我").putExtra("img", "http://img/me.png");
        HistoryBonusActivity activity = Robolectric.buildActivity(HistoryBonusActivity.class, intent).setup().get();
        server.settle();

        assertEquals("9", server.param(HISTORY, "consumerId"));
        assertEquals("我", text(activity, R.id.tv_name));
        assertEquals("总分红(元):88", text(activity, R.id.tv_total));
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        assertEquals("2021-01", rowText(list, 0, R.id.tv_moth));
        assertEquals("50.00%", rowText(list, 0, R.id.tv_myAccounted));
        assertEquals("3", rowText(list, 0, R.id.tv_ranking));
    }

    @Test
    public void aFailedBonusHistoryIsShown() {
        server.fail(HISTORY, "暂无分红");
        Robolectric.buildActivity(HistoryBonusActivity.class).setup();
        server.settle();

        assertEquals("暂无分红", ShadowToast.getTextOfLatestToast());
    }
}
