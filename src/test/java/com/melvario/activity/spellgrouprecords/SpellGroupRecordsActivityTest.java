package com.melvario.activity.spellgrouprecords;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.jiarui.base.BaseApplication;
import com.melvario.MallServerRule;
import com.melvario.R;
import com.melvario.activity.login.LoginModel;
import com.melvario.activity.spellgrouprecords.spelldetails.SpellDetailsActivity;
import com.melvario.utils.SharedPreferencesUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static com.melvario.ListRows.layout;
import static com.melvario.ListRows.row;
import static com.melvario.ListRows.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SpellGroupRecordsActivityTest {
    @Rule
    public MallServerRule server = new MallServerRule();

    private static final String ALL = "/server/sys/groupbuy/selectAllByConsumerId";
    private static final String WON = "/server/sys/groupbuy/selectWonByConsumerId";
    private static final String LOST = "/server/sys/groupbuy/selectLoseByConsumerId";
    private static final String DRAW = "/server/sys/groupbuy/updateGroupBuyDraw";

    private SpellGroupRecordsActivity activity;

    private static String record(String id, String consumerId, String status) {
        return "{\"id\":\"" + id + "\",\"consumerId\":\"" + consumerId + "\",\"title\":\"蓝牙耳机\",\"pskuCount\":\"2\","
                + "\"leaderrebate\":\"1.00\",\"rebate\":\"3.50\",\"sysOrderDTO\":{\"orderNo\":\"NO" + id + "\","
                + "\"status\":\"" + status + "\",\"productProperties\":\"黑色\",\"pskuAmountTotal\":\"25.00\",\"orderAmountTotal\":\"25.00\"}}";
    }

    /** The list of tab i, laid out. */
    private RecyclerView tab(int i) {
        ViewPager pager = activity.findViewById(R.id.view_pager);
        View page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(i).getView();
        return page.findViewById(R.id.spell_recyclerView);
    }

    private void launch() {
        SharedPreferencesUtil.put(BaseApplication.getAppContext(), LoginModel.CONSUMERID, "9");
        server.ok(ALL, "[" + record("61", "9", "1") + "]");
        server.ok(WON, "[" + record("62", "7", "2") + "]");
        server.ok(LOST, "[]");
        activity = Robolectric.buildActivity(SpellGroupRecordsActivity.class).setup().get();
        layout(activity.getWindow().getDecorView());
        server.settle();
    }

    @Test
    public void recordsInThreeTabsOpenTheirDetails() {
        launch();
        ViewPager pager = activity.findViewById(R.id.view_pager);
        assertEquals(1, pager.getCurrentItem());
        assertEquals("团不中", pager.getAdapter().getPageTitle(2));
        assertEquals("9", server.param(WON, "consumerId"));

        View pending = row(tab(0), 0);
        assertEquals("订单号：NO61", text(pending, R.id.tv_orderNo));
        assertEquals(View.VISIBLE, pending.findViewById(R.id.ll_lottery).getVisibility());
        assertEquals(View.VISIBLE, pending.findViewById(R.id.tv_originator).getVisibility());
        pending.findViewById(R.id.ll_spellDetails).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());

        View won = row(tab(1), 0);
        assertEquals(View.VISIBLE, won.findViewById(R.id.ll_inGroup).getVisibility());
        assertEquals(View.GONE, won.findViewById(R.id.ll_lottery).getVisibility());
        assertEquals(View.GONE, won.findViewById(R.id.tv_originator).getVisibility());
        assertEquals("¥3.50", text(won, R.id.tv_rebatePrice));
        won.findViewById(R.id.ll_spellDetails).performClick();
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(SpellDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(2, details.getIntExtra("type", 0));
        assertEquals("2", details.getStringExtra("status"));
        assertEquals("62", details.getStringExtra("groupBuyId"));
        assertEquals("NO62", details.getStringExtra("orderNo"));

        View lostPage = ((FragmentPagerAdapter) pager.getAdapter()).getItem(2).getView();
        assertEquals(View.VISIBLE, lostPage.findViewById(R.id.not_recycler_item).getVisibility());
    }

    @Test
    public void lotteryDrawsAfterASecondAndReloadsTheTab() {
        launch();
        server.ok(DRAW, "{\"id\":\"61\",\"consumerId\":\"9\"}");
        int loads = server.requests(ALL).size();
        row(tab(0), 0).findViewById(R.id.ll_lottery).performClick();
        Dialog lottery = ShadowDialog.getLatestDialog();
        assertTrue(lottery instanceof LotteryDialog && lottery.isShowing());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("61", server.param(DRAW, "groupBuyId"));
        assertEquals("9", server.param(DRAW, "consumerId"));
        assertEquals(loads + 1, server.requests(ALL).size());
        assertFalse(lottery.isShowing());
    }

    @Test
    public void failedDrawClosesTheLotteryAndIsShown() {
        launch();
        server.fail(DRAW, "开奖失败");
        row(tab(0), 0).findViewById(R.id.ll_lottery).performClick();
        Dialog lottery = ShadowDialog.getLatestDialog();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(lottery.isShowing());
        assertEquals("开奖失败", ShadowToast.getTextOfLatestToast());
    }
}
