/*
 * Checks the team screen: the stored nickname, and the member count taken from the size of the
 * fans list. It also checks that the list stays hidden until the count row is clicked and hides
 * again on a second click. A failed team request shows the server message.
 */
package com.melvario.activity.teammanagement;

import android.view.View;

import com.melvario.MallServerRule;
import com.melvario.R;
import com.melvario.activity.login.LoginModel;
import com.melvario.utils.SharedPreferencesUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.melvario.Ui.*;
import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class TeamManagementActivityTest {
    @Rule
    public MallServerRule server = new MallServerRule();

    @Test
    public void theTeamIsCountedAndItsListOpensAndCloses() {
        SharedPreferencesUtil.put(RuntimeEnvironment.getApplication(), LoginModel.NICKNAME, "小美");
        server.ok("/front/member/team", "{\"fans\":[{\"nickname\":\"阿花\"},{\"nickname\":\"阿草\"}]}");
        TeamManagementActivity activity = launch(TeamManagementActivity.class);
        assertEquals("小美", text(activity.tv_nickName));
        // Two fans give a count of 2.
        assertEquals("2", text(activity.tv_teamNum));
        // Hidden until the count row is clicked.
        assertEquals(View.GONE, activity.recyclerView.getVisibility());

        click(activity, R.id.rl_teamNum);
        assertEquals(View.VISIBLE, activity.recyclerView.getVisibility());
        assertEquals("阿草", text(row(activity.recyclerView, 1), R.id.tv_nickName));
        click(activity, R.id.rl_teamNum);
        assertEquals(View.GONE, activity.recyclerView.getVisibility());
    }

    @Test
    public void aFailedLoadShowsTheMessage() {
        server.fail("/front/member/team", "请先登录");
        launch(TeamManagementActivity.class);
        assertEquals("请先登录", toast());
    }
}
