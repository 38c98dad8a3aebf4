/*
 * Exercises the group-buy records screen, whose pager holds three tabs fed by the all, won and
 * lost endpoints for the stored consumer. launch stubs one record for each of the first two tabs
 * and an empty list for the third before starting the screen. page and firstRow then reach into a
 * tab's fragment view. The tests check which parts of a row show and which rows open the details
 * screen. They also cover the delayed lottery draw with its reload and whether recreation requests
 * the lists again.
 */
package com.melvario.activity.spellgrouprecords;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static com.melvario.Ui.layout;
import static com.melvario.Ui.recreate;
import static com.melvario.Ui.row;
import static com.melvario.Ui.text;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SpellGroupRecordsActivityTest {
    @Rule
    public MallServerRule server = new MallServerRule();

    /**
     * Feeds tab 0; its request count is used to detect a reload after a draw.
     */
    private static final String ALL = "/server/sys/groupbuy/selectAllByConsumerId";
    private static final String DRAW = "/server/sys/groupbuy/updateGroupBuyDraw";

    private SpellGroupRecordsActivity activity;

    /**
     * Builds a one-element array whose consumerId is compared with the stored one; the order
     * number becomes NO plus the id and the status is always 2.
     */
    private static String record(String id, String consumerId) {
        return "[{\"id\":\"" + id + "\",\"consumerId\":\"" + consumerId + "\",\"rebate\":\"3.50\","
                + "\"sysOrderDTO\":{\"orderNo\":\"NO" + id + "\",\"status\":\"2\"}}]";
    }

    /** The page of tab i. */
    private View page(int i) {
        ViewPager pager = activity.findViewById(R.id.view_pager);
        // Relies on getItem handing back the fragment already attached, since only that one has a
        // view to search.
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(i).getView();
    }

    private View firstRow(int tab) {
        return row((RecyclerView) page(tab).findViewById(R.id.spell_recyclerView), 0);
    }

    private void launch() {
        SharedPreferencesUtil.put(RuntimeEnvironment.getApplication(), LoginModel.CONSUMERID, "9");
        // Record 61 belongs to the stored consumer 9 and record 62 to consumer 7, which decides
        // whether the originator label shows.
        server.ok(ALL, record("61", "9"));
        server.ok("/server/sys/groupbuy/selectWonByConsumerId", record("62", "7"));
        server.ok("/server/sys/groupbuy/selectLoseByConsumerId", "[]");
        activity = Robolectric.buildActivity(SpellGroupRecordsActivity.class).setup().get();
        layout(activity.getWindow().getDecorView());
        server.settle();
    }

    @Test
    public void recordsInThreeTabsOpenTheirDetails() {
        launch();
        // The screen opens on the won tab, index 1, not on the first tab.
        assertEquals(1, ((ViewPager) activity.findViewById(R.id.view_pager)).getCurrentItem());
        assertEquals("9", server.param(ALL, "consumerId"));

        View pending = firstRow(0);
        assertEquals("订单号：NO61", text(pending, R.id.tv_orderNo));
        assertEquals(View.VISIBLE, pending.findViewById(R.id.ll_lottery).getVisibility());
        // The originator label shows because this record's consumerId matches the stored one.
        assertEquals(View.VISIBLE, pending.findViewById(R.id.tv_originator).getVisibility());
        pending.findViewById(R.id.ll_spellDetails).performClick();
        // A row from the all tab opens no details screen.
        assertNull(shadowOf(activity).getNextStartedActivity());

        View won = firstRow(1);
        assertEquals(View.VISIBLE, won.findViewById(R.id.ll_inGroup).getVisibility());
        // Record 62 belongs to consumer 7, so the originator label is hidden.
        assertEquals(View.GONE, won.findViewById(R.id.tv_originator).getVisibility());
        won.findViewById(R.id.ll_spellDetails).performClick();
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(SpellDetailsActivity.class.getName(), details.getComponent().getClassName());
        // type 2 marks the won tab, and status is copied from the record's order.
        assertEquals(2, details.getIntExtra("type", 0));
        assertEquals("2", details.getStringExtra("status"));
        assertEquals("62", details.getStringExtra("groupBuyId"));
        assertEquals("NO62", details.getStringExtra("orderNo"));

        // The lost tab received an empty list, so its empty view shows.
        assertEquals(View.VISIBLE, page(2).findViewById(R.id.not_recycler_item).getVisibility());
    }

    @Test
    public void lotteryDrawsAfterASecondAndReloadsTheTab() {
        launch();
        server.ok(DRAW, "{\"id\":\"61\"}");
        // Counted before the click so the reload after the draw can be measured.
        int loads = server.requests(ALL).size();
        firstRow(0).findViewById(R.id.ll_lottery).performClick();
        Dialog lottery = ShadowDialog.getLatestDialog();
        assertTrue(lottery instanceof LotteryDialog && lottery.isShowing());

        // The draw is posted with a delay; moving the main looper clock one second runs it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("61", server.param(DRAW, "groupBuyId"));
        assertEquals("9", server.param(DRAW, "consumerId"));
        // A successful draw reloads the all tab exactly once.
        assertEquals(loads + 1, server.requests(ALL).size());
        assertFalse(lottery.isShowing());

        server.fail(DRAW, "开奖失败");
        firstRow(0).findViewById(R.id.ll_lottery).performClick();
        lottery = ShadowDialog.getLatestDialog();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // A failed draw also closes the dialog and shows the server message.
        assertFalse(lottery.isShowing());
        assertEquals("开奖失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void tabsKeepTheirRecordsWhenTheScreenIsRecreated() {
        server.ok(ALL, "[]");
        server.ok("/server/sys/groupbuy/selectWonByConsumerId", "[]");
        server.ok("/server/sys/groupbuy/selectLoseByConsumerId", "[]");
        ActivityController<SpellGroupRecordsActivity> screen = Robolectric.buildActivity(SpellGroupRecordsActivity.class).setup();
        // Counts are taken after the first setup; recreation must push both above them.
        int won = server.requests("/server/sys/groupbuy/selectWonByConsumerId").size();
        int lost = server.requests("/server/sys/groupbuy/selectLoseByConsumerId").size();
        assertFalse(recreate(screen, server, ALL, "consumerId").isEmpty());
        // Recreating the screen issues the won and lost requests again.
        assertTrue(server.requests("/server/sys/groupbuy/selectWonByConsumerId").size() > won);
        assertTrue(server.requests("/server/sys/groupbuy/selectLoseByConsumerId").size() > lost);
    }
}
