/*
 * Launches the group-buy detail screen for group "81" against a stubbed detail answer and checks
 * its product line, price, member count, member list and countdown. launch builds the answer with
 * a given member list and a group end time relative to now, starts the activity with the id extra
 * and settles the server before returning it.
 */
package com.melvario.fragment.spellgroup.details;

import android.content.Intent;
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

import static com.melvario.Ui.text;
import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class SpellGroupDetailsActivityTest {
    @Rule
    public MallServerRule server = new MallServerRule();

    private SpellGroupDetailsActivity launch(String members) {
        // One hour and 30 seconds ahead, so the countdown still starts with "01:00:" after the
        // seconds the test itself takes.
        long groupTime = System.currentTimeMillis() + 3600_000L + 30_000L;
        server.ok("/server/sys/groupbuy/selectById", "{\"id\":\"81\",\"title\":\"蓝牙耳机\",\"amount\":\"99.00\",\"pskuCount\":1,"
                + "\"maxCount\":5,\"groupTime\":" + groupTime + ",\"productSkuDTO\":{\"properties\":\"黑色\"},"
                + "\"map\":{\"name\":\"团长\",\"groupList\":" + members + "}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SpellGroupDetailsActivity.class).putExtra("id", "81");
        SpellGroupDetailsActivity activity = Robolectric.buildActivity(SpellGroupDetailsActivity.class, intent).setup().get();
        server.settle();
        return activity;
    }

    @Test
    public void groupRecordShowsItsProductMembersAndCountdown() {
        SpellGroupDetailsActivity activity = launch("[{\"name\":\"小明\"},{\"name\":\"小刚\"}]");
        View root = activity.getWindow().getDecorView();
        assertEquals("81", server.param("/server/sys/groupbuy/selectById", "id"));
        assertEquals("黑色", text(root, R.id.tv_sp));
        assertEquals("¥99.00", text(root, R.id.tv_orderPrice));
        // The count is the leader plus the members over maxCount: 1 + 2 = 3 of 5, and the member
        // list shows the leader as well, hence three items.
        assertEquals("成团情况(3/5)", text(root, R.id.tv_clouds));
        assertEquals(3, ((RecyclerView) activity.findViewById(R.id.iv_recyclerView)).getAdapter().getItemCount());
        // The countdown text is passed as the failure message so a mismatch shows what was
        // displayed.
        assertTrue(text(root, R.id.tv_countdown), text(root, R.id.tv_countdown).startsWith("01:00:"));

        // a group nobody has joined yet counts its leader alone
        activity = launch("[]");
        assertEquals("成团情况(1/5)", text(activity.getWindow().getDecorView(), R.id.tv_clouds));
    }
}
