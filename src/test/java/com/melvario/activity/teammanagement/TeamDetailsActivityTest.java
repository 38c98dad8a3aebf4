package com.melvario.activity.teammanagement;

import android.content.Intent;
import android.widget.TextView;

import com.jiarui.base.BaseApplication;
import com.melvario.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/**
 * A team member's details (TeamDetailsActivity): the header from the extras it is opened with.
 */
@RunWith(RobolectricTestRunner.class)
public class TeamDetailsActivityTest {

    @Test
    public void headerShowsTheMemberItWasOpenedFor() {
        Intent intent = new Intent(BaseApplication.getAppContext(), TeamDetailsActivity.class)
                .putExtra("avatarUrl", "http://img/a.png").putExtra("nickName", "小红")
                .putExtra("count", "3").putExtra("invitedId", "40");
        TeamDetailsActivity activity = Robolectric.buildActivity(TeamDetailsActivity.class, intent).setup().get();

        assertEquals("我的好友", activity.getTitle().toString());
        assertEquals("小红", ((TextView) activity.findViewById(R.id.tv_nickName)).getText().toString());
        assertEquals("购买3次", ((TextView) activity.findViewById(R.id.tv_count)).getText().toString());
    }
}
