/*
 * Drives the blind-box record screen and the buddy list under Robolectric against the rule's
 * server. Each test registers a response body for an endpoint path, builds the activity, lets the
 * server settle, and then reads the views and the recorded requests. The record tests check that
 * the pager holds five pages and that each page asks for its own type value. The buddy tests check
 * how the optional "type" extra decides whether tapping a friend hands a result back or does
 * nothing.
 */
package com.melvario.activity.boxrecord;

import android.app.Activity;
import android.content.Intent;

import com.melvario.MallServerRule;
import com.melvario.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.mockwebserver.RecordedRequest;

import static com.melvario.Ui.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Blind-box records (BoxRecordActivity with its five record pages) and the buddy list (BuddyListActivity). */
@RunWith(RobolectricTestRunner.class)
public class BoxRecordTest {
    /**
     * JUnit builds a new test instance for each test method, so each test gets its own rule
     * instance.
     */
    @Rule
    public MallServerRule server = new MallServerRule();

    private static final String RECORDS = "/front/boxWarehouse/pageByFront";
    private static final String BUDDIES = "/front/gift/topMemberIntimacy";
    /**
     * One friend whose nickname and ratio reappear in the row text, and whose memberId, mobile and
     * nickname come back as the result extras id, tel and name.
     */
    private static final String FRIEND = "[{\"memberId\":\"31\",\"nickname\":\"小美\",\"mobile\":\"139\",\"logo\":\"\",\"ratio\":\"80\"}]";

    @Test
    public void recordsAreListedPerKindAndTheKeyBoxOpens() {
        // The single record's productName, properties, price and createTime all reappear in the
        // first page's row string below.
        server.ok(RECORDS, "{\"list\":[{\"id\":\"7\",\"openStatus\":0,\"createTime\":\"05-03\",\"sku\":{\"mainImg\":\"\","
                + "\"isBox\":0,\"productName\":\"橙子礼盒\",\"price\":\"99\",\"properties\":\"5斤\"}}]}");
        BoxRecordActivity a = Robolectric.buildActivity(BoxRecordActivity.class).setup().get();
        // Settling after setup lets the five pages' requests finish before any view or request is
        // read.
        server.settle();
        assertEquals(5, a.viewPager.getAdapter().getCount());
        assertEquals("我购买的", a.viewPager.getAdapter().getPageTitle(0).toString());
        List<String> kinds = new ArrayList<>();
        // Every page sends its own request to the same path, so the collected type parameters must
        // cover 1 to 5; containsAll lets their order and any repeats vary.
        for (RecordedRequest r : server.requests(RECORDS)) {
            kinds.add(r.getRequestUrl().queryParameter("type"));
        }
        assertTrue(kinds.containsAll(Arrays.asList("1", "2", "3", "4", "5")));
        assertEquals(Arrays.asList("【礼盒】|橙子礼盒|5斤|¥99|05-03|直接开启|赠送"),
                rows(((BoxRecordFragment) a.listFragment.get(0)).order_recyclerView));

        // The right-hand title button carries the key-box label and starts MyKeyActivity.
        click(a.tv_right);
        assertEquals("我的钥匙盒", a.tv_right.getText().toString());
        assertEquals(MyKeyActivity.class.getName(), started(a).getComponent().getClassName());
    }

    /**
     * A null type leaves the extra out entirely, which is the case the mine-page test relies on; a
     * non-null value is put as an int extra.
     */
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
        server.ok(BUDDIES, FRIEND);
        // With type 1, tapping a friend returns that friend to the caller.
        BuddyListActivity a = buddies(1);
        assertEquals(Arrays.asList("小美|亲密度 80"), rows(a.recyclerView));
        // The empty placeholder stays hidden while there is at least one friend.
        assertFalse(a.not_recycler_item.isShown());

        row(a.recyclerView, 0).findViewById(R.id.rl_return).performClick();
        // Picking sets RESULT_OK, fills the three extras from the friend and finishes the
        // activity.
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        Intent result = shadowOf(a).getResultIntent();
        assertEquals(Arrays.asList("31", "139", "小美"), Arrays.asList(result.getStringExtra("id"),
                result.getStringExtra("tel"), result.getStringExtra("name")));
        assertTrue(a.isFinishing());
    }

    @Test
    public void openedFromTheMinePageAFriendIsOnlyShownAndNoFriendsSaySo() {
        server.ok(BUDDIES, FRIEND);
        // Without a type extra, the same tap leaves the activity running.
        BuddyListActivity a = buddies(null);
        row(a.recyclerView, 0).findViewById(R.id.rl_return).performClick();
        assertFalse(a.isFinishing());

        // A second activity is built against an empty array, and it shows tv_content with the
        // no-gift text instead of rows.
        server.ok(BUDDIES, "[]");
        BuddyListActivity empty = buddies(null);
        assertTrue(empty.tv_content.isShown());
        assertEquals("暂时还没有人送你礼物哦~", empty.tv_content.getText().toString());
    }

    @Test
    public void eachKindKeepsItsRecordsWhenTheScreenIsRecreated() {
        // An empty list is enough, because only the requests' type parameters are compared.
        server.ok(RECORDS, "{\"list\":[]}");
        ActivityController<BoxRecordActivity> screen = Robolectric.buildActivity(BoxRecordActivity.class).setup();
        server.settle();
        // The expected list holds six values: kind 1 twice and kinds 2 to 5 once each.
        assertEquals("[1, 1, 2, 3, 4, 5]", recreate(screen, server, RECORDS, "type").toString());
    }
}
