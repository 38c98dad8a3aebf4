/*
 * Starts the member-details screen with a name, count and invited id, and stubs the member's order
 * entries. It checks the header texts, the consumer and invited ids sent with the request, and the
 * signed amounts of the two entries.
 */
package com.melvario.activity.teammanagement;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.jiarui.base.BaseApplication;
import com.melvario.MallServerRule;
import com.melvario.R;
import com.melvario.activity.login.LoginModel;
import com.melvario.utils.SharedPreferencesUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/**
 * A team member's details (TeamDetailsActivity): the header from the extras it is opened with and
 * the member's entries, each signed by its tag.
 */
@RunWith(RobolectricTestRunner.class)
public class TeamDetailsActivityTest {
    @Rule
    public MallServerRule server = new MallServerRule();

    @Test
    public void showsTheMemberItWasOpenedForAndTheirEntries() {
        SharedPreferencesUtil.put(BaseApplication.getAppContext(), LoginModel.CONSUMERID, "7");
        // The first tag carries spaces around the plus, yet the check below expects +5.00, so the
        // sign is written without them.
        server.ok("/front/member/teamOrder", "[{\"msg\":\"购买礼盒\",\"ct\":0,\"amount\":\"5.00\",\"tags\":\" + \"},"
                + "{\"msg\":\"退款\",\"ct\":0,\"amount\":\"2.00\",\"tags\":\"-\"}]");
        Intent intent = new Intent(BaseApplication.getAppContext(), TeamDetailsActivity.class)
                .putExtra("avatarUrl", "").putExtra("nickName", "小红")
                .putExtra("count", "3").putExtra("invitedId", "40");
        TeamDetailsActivity activity = Robolectric.buildActivity(TeamDetailsActivity.class, intent).setup().get();
        server.settle();

        assertEquals("我的好友", activity.getTitle().toString());
        assertEquals("小红", ((TextView) activity.findViewById(R.id.tv_nickName)).getText().toString());
        // The count extra 3 is wrapped into the purchase label.
        assertEquals("购买3次", ((TextView) activity.findViewById(R.id.tv_count)).getText().toString());
        // consumerId comes from shared preferences, and invitedId from the intent extra.
        assertEquals("7", server.param("/front/member/teamOrder", "consumerId"));
        assertEquals("40", server.param("/front/member/teamOrder", "invitedId"));
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Measured and laid out by hand because a RecyclerView has no child views to read until it
        // is laid out.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertEquals("+5.00", ((TextView) list.getChildAt(0).findViewById(R.id.tv_balance)).getText().toString());
        assertEquals("-2.00", ((TextView) list.getChildAt(1).findViewById(R.id.tv_balance)).getText().toString());
    }
}
