/*
 * Starts the pool screen, which loads its totals and the holding ranking at startup. The test then
 * switches to the bonus ranking, whose stub is set just before the click, and opens the bonus
 * history with the consumer's name and image from that ranking. The history test checks the given
 * name, the total, a month row and a failure toast from a second start. Several ratio fields
 * arrive as fractions and are shown as percentages, each with its own number of decimals.
 */
package com.melvario.activity.xopool;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.jiarui.base.BaseApplication;
import com.melvario.MallServerRule;
import com.melvario.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.melvario.Ui.click;
import static com.melvario.Ui.row;
import static com.melvario.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The XO passage pool with its two rankings, and the bonus history it opens.
 */
@RunWith(RobolectricTestRunner.class)
public class XOPassagePoolActivityTest {
    @Rule
    public MallServerRule server = new MallServerRule();

    private static final String HISTORY = "/server/sys/consumer/getHistory";

    @Test
    public void poolShowsItsTotalsThenTheHoldingRankingAndSwitchesToTheBonusRanking() {
        server.ok("/server/sys/consumer/getNowRank", "{\"nowAmount\":\"10000\",\"haveXo\":\"120\"}");
        // The three empty entries only pad the list so row 3 can be checked; the consumer part
        // fills the screen's own figures.
        server.ok("/server/sys/consumer/getHistoryXO", "{\"list\":[{},{},{},{\"voucher\":\"5\",\"bonusShares\":\"1\"}],"
                + "\"consumer\":{\"consumerRank\":\"8\",\"voucher\":\"3.456\",\"bonusShares\":\"2\"}}");
        XOPassagePoolActivity activity = Robolectric.buildActivity(XOPassagePoolActivity.class).setup().get();
        server.settle();
        RecyclerView list = activity.findViewById(R.id.recyclerView);

        assertEquals("10000", text(activity, R.id.tv_prizePoolTotal));
        assertEquals("120", text(activity, R.id.tv_myXo));
        // The rank shown is the position plus one: row 3 shows 4.
        assertEquals("4", text(row(list, 3), R.id.tv_ranking));
        // bonusShares 1 is shown as is with a percent sign.
        assertEquals("1%", text(row(list, 3), R.id.tv_myAccounted));
        // voucher 3.456 is rounded to 3.46.
        assertEquals("3.46", text(activity, R.id.tv_myBonus));

        // Stubbed before the click because the switch requests this ranking.
        server.ok("/server/sys/consumer/getHistoryRank", "{\"list\":[{\"amount\":\"60\",\"amountRank\":\"0.12345\"}],"
                + "\"consumer\":{\"name\":\"我\",\"rank\":5,\"amount\":\"20.5\",\"amountRank\":\"0.25\",\"img\":\"http://img/me.png\"}}");
        click(activity.findViewById(R.id.ll_carveRanking));
        assertEquals("分红", text(activity, R.id.tv_text));
        // amountRank 0.12345 × 100 = 12.345, shown to two places as 12.35%.
        assertEquals("12.35%", text(row(list, 0), R.id.tv_myAccounted));
        assertEquals("5", text(activity, R.id.tv_ranking));
        assertEquals("20.5", text(activity, R.id.tv_myBonus));
        // The consumer's own amountRank 0.25 is shown with one decimal, 25.0%, unlike the two
        // decimals of the rows; its amount 20.5 is shown unformatted above.
        assertEquals("25.0%", text(activity, R.id.tv_myAccounted));

        click(activity.findViewById(R.id.tv_HistoryBonus));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(HistoryBonusActivity.class.getName(), next.getComponent().getClassName());
        // The name and image passed on come from the consumer part of the bonus-ranking reply.
        assertEquals("我", next.getStringExtra("name"));
        assertEquals("http://img/me.png", next.getStringExtra("img"));
    }

    @Test
    public void bonusHistoryListsTheMonthsUnderTheNameItWasGivenAndShowsAFailure() {
        server.ok(HISTORY, "{\"allAmount\":\"88\",\"list\":[{\"dateYearMonth\":\"2021-01\",\"amountRank\":\"0.5\",\"ranks\":\"3\"}]}");
        Intent intent = new Intent(BaseApplication.getAppContext(), HistoryBonusActivity.class).putExtra("name", "我");
        HistoryBonusActivity activity = Robolectric.buildActivity(HistoryBonusActivity.class, intent).setup().get();
        server.settle();
        RecyclerView list = activity.findViewById(R.id.recyclerView);

        assertEquals("我", text(activity, R.id.tv_name));
        // allAmount is shown unformatted after the label.
        assertEquals("总分红(元):88", text(activity, R.id.tv_total));
        assertEquals("2021-01", text(row(list, 0), R.id.tv_moth));
        // amountRank 0.5 becomes 50.00%, with two decimals.
        assertEquals("50.00%", text(row(list, 0), R.id.tv_myAccounted));

        server.fail(HISTORY, "暂无分红");
        // Built without the name extra; only the failure toast is checked.
        Robolectric.buildActivity(HistoryBonusActivity.class).setup();
        server.settle();
        assertEquals("暂无分红", ShadowToast.getTextOfLatestToast());
    }
}
