package com.melvario.activity.teammanagement;

import android.view.View;
import android.widget.TextView;

import com.melvario.MallServerRule;
import com.melvario.R;
import com.melvario.activity.login.LoginModel;
import com.melvario.utils.SharedPreferencesUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class TeamManagementActivityTest {
    @Rule
    public MallServerRule server = new MallServerRule();

    @Test
    public void theTeamIsCountedAndItsListOpensAndCloses() {
        SharedPreferencesUtil.put(RuntimeEnvironment.getApplication(), LoginModel.NICKNAME, "小美");
        server.ok("/front/member/team", "{\"fans\":[{\"logo\":\"\",\"nickname\":\"阿花\"},{\"logo\":\"\",\"nickname\":\"阿草\"}]}");
        TeamManagementActivity activity = Robolectric.buildActivity(TeamManagementActivity.class).setup().get();
        server.settle();

        assertEquals("小美", activity.tv_nickName.getText().toString());
        assertEquals("2", activity.tv_teamNum.getText().toString());
        assertEquals(View.GONE, activity.recyclerView.getVisibility());
        activity.findViewById(R.id.rl_teamNum).performClick();
        server.settle();
        assertEquals(View.VISIBLE, activity.recyclerView.getVisibility());
        activity.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        activity.recyclerView.layout(0, 0, 1080, 1920);
        TextView name = activity.recyclerView.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_nickName);
        assertEquals("阿草", name.getText().toString());

        activity.findViewById(R.id.rl_teamNum).performClick();
        assertEquals(View.GONE, activity.recyclerView.getVisibility());
    }

    @Test
    public void aFailedLoadShowsTheMessage() {
        server.fail("/front/member/team", "请先登录");
        Robolectric.buildActivity(TeamManagementActivity.class).setup();
        server.settle();
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
    }
}
