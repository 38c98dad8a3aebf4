/*
 * Drives NewYearActivity with stubbed pool, rank and group-buy endpoints and reads its two pager
 * pages, both CardLeaderboardFragment instances, from the fragment manager in order. open() stores
 * consumer id 7, stubs every endpoint and starts the screen. It then lets the main looper run 100
 * ms so the pager creates both pages, and settles the server again for the second page's requests.
 * page() and list() work only after that, since the fragments and their views exist only then. The
 * last test recreates the screen and checks that both pages request their data again.
 */
package com.melvario.activity.newyear;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.jiarui.base.BaseApplication;
import com.melvario.MallServerRule;
import com.melvario.R;
import com.melvario.activity.login.LoginModel;
import com.melvario.activity.myniunniu.MyNiuNiuCardActivity;
import com.melvario.activity.newyear.fragment.CardLeaderboardFragment;
import com.melvario.utils.SharedPreferencesUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.List;

import static com.melvario.Ui.recreate;
import static com.melvario.Ui.reused;
import static com.melvario.Ui.row;
import static com.melvario.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The new-year cards: the pool's announcement, the card leaderboard and the member's collecting
 * groups in two tabs, and the way to the niu niu cards. NiuNiuCardsTest opens the cards left in
 * the deck.
 */
@RunWith(RobolectricTestRunner.class)
public class NewYearActivityTest {
    @Rule
    public MallServerRule server = new MallServerRule();

    private NewYearActivity activity;

    private void open() {
        SharedPreferencesUtil.put(BaseApplication.getAppContext(), LoginModel.CONSUMERID, "7");
        // The list is empty, so the announcement is built from poolMsg alone.
        server.ok("/server/sys/poker/getNiuLbData", "{\"poolMsg\":\"当前奖池 ¥8888.00\",\"list\":[]}");
        server.ok("/server/sys/poker/getPoolData", "{\"amount\":\"8888.00\",\"poolCount\":\"37\",\"niuCount\":\"12\"}");
        server.ok("/server/sys/poker/getPokerRank", "[{\"nickName\":\"张三\",\"count\":\"9\"},{\"nickName\":\"李四\",\"count\":\"7\"},"
                + "{\"nickName\":\"王五\",\"count\":\"6\"},{\"nickName\":\"赵六\",\"count\":\"4\"}]");
        server.ok("/server/sys/poker/getNiuGroupBuy", "[{\"id\":\"55\",\"title\":\"新年集卡礼盒\",\"consumerName\":\"张三\",\"maxCount\":5,\"groupNowCount\":3,"
                + "\"price\":\"99.00\",\"amount\":\"99.00\",\"pskuCount\":\"1\",\"groupTime\":0,\"img\":\"g.png\",\"leadImg\":\"h.png\",\"imgList\":[\"a.png\"],"
                + "\"productSkuDTO\":{\"productId\":\"869\",\"properties\":\"红色\"}}]");
        activity = Robolectric.buildActivity(NewYearActivity.class).setup().get();
        server.settle();
        // Lets the pager lay out, which creates both pages.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // The second settle lets the page that the looper run created finish its requests.
        server.settle();
    }

    /**
     * Casts both pages alike, since the leaderboard tab and the collecting tab use the same
     * fragment class.
     */
    private CardLeaderboardFragment page(int index) {
        List<Fragment> pages = activity.getSupportFragmentManager().getFragments();
        return (CardLeaderboardFragment) pages.get(index);
    }

    private static RecyclerView list(Fragment page) {
        return (RecyclerView) page.getView().findViewById(R.id.recyclerView);
    }

    @Test
    public void leaderboardAndCollectingGroupsShow() {
        open();

        // With no list entries, the pool message is shown twice with a run of spaces between.
        assertEquals("当前奖池 ¥8888.00           当前奖池 ¥8888.00", activity.tv_announcement.getText().toString());
        assertEquals("集卡排行榜", activity.tabLayout.getTabAt(0).getText().toString());
        assertEquals("正在集卡", activity.tabLayout.getTabAt(1).getText().toString());

        CardLeaderboardFragment board = page(0);
        // The price comes from amount, and the remaining card count comes from poolCount 37.
        assertEquals("8888.00", text(board.getView(), R.id.tv_price));
        assertEquals(" 本副牌还剩：37 张牌", text(board.getView(), R.id.tv_cardNumber));
        assertEquals(4, list(board).getAdapter().getItemCount());
        View first = row(list(board), 0);
        // The first-ranked row hides tv_ranking; the fourth row shows its rank 4 and its count as
        // "*4".
        assertEquals(View.GONE, first.findViewById(R.id.tv_ranking).getVisibility());
        assertEquals("张三", text(first, R.id.user_name));
        View fourth = row(list(board), 3);
        assertEquals("4", text(fourth, R.id.tv_ranking));
        assertEquals("*4", text(fourth, R.id.tv_num));

        CardLeaderboardFragment groups = page(1);
        // The collecting page sends the stored consumer id.
        assertEquals("7", server.param("/server/sys/poker/getNiuGroupBuy", "consumerId"));
        View group = row(list(groups), 0);
        // maxCount 5 minus groupNowCount 3 leaves 2 people short.
        assertEquals("还差2人拼团成功", text(group, R.id.tv_few_people));
        // tv_sp shows productSkuDTO.properties.
        assertEquals("红色", text(group, R.id.tv_sp));
        // Showing the row again keeps one head for the member and one for the leader.
        View again = reused(list(groups), 0, 0);
        // After rebinding, the nested head list still has two items, so binding again does not add
        // heads.
        assertEquals(2, ((RecyclerView) again.findViewById(R.id.iv_recyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void myCardsLeaveThisScreen() {
        open();

        activity.findViewById(R.id.tv_myNiu).performClick();
        server.settle();
        assertEquals(MyNiuNiuCardActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Opening my cards starts MyNiuNiuCardActivity and finishes the new-year screen.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void bothPagesKeepTheirListWhenTheScreenIsRecreated() {
        server.ok("/server/sys/poker/getNiuLbData", "{\"list\":[]}");
        server.ok("/server/sys/poker/getPoolData", "{}");
        server.ok("/server/sys/poker/getPokerRank", "[]");
        server.ok("/server/sys/poker/getNiuGroupBuy", "[]");
        ActivityController<NewYearActivity> screen = Robolectric.buildActivity(NewYearActivity.class).setup();
        // The same looper wait as in open(), so both pages exist before recreation.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // Counted before recreation, so the final check shows that the collecting page asks again
        // afterwards.
        int groups = server.requests("/server/sys/poker/getNiuGroupBuy").size();
        // recreate gives the type values the rank path was asked with, and that list must not be
        // empty.
        assertFalse(recreate(screen, server, "/server/sys/poker/getPokerRank", "type").isEmpty());
        assertTrue(server.requests("/server/sys/poker/getNiuGroupBuy").size() > groups);
    }
}
