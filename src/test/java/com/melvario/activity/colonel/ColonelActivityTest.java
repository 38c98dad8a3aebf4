/*
 * Drives the colonel screen under Robolectric against stubbed leader-list and reward-list
 * endpoints. launch stubs both endpoints with one product each and calls show, which builds the
 * activity at a tab, lays out its window and settles the server so the pages bind the answers.
 * list and firstRow then dig the product list out of a pager page. The tests check the request
 * types sent, how rows of the order, reward and pay tabs render, the spec dialog, the guide dialog
 * with a failure toast, row reuse and recreation.
 */
package com.melvario.activity.colonel;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.melvario.MallServerRule;
import com.melvario.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.SortedSet;
import java.util.TreeSet;

import okhttp3.mockwebserver.RecordedRequest;

import static com.melvario.Ui.layout;
import static com.melvario.Ui.recreate;
import static com.melvario.Ui.reused;
import static com.melvario.Ui.row;
import static com.melvario.Ui.text;
import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class ColonelActivityTest {
    @Rule
    public MallServerRule server = new MallServerRule();

    /**
     * Leader-list requests carry a type query parameter, and the tests read it back from the
     * recorded requests.
     */
    private static final String LEADERS = "/server/sys/product/getTeamLeaderList";
    private static final String REWARDS = "/server/sys/product/getRewardTopList";

    private ColonelActivity activity;

    private void launch(int type) {
        // The leader product carries groupCount 4, rebate 3.145 and a 5-person commissionStr,
        // which the order and pay rows are checked against.
        server.ok(LEADERS, "[{\"title\":\"蓝牙耳机\",\"price\":\"99.00\",\"rebate\":\"3.145\",\"random\":\"中签率50%\","
                + "\"properties\":\"黑色\",\"groupCount\":4,\"commissionStr\":\"5人团\"}]");
        // The reward product has two propertiesMap entries, 601 then 602, which become the spec
        // dialog's choices, plus leaderReward 2.5 and a commission list holding 7.
        server.ok(REWARDS, "[{\"title\":\"智能手表\",\"price\":\"399.00\",\"rebate\":\"20.00\",\"leaderReward\":\"2.5\","
                + "\"commissionList\":[\"7\"],\"propertiesMap\":{\"601\":\"红色\",\"602\":\"蓝色\"}}]");
        show(type);
    }

    /** Opens the screen at the given tab and lets its pages load what the server answers. */
    private void show(int type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ColonelActivity.class).putExtra("type", type);
        activity = Robolectric.buildActivity(ColonelActivity.class, intent).setup().get();
        layout(activity.getWindow().getDecorView());
        server.settle();
    }

    /**
     * Relies on getItem handing back the fragment already on screen: a fragment whose view was
     * never created returns null from getView and fails here.
     */
    private RecyclerView list(int tab) {
        ViewPager pager = activity.findViewById(R.id.view_pager);
        View page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(tab).getView();
        return page.findViewById(R.id.product_recyclerView);
    }

    private View firstRow(int tab) {
        return row(list(tab), 0);
    }

    @Test
    public void colonelPagesRankTheProductsByTheirTab() {
        launch(0);
        // Type 0 opens without any dialog, unlike the guide that type 1 brings up.
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals("不易团中", ((ViewPager) activity.findViewById(R.id.view_pager)).getAdapter().getPageTitle(3));
        // A TreeSet sorts and drops duplicates, so the check ignores the order and number of
        // leader-list requests and only needs each type asked for at least once.
        SortedSet<String> types = new TreeSet<>();
        for (RecordedRequest r : server.requests(LEADERS)) {
            types.add(r.getRequestUrl().queryParameter("type"));
        }
        assertEquals("[groupbuy, order, pay]", types.toString());
        assertFalse(server.requests(REWARDS).isEmpty());

        View byOrders = firstRow(0);
        // groupCount 4 shows in the order tab's count text, while the price line stays hidden.
        assertEquals("已拼成功4个订单", text(byOrders, R.id.tv_spell_group_num));
        assertEquals(View.GONE, byOrders.findViewById(R.id.tv_preferential).getVisibility());
        assertEquals(View.VISIBLE, byOrders.findViewById(R.id.tv_five).getVisibility());
        View byPay = firstRow(2);
        // The pay tab shows rebate 3.145 with two decimals, as 3.15, and hides the order count.
        assertEquals("实付金额 ¥3.15", text(byPay, R.id.tv_preferential));
        assertEquals(View.GONE, byPay.findViewById(R.id.tv_spell_group_num).getVisibility());
        View byReward = firstRow(1);
        // The reward tab shows leaderReward 2.5 as 2.50, and commission 7 makes tv_seven visible.
        assertEquals("额外奖励 ¥2.50", text(byReward, R.id.tv_preferential));
        assertEquals(View.VISIBLE, byReward.findViewById(R.id.tv_seven).getVisibility());
    }

    @Test
    public void rewardProductOffersItsSpecsToChooseFrom() {
        launch(0);
        firstRow(1).findViewById(R.id.layout_product).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Tapping the reward product opens the spec dialog, which starts on the first
        // propertiesMap value and shows price 399.00 with a full-width yen sign.
        assertTrue(dialog instanceof ColonelSpecDialog && dialog.isShowing());
        View root = dialog.getWindow().getDecorView();
        assertEquals("红色", text(root, R.id.tv_selected_spec));
        assertEquals("￥399.00", text(root, R.id.tv_price));

        // Choosing the second spec row updates the selected label in place, and submitting then
        // closes the dialog.
        row((RecyclerView) dialog.findViewById(R.id.recyclerView), 1).findViewById(R.id.ll_spec).performClick();
        assertEquals("蓝色", text(root, R.id.tv_selected_spec));
        dialog.findViewById(R.id.tv_submit).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void guideShowsForTypeOneAndFailureIsShown() {
        // An empty leader list and a failing reward list; the failure's message is expected in a
        // toast once the server settles.
        server.ok(LEADERS, "[]");
        server.fail(REWARDS, "榜单维护中");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ColonelActivity.class).putExtra("type", 1);
        activity = Robolectric.buildActivity(ColonelActivity.class, intent).setup().get();
        // The guide dialog is already showing right after setup, before any layout or server
        // answer.
        assertTrue(ShadowDialog.getLatestDialog() instanceof NewbieGuideColonelDialog);
        layout(activity.getWindow().getDecorView());
        server.settle();
        assertEquals("榜单维护中", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aReusedRowShowsOnlyItsOwnGroupTag() {
        // Two products per list: the first has a 5-person tag (7 on the reward list), the second a
        // 2-person tag.
        server.ok(LEADERS, "[{\"title\":\"蓝牙耳机\",\"rebate\":\"3\",\"commissionStr\":\"5人团\"},"
                + "{\"title\":\"音箱\",\"rebate\":\"4\",\"commissionStr\":\"2人团\"}]");
        server.ok(REWARDS, "[{\"title\":\"智能手表\",\"leaderReward\":\"2.5\",\"commissionList\":[\"7\"]},"
                + "{\"title\":\"手环\",\"leaderReward\":\"1\",\"commissionList\":[\"2\"]}]");
        show(0);
        for (int tab = 0; tab < 2; tab++) {
            // The row comes from reused with positions 0 and 1. It must show the second product's
            // 2-person tag and none of the first product's tag, which is tv_five on tab 0 and
            // tv_seven on tab 1.
            View row = reused(list(tab), 0, 1);
            assertEquals(View.VISIBLE, row.findViewById(R.id.tv_two).getVisibility());
            assertEquals(View.GONE, row.findViewById(tab == 0 ? R.id.tv_five : R.id.tv_seven).getVisibility());
        }
    }

    @Test
    public void pagesKeepTheirTypeWhenTheScreenIsRecreated() {
        // Empty answers are enough, since only the type parameters of the leader-list requests are
        // compared.
        server.ok(LEADERS, "[]");
        server.ok(REWARDS, "[]");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ColonelActivity.class).putExtra("type", 0);
        ActivityController<ColonelActivity> screen = Robolectric.buildActivity(ColonelActivity.class, intent).setup();
        // The expected list holds only groupbuy, order and pay, so a rebuilt page that lost its
        // type would add some other value.
        assertEquals("[groupbuy, groupbuy, order, order, order, pay, pay]", recreate(screen, server, LEADERS, "type").toString());
    }
}
