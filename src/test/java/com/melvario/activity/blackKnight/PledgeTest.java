package com.melvario.activity.blackKnight;

import android.content.Intent;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The pledge pool (PledgePoolActivity) and pledging / extracting (ToPledgeActivity). */
@RunWith(RobolectricTestRunner.class)
public class PledgeTest {
    @Rule
    public MallServerRule server = new MallServerRule();

    private static final String POLL = "/front/knight/pledge/poll";
    private static final String COMMISSION = "/front/knight/showCommission";

    private <T extends android.app.Activity> T launch(Class<T> cls, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
        server.settle();
        return controller.get();
    }

    /** Taps a view; settling lets the debounced listeners take the next tap and the answers arrive. */
    private void click(android.app.Activity a, int id) {
        a.findViewById(id).performClick();
        server.settle();
    }

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void poolShowsTheSummaryAndMembersOfEitherTab() {
        server.ok(POLL, "{\"cumulativeBackBuy\":\"300\",\"cumulativeCount\":\"40\",\"cumulativeTotal\":\"12.345\","
                + "\"dailyTotal\":\"3\",\"pledgeCount\":\"100\",\"pledgeTotal\":\"5000\",\"list\":[{\"nickname\":\"小橙\","
                + "\"pledgeTotal\":\"100\",\"dailyTotal\":\"2\",\"cumulativeTotal\":\"20\",\"rate\":\"2%\"}]}");
        PledgePoolActivity a = launch(PledgePoolActivity.class, new Intent());

        assertEquals("1", server.param(POLL, "isXo"));
        assertEquals("1号绿洲培育氨基橙总量", text(a, R.id.tv_xoOrXot));
        assertEquals("12.35", text(a, R.id.tv_cumulativeOutput));
        assertEquals("3.00", text(a, R.id.tv_TodayOutput));
        assertEquals("5000", text(a, R.id.tv_pledgeTotal));
        assertEquals(Arrays.asList("小橙|100氨基橙|2氨基橙|20氨基橙|2%"), ViewTexts.rows(a.recyclerView));

        click(a, R.id.tv_xot);
        assertEquals("0", server.param(POLL, "isXo"));
        assertEquals("2号绿洲培育橙豆总量", text(a, R.id.tv_xoOrXot));
        assertEquals(Arrays.asList("小橙|100橙豆|2橙豆|20橙豆|2%"), ViewTexts.rows(a.recyclerView));

        click(a, R.id.tv_toPledge);
        assertEquals(ToPledgeActivity.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        click(a, R.id.tv_detail);
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals(RepoFundsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(2, detail.getIntExtra("type", 0));
    }

    @Test
    public void thePersonalPoolOpensOnTheOrangeBeanTab() {
        server.ok(POLL, "{\"cumulativeTotal\":\"0\",\"dailyTotal\":\"0\",\"list\":[]}");
        PledgePoolActivity a = launch(PledgePoolActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PledgePoolActivity.class).putExtra("type", 1));

        assertEquals("0", server.param(POLL, "isXo"));
        assertEquals("2号绿洲培育橙豆总量", text(a, R.id.tv_xoOrXot));
    }

    @Test
    public void pledgingAnAmountAndExtractingInEitherMode() {
        server.ok(COMMISSION, "{\"balance\":\"3\",\"xotCommission\":\"8.5\",\"xotExchange\":\"17\",\"xotPrice\":\"2\"}");
        server.ok("/front/knight/doPledge", "null");
        server.ok("/front/knight/extractedXot", "\"ok\"");
        ToPledgeActivity a = launch(ToPledgeActivity.class, new Intent());

        assertEquals("1", server.param(COMMISSION, "isXo"));
        assertEquals("3氨基橙", text(a, R.id.tv_balance));
        assertEquals("8.5 橙豆", text(a, R.id.tv_xotEarnings));
        assertEquals("培育氨基橙", text(a, R.id.tv_miningWay));

        // Steps: plus stops at the balance, minus comes down by one.
        a.et_number.setText("1");
        click(a, R.id.iv_add);
        click(a, R.id.iv_add);
        click(a, R.id.iv_add);
        assertEquals("3.0", a.et_number.getText().toString());
        click(a, R.id.iv_minus);
        assertEquals("2.0", a.et_number.getText().toString());

        click(a, R.id.tv_confirmPledge);
        assertEquals("2.0", server.param("/front/knight/doPledge", "amount"));
        assertEquals("1", server.param("/front/knight/doPledge", "isXo"));
        assertEquals("培育成功", ShadowToast.getTextOfLatestToast());
        assertEquals(2, server.requests(COMMISSION).size());

        click(a, R.id.tv_xot);
        assertEquals("0", server.param(COMMISSION, "isXo"));
        assertEquals("0", a.et_number.getText().toString());
        assertEquals("3橙豆", text(a, R.id.tv_balance));
        assertEquals("培育橙豆", text(a, R.id.tv_miningWay));

        click(a, R.id.tv_all);
        assertEquals("3.0", a.et_number.getText().toString());
        click(a, R.id.tv_extract);
        assertEquals("0", server.param("/front/knight/extractedXot", "isXo"));
        assertEquals("收取成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aRefusedPledgeShowsTheServersMessage() {
        server.ok(COMMISSION, "{\"balance\":\"3\",\"xotCommission\":\"0\",\"xotExchange\":\"0\",\"xotPrice\":\"2\"}");
        server.fail("/front/knight/doPledge", "氨基橙不足");
        ToPledgeActivity a = launch(ToPledgeActivity.class, new Intent());

        a.et_number.setText("9");
        click(a, R.id.tv_confirmPledge);

        assertEquals("氨基橙不足", ShadowToast.getTextOfLatestToast());
        assertEquals(1, server.requests(COMMISSION).size());
    }
}
