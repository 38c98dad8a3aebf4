package com.melvario.activity.angelpartner;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;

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

/** The investor and angel-leader lists (InvestorListActivity) and the mining subsidy (MiningSubsidiaryActivity). */
@RunWith(RobolectricTestRunner.class)
public class AngelListsTest {
    @Rule
    public MallServerRule server = new MallServerRule();

    private static final long MAY_3 = 1620000000000L;

    private InvestorListActivity list(int type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InvestorListActivity.class).putExtra("type", type);
        InvestorListActivity a = Robolectric.buildActivity(InvestorListActivity.class, intent).setup().get();
        server.settle();
        return a;
    }

    private static String person(String name) {
        return "{\"avatarUrl\":\"\",\"nickName\":\"" + name + "\",\"leaderTime\":" + MAY_3 + "}";
    }

    @Test
    public void investorsAndAngelLeadersAreListedWithTheirCount() {
        String day = new SimpleDateFormat("yyyy-MM-dd").format(new Date(MAY_3));
        server.ok("/server/sys/xo/xoInvestorAll", "{\"count\":40,\"xoInvestorAll\":[" + person("老周") + "]}");
        InvestorListActivity investors = list(0);
        assertEquals("投资者名单", investors.getTitle().toString());
        assertEquals(Arrays.asList("40", "位投资者"), ViewTexts.of((ViewGroup) investors.tv_num.getParent()).subList(0, 2));
        assertFalse(investors.tv_full.isShown());
        assertEquals(Arrays.asList("老周|" + day), ViewTexts.rows(investors.recyclerView));

        server.ok("/server/sys/xo/xoAngelLeaderAll", "{\"count\":2,\"xoAngelLeaderAll\":[" + person("阿丽") + "," + person("阿强") + "]}");
        InvestorListActivity leaders = list(1);
        assertEquals("天使团长名单", leaders.getTitle().toString());
        assertEquals("位天使团长", leaders.tv_type.getText().toString());
        assertTrue(leaders.tv_full.isShown());
        assertEquals(Arrays.asList("阿丽|" + day, "阿强|" + day), ViewTexts.rows(leaders.recyclerView));
        assertEquals(1, server.requests("/server/sys/xo/xoInvestorAll").size());
    }

    @Test
    public void anEmptyListShowsTheEmptyView() {
        server.ok("/server/sys/xo/xoAngelLeaderAll", "{\"count\":0,\"xoAngelLeaderAll\":[]}");
        InvestorListActivity a = list(1);
        assertTrue(a.not_recycler_item.isShown());
    }

    @Test
    public void theMiningSubsidyOfTodayAndOfAPickedDay() {
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        server.ok("/server/sys/xo/xoConsumerMiningAll", "[{\"msg\":\"购物挖矿\",\"price\":\"99\",\"tags\":\"+\","
                + "\"amount\":\"1.5\",\"ct\":" + MAY_3 + "}]");
        MiningSubsidiaryActivity a = Robolectric.buildActivity(MiningSubsidiaryActivity.class).setup().get();
        server.settle();
        assertEquals(today, server.param("/server/sys/xo/xoConsumerMiningAll", "date"));
        assertEquals(new SimpleDateFormat("yyyy年MM月dd日").format(new Date()), a.tv_time.getText().toString());
        assertEquals(Arrays.asList(new SimpleDateFormat("HH:mm:ss").format(new Date(MAY_3)) + "|购物挖矿|¥99|+1.5XO"),
                ViewTexts.rows(a.recyclerView));

        server.ok("/server/sys/xo/xoConsumerMiningAll", "[]");
        a.tv_time.performClick();
        server.settle();
        Dialog picker = ShadowDialog.getLatestDialog();
        // The picker is drawn in the colours asked for: white.
        ViewGroup root = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(Color.WHITE, ((ColorDrawable) root.getBackground()).getColor());
        assertEquals(Color.WHITE, ((ColorDrawable) root.getChildAt(0).getBackground()).getColor());

        ViewTexts.pick(picker, 2021, 5, 3);
        server.settle();
        assertEquals("2021-05-03", server.param("/server/sys/xo/xoConsumerMiningAll", "date"));
        assertEquals("2021年05月03日", a.tv_time.getText().toString());
        assertTrue(a.not_recycler_item.isShown());
    }

    @Test
    public void aFailedDayIsReported() {
        server.fail("/server/sys/xo/xoConsumerMiningAll", "查询失败");
        Robolectric.buildActivity(MiningSubsidiaryActivity.class).setup();
        server.settle();
        assertEquals("查询失败", ShadowToast.getTextOfLatestToast());
    }
}
