/*
 * Tests the self-group records screen. Its pager holds an orders tab fed by the orders endpoint
 * and a withdrawals tab fed by the withdrawals endpoint, and both are requested with the stored
 * consumer id. order() builds a record for either reply, and tab() reaches a tab's list through
 * the pager adapter. The tests follow a withdrawal row to its details, run the lottery dialog
 * through its one-second delay, and check that recreating the screen requests both lists again.
 */
package com.melvario.activity.sincehispell;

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
import com.melvario.activity.sincehispell.sincehispelldetails.SinceHiSpellDetailsActivity;
import com.melvario.activity.spellgrouprecords.LotteryDialog;
import com.melvario.utils.SharedPreferencesUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static com.melvario.Ui.layout;
import static com.melvario.Ui.recreate;
import static com.melvario.Ui.row;
import static com.melvario.Ui.text;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SinceHiSpellActivityTest {
    @Rule
    public MallServerRule server = new MallServerRule();

    private static final String ORDERS = "/server/sys/order/selectZHByStatus";
    private static final String WITHDRAWS = "/server/sys/withdrawal/getZHWithdraw";

    private SinceHiSpellActivity activity;

    /**
     * Builds one record whose order number and withdrawal id come from the id: order("72") gives
     * orderNo "ZH72" and withdrawalId "W72".
     */
    private static String order(String id) {
        return "{\"id\":\"" + id + "\",\"orderNo\":\"ZH" + id + "\",\"withdrawalId\":\"W" + id + "\"}";
    }

    /**
     * Reaches the list inside the i-th pager fragment, so that fragment's view must exist;
     * launch() lays out the window before this is used.
     */
    private RecyclerView tab(int i) {
        ViewPager pager = activity.findViewById(R.id.view_pager);
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(i).getView().findViewById(R.id.spell_recyclerView);
    }

    private void launch() {
        SharedPreferencesUtil.put(BaseApplication.getAppContext(), LoginModel.CONSUMERID, "9");
        // Tab 0 gets record 71 and tab 1 gets record 72, so the rows of the two tabs can be told
        // apart.
        server.ok(ORDERS, "[" + order("71") + "]");
        server.ok(WITHDRAWS, "[" + order("72") + "]");
        activity = Robolectric.buildActivity(SinceHiSpellActivity.class).setup().get();
        layout(activity.getWindow().getDecorView());
        server.settle();
    }

    @Test
    public void sinceHiRecordsInTwoTabsOpenTheWithdrawalDetails() {
        launch();
        assertEquals("自嗨拼团", activity.getTitle().toString());
        // The orders list is requested with status "20".
        assertEquals("20", server.param(ORDERS, "status"));
        assertEquals("9", server.param(ORDERS, "consumerId"));
        assertEquals("9", server.param(WITHDRAWS, "consumerId"));

        View pending = row(tab(0), 0);
        assertEquals("订单号：ZH71", text(pending, R.id.tv_orderNo));
        // Rows on the orders tab show the lottery button.
        assertEquals(View.VISIBLE, pending.findViewById(R.id.ll_lottery).getVisibility());
        pending.findViewById(R.id.ll_spellDetails).performClick();
        // Tapping the details area of a row on the orders tab opens nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());

        View cashed = row(tab(1), 0);
        assertEquals(View.GONE, cashed.findViewById(R.id.ll_lottery).getVisibility());
        assertEquals(View.VISIBLE, cashed.findViewById(R.id.ll_inGroup).getVisibility());
        // Tapping the details area of a withdrawal row opens the details screen with that row's
        // withdrawalId, W72.
        cashed.findViewById(R.id.ll_spellDetails).performClick();
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(SinceHiSpellDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("W72", details.getStringExtra("withdrawId"));
    }

    @Test
    public void lotteryMarksTheOrderAfterASecondAndReloads() {
        launch();
        server.ok("/front/order/doReceive", "\"ok\"");
        // Counted first, so the reload after the lottery can be told apart from the launch
        // requests.
        int loads = server.requests(ORDERS).size();
        row(tab(0), 0).findViewById(R.id.ll_lottery).performClick();
        Dialog lottery = ShadowDialog.getLatestDialog();
        assertTrue(lottery instanceof LotteryDialog && lottery.isShowing());

        // Advancing the main looper clock by one second runs the delayed step: doReceive for order
        // 71 with status "4", one more orders load and the dialog closed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("71", server.param("/front/order/doReceive", "orderId"));
        assertEquals("4", server.param("/front/order/doReceive", "status"));
        assertEquals(loads + 1, server.requests(ORDERS).size());
        assertFalse(lottery.isShowing());
    }

    @Test
    public void tabsKeepTheirRecordsWhenTheScreenIsRecreated() {
        server.ok(ORDERS, "[]");
        server.ok(WITHDRAWS, "[]");
        ActivityController<SinceHiSpellActivity> screen = Robolectric.buildActivity(SinceHiSpellActivity.class).setup();
        // Counted before recreation, so the check below proves the withdrawals list is requested
        // again.
        int withdraws = server.requests(WITHDRAWS).size();
        // The orders requests that recreate reports must be exactly three, and each must carry
        // status 20.
        assertEquals("[20, 20, 20]", recreate(screen, server, ORDERS, "status").toString());
        assertTrue(server.requests(WITHDRAWS).size() > withdraws);
    }
}
