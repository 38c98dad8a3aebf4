package com.melvario.activity.boxrecord;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.melvario.MallServerRule;
import com.melvario.R;
import com.melvario.ViewTexts;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Blind-box records (BoxRecordActivity with its five record pages) and the buddy list (BuddyListActivity). */
@RunWith(RobolectricTestRunner.class)
public class BoxRecordTest {
    @Rule
    public MallServerRule server = new MallServerRule();

    private static final String RECORDS = "/front/boxWarehouse/pageByFront";
    private static final String BUDDIES = "/front/gift/topMemberIntimacy";

    @Test
    public void recordsAreListedPerKindAndTheKeyBoxOpens() {
        server.ok(RECORDS, "{\"list\":[{\"id\":\"7\",\"openStatus\":0,\"createTime\":\"2021-05-03 10:00\",\"sku\":{\"mainImg\":\"\","
                + "\"isBox\":0,\"productName\":\"橙子礼盒\",\"price\":\"99\",\"properties\":\"5斤\"}}]}");
        BoxRecordActivity a = Robolectric.buildActivity(BoxRecordActivity.class).setup().get();
        server.settle();

        assertEquals("盒の记录", a.getTitle().toString());
        assertEquals(5, a.viewPager.getAdapter().getCount());
        assertEquals("我购买的", a.viewPager.getAdapter().getPageTitle(0).toString());
        assertEquals("我索要的", a.viewPager.getAdapter().getPageTitle(4).toString());
        List<String> kinds = new ArrayList<>();
        for (okhttp3.mockwebserver.RecordedRequest r : server.requests(RECORDS)) {
            kinds.add(r.getRequestUrl().queryParameter("type"));
        }
        assertTrue(kinds.containsAll(Arrays.asList("1", "2", "3", "4", "5")));

        RecyclerView bought = ((BoxRecordFragment) a.listFragment.get(0)).order_recyclerView;
        String row = ViewTexts.rows(bought).get(0);
        assertTrue(row, row.contains("【礼盒】") && row.contains("橙子礼盒") && row.contains("¥99") && row.contains("直接开启"));

        a.tv_right.performClick();
        server.settle();
        assertEquals("我的钥匙盒", a.tv_right.getText().toString());
        assertEquals(MyKeyActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    private BuddyListActivity buddies(Integer type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BuddyListActivity.class);
        if (type != null) {
            intent.putExtra("type", type);
        }
        BuddyListActivity a = Robolectric.buildActivity(BuddyListActivity.class, intent).setup().get();
        server.settle();
        return a;
    }

    @Test
    public void pickingAFriendHandsThemBackToTheCaller() {
        server.ok(BUDDIES, "[{\"memberId\":\"31\",\"nickname\":\"小美\",\"mobile\":\"13900000000\",\"logo\":\"\",\"ratio\":\"80\"}]");
        BuddyListActivity a = buddies(1);
        assertEquals(Arrays.asList("小美|亲密度 80"), ViewTexts.rows(a.recyclerView));
        assertFalse(a.not_recycler_item.isShown());

        a.recyclerView.getChildAt(0).findViewById(R.id.rl_return).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        Intent result = shadowOf(a).getResultIntent();
        assertEquals("31", result.getStringExtra("id"));
        assertEquals("13900000000", result.getStringExtra("tel"));
        assertEquals("小美", result.getStringExtra("name"));
        assertTrue(a.isFinishing());
    }

    @Test
    public void openedFromTheMinePageAFriendIsOnlyShownAndNoFriendsSaySo() {
        server.ok(BUDDIES, "[{\"memberId\":\"31\",\"nickname\":\"小美\",\"mobile\":\"13900000000\",\"logo\":\"\",\"ratio\":\"80\"}]");
        BuddyListActivity a = buddies(null);
        ViewTexts.rows(a.recyclerView);
        a.recyclerView.getChildAt(0).findViewById(R.id.rl_return).performClick();
        assertFalse(a.isFinishing());

        server.ok(BUDDIES, "[]");
        BuddyListActivity empty = buddies(null);
        assertTrue(empty.not_recycler_item.isShown());
        assertTrue(empty.tv_content.isShown());
        assertEquals("暂时还没有人送你礼物哦~", empty.tv_content.getText().toString());
    }
}
