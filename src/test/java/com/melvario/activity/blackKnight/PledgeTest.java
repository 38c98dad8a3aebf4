/*
 * Tests the pledge pool list and the pledge and extract screen, each launched with its poll or
 * commission response already stubbed. Every screen built is kept in screens so that
 * closeScreens() can destroy it when the test ends. Switching tabs is checked through the isXo
 * flag each screen sends: 1 on the xo tab and 0 on the bean tab. The unit suffixes in the
 * displayed text change to match the tab.
 */
package com.melvario.activity.blackKnight;

import android.content.Intent;

import com.melvario.MallServerRule;
import com.melvario.R;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.melvario.Ui.*;
import static org.junit.Assert.*;

/** The pledge pool (PledgePoolActivity) and pledging / extracting (ToPledgeActivity). */
@RunWith(RobolectricTestRunner.class)
public class PledgeTest {
    @Rule
    public MallServerRule server = new MallServerRule();

    private static final String POLL = "/front/knight/pledge/poll";
    private static final String COMMISSION = "/front/knight/showCommission";

    /** Both screens refresh every 10 s on a Timer thread until they are destroyed. */
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @After
    public void closeScreens() {
        for (ActivityController<?> screen : screens) {
            screen.destroy();
        }
    }

    private PledgePoolActivity pool(Intent intent) {
        // The controller is recorded right after setup, so it is destroyed even if a later
        // assertion in the test fails.
        ActivityController<PledgePoolActivity> screen = Robolectric.buildActivity(PledgePoolActivity.class, intent).setup();
        screens.add(screen);
        server.settle();
        return screen.get();
    }

    private ToPledgeActivity toPledge(String balance) {
        // Only the balance varies. The commission, exchange and price values are fixed and are not
        // asserted.
        server.ok(COMMISSION, "{\"balance\":\"" + balance + "\",\"xotCommission\":\"8.5\",\"xotExchange\":\"17\",\"xotPrice\":\"2\"}");
        ActivityController<ToPledgeActivity> screen = Robolectric.buildActivity(ToPledgeActivity.class).setup();
        screens.add(screen);
        server.settle();
        return screen.get();
    }

    @Test
    public void poolShowsTheSummaryAndMembersOfEitherTab() {
        server.ok(POLL, "{\"cumulativeTotal\":\"12.345\",\"dailyTotal\":\"3\",\"pledgeTotal\":\"5000\",\"list\":[{\"nickname\":\"小橙\","
                + "\"pledgeTotal\":\"100\",\"dailyTotal\":\"2\",\"cumulativeTotal\":\"20\",\"rate\":\"2%\"}]}");
        PledgePoolActivity a = pool(new Intent());
        // Without a type extra the pool opens on the xo tab and sends isXo 1.
        assertEquals("1", server.param(POLL, "isXo"));
        assertEquals("1号绿洲培育氨基橙总量", text(a, R.id.tv_xoOrXot));
        // A cumulativeTotal of 12.345 is shown to two decimal places, as 12.35.
        assertEquals("12.35", text(a, R.id.tv_cumulativeOutput));
        assertEquals(Arrays.asList("小橙|100氨基橙|2氨基橙|20氨基橙|2%"), rows(a.recyclerView));

        // Switching tabs sends the request again with isXo 0. The same stubbed member row then
        // shows the bean unit instead of the xo unit.
        click(a.tv_xot);
        assertEquals("0", server.param(POLL, "isXo"));
        assertEquals("2号绿洲培育橙豆总量", text(a, R.id.tv_xoOrXot));
        assertEquals(Arrays.asList("小橙|100橙豆|2橙豆|20橙豆|2%"), rows(a.recyclerView));

        click(a.findViewById(R.id.tv_toPledge));
        assertEquals(ToPledgeActivity.class.getName(), started(a).getComponent().getClassName());
    }

    @Test
    public void thePersonalPoolOpensOnTheOrangeBeanTab() {
        server.ok(POLL, "{\"cumulativeTotal\":\"0\",\"dailyTotal\":\"0\",\"list\":[]}");
        // A type extra of 1 selects the bean tab at start, so the very first poll already sends
        // isXo 0.
        PledgePoolActivity a = pool(new Intent(RuntimeEnvironment.getApplication(), PledgePoolActivity.class).putExtra("type", 1));
        assertEquals("0", server.param(POLL, "isXo"));
        assertEquals("2号绿洲培育橙豆总量", text(a, R.id.tv_xoOrXot));
    }

    @Test
    public void pledgingAnAmountAndExtractingInEitherMode() {
        server.ok("/front/knight/doPledge", "null");
        server.ok("/front/knight/extractedXot", "\"ok\"");
        ToPledgeActivity a = toPledge("3");
        assertEquals("1", server.param(COMMISSION, "isXo"));
        assertEquals("3氨基橙", text(a, R.id.tv_balance));

        // Plus stops at the balance, minus comes down by one.
        a.et_number.setText("1");
        for (int i = 0; i < 3; i++) {
            // Starting from 1 with a balance of 3, the clicks give 2, then 3, then stay at 3. The
            // field is written as a decimal, so it reads 3.0.
            click(a.findViewById(R.id.iv_add));
        }
        assertEquals("3.0", a.et_number.getText().toString());
        click(a.findViewById(R.id.iv_minus));
        click(a.findViewById(R.id.tv_confirmPledge));
        // One minus from 3.0 leaves 2.0, which is sent as the amount exactly as the field shows
        // it.
        assertEquals("2.0", server.param("/front/knight/doPledge", "amount"));
        assertEquals("培育成功", ShadowToast.getTextOfLatestToast());
        // There are two commission requests: one at launch and one reload after the successful
        // pledge.
        assertEquals(2, server.requests(COMMISSION).size());

        click(a.tv_xot);
        assertEquals("0", server.param(COMMISSION, "isXo"));
        // Changing tab resets the entered amount to 0 and reloads the balance with the bean unit.
        assertEquals("0", a.et_number.getText().toString());
        assertEquals("3橙豆", text(a, R.id.tv_balance));
        click(a.findViewById(R.id.tv_all));
        // The all button fills in the whole balance, so 3 is written as 3.0.
        assertEquals("3.0", a.et_number.getText().toString());
        click(a.findViewById(R.id.tv_extract));
        assertEquals("0", server.param("/front/knight/extractedXot", "isXo"));
        assertEquals("收取成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void plusStopsAtAFractionalBalanceAndAPartNumberCountsAsZero() {
        ToPledgeActivity a = toPledge("2.5");
        a.et_number.setText("2");
        click(a.findViewById(R.id.iv_add));
        // The balance of 2.5 caps the step: 2 plus one would be 3, so the field becomes 2.5.
        assertEquals("2.5", a.et_number.getText().toString());
        a.et_number.setText(".");
        click(a.findViewById(R.id.iv_add));
        // An entry that is only a point counts as 0, and plus turns it into 1.0.
        assertEquals("1.0", a.et_number.getText().toString());
    }

    @Test
    public void aRefusedPledgeShowsTheServersMessage() {
        server.fail("/front/knight/doPledge", "氨基橙不足");
        ToPledgeActivity a = toPledge("3");
        a.et_number.setText("9");
        click(a.findViewById(R.id.tv_confirmPledge));
        assertEquals("氨基橙不足", ShadowToast.getTextOfLatestToast());
        // A refused pledge toasts the server's message and does not reload the commission. The
        // launch request stays the only one, even though an amount of 9, above the balance of 3,
        // was submitted.
        assertEquals(1, server.requests(COMMISSION).size());
    }
}
