/*
 * Drives the investor and angel-leader lists and the mining subsidy screen under Robolectric
 * against canned server answers. Each test primes a path with server.ok or server.fail before the
 * screen is built, builds it, then calls server.settle so the answers have landed before any view
 * is checked. The people helper builds list JSON in which every entry carries the same leaderTime.
 * The format helper renders that instant in the default time zone, so expected dates follow
 * whatever zone the run uses.
 */
package com.melvario.activity.angelpartner;

import android.content.Intent;
import android.view.View;

import com.melvario.MallServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

import static com.melvario.Ui.*;
import static org.junit.Assert.*;

/** The investor and angel-leader lists (InvestorListActivity) and the mining subsidy (MiningSubsidiaryActivity). */
@RunWith(RobolectricTestRunner.class)
public class AngelListsTest {
    @Rule
    public MallServerRule server = new MallServerRule();

    /**
     * Fixed epoch-millisecond instant used as every person's leaderTime and as the mining record's
     * ct; expected strings are derived from it with format rather than written out, so they track
     * the local zone.
     */
    private static final long MAY_3 = 1620000000000L;
    private static final String MINING = "/server/sys/xo/xoConsumerMiningAll";

    /**
     * Starts InvestorListActivity with the type extra (0 for investors, 1 for angel leaders, as
     * the tests use it) and settles pending server traffic before returning, so callers can assert
     * on loaded rows.
     */
    private InvestorListActivity list(int type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InvestorListActivity.class).putExtra("type", type);
        InvestorListActivity a = Robolectric.buildActivity(InvestorListActivity.class, intent).setup().get();
        server.settle();
        return a;
    }

    private static String people(String... names) {
        StringBuilder s = new StringBuilder();
        for (String name : names) {
            // A comma is added only once something is already in the builder, so people("a","b")
            // yields [{...a...},{...b...}] and people() yields [].
            s.append(s.length() > 0 ? "," : "").append("{\"avatarUrl\":\"\",\"nickName\":\"").append(name)
                    .append("\",\"leaderTime\":").append(MAY_3).append("}");
        }
        return "[" + s + "]";
    }

    private static String format(String pattern, Date date) {
        return new SimpleDateFormat(pattern).format(date);
    }

    @Test
    public void investorsAndAngelLeadersAreListedWithTheirCount() {
        String day = format("yyyy-MM-dd", new Date(MAY_3));
        server.ok("/server/sys/xo/xoInvestorAll", "{\"count\":40,\"xoInvestorAll\":" + people("老周") + "}");
        InvestorListActivity investors = list(0);
        // The count and its label are read as the first two texts under tv_num's parent; tv_full
        // is hidden on the investor list but shown on the leader list below.
        assertEquals(Arrays.asList("40", "位投资者"), texts((View) investors.tv_num.getParent()).subList(0, 2));
        assertFalse(investors.tv_full.isShown());
        assertEquals(Arrays.asList("老周|" + day), rows(investors.recyclerView));

        server.ok("/server/sys/xo/xoAngelLeaderAll", "{\"count\":2,\"xoAngelLeaderAll\":" + people("阿丽", "阿强") + "}");
        InvestorListActivity leaders = list(1);
        assertEquals("位天使团长", leaders.tv_type.getText().toString());
        assertTrue(leaders.tv_full.isShown());
        assertEquals(Arrays.asList("阿丽|" + day, "阿强|" + day), rows(leaders.recyclerView));
        // Opening the leader list must not ask for investors again, so the investor path still has
        // only its one request.
        assertEquals(1, server.requests("/server/sys/xo/xoInvestorAll").size());
    }

    @Test
    public void theMiningSubsidyOfTodayAndOfAPickedDay() {
        server.ok(MINING, "[{\"msg\":\"购物挖矿\",\"price\":\"99\",\"tags\":\"+\",\"amount\":\"1.5\",\"ct\":" + MAY_3 + "}]");
        MiningSubsidiaryActivity a = Robolectric.buildActivity(MiningSubsidiaryActivity.class).setup().get();
        server.settle();
        // With no day picked, the screen asks for today's date as yyyy-MM-dd and shows it as
        // yyyy年MM月dd日.
        assertEquals(format("yyyy-MM-dd", new Date()), server.param(MINING, "date"));
        assertEquals(format("yyyy年MM月dd日", new Date()), a.tv_time.getText().toString());
        // A row's texts are joined with |: the time of ct, the message, the price after ¥, and the
        // tag before the amount with XO after it, so price 99, tag + and amount 1.5 read ¥99 and
        // +1.5XO.
        assertEquals(Arrays.asList(format("HH:mm:ss", new Date(MAY_3)) + "|购物挖矿|¥99|+1.5XO"), rows(a.recyclerView));

        server.ok(MINING, "[]");
        click(a.tv_time);
        // Picking 2021, 5, 3 re-queries with date 2021-05-03, and the empty answer primed before
        // the click then shows the no-items view.
        pick(2021, 5, 3);
        assertEquals("2021-05-03", server.param(MINING, "date"));
        assertEquals("2021年05月03日", a.tv_time.getText().toString());
        assertTrue(a.not_recycler_item.isShown());
    }

    @Test
    public void aFailedDayIsReported() {
        server.fail(MINING, "查询失败");
        Robolectric.buildActivity(MiningSubsidiaryActivity.class).setup();
        server.settle();
        assertEquals("查询失败", ShadowToast.getTextOfLatestToast());
    }
}
