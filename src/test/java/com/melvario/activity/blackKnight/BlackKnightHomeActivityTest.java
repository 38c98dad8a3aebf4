/*
 * BlackKnightHomeActivity is used here as a fragment. open answers the info path with a progress
 * level and hosts the fragment in a plain FragmentActivity themed with AppTheme before setup. It
 * then commits the fragment synchronously into the content view and settles, so the stage row
 * reflects that level. The tests click a stage button and read the next started activity or the
 * latest dialog. Levels 2 to 5 cover the identity stage, the pledge pool stage, the repurchase
 * stage and passing stage six.
 */
package com.melvario.activity.blackKnight;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import com.melvario.MallServerRule;
import com.melvario.R;
import com.melvario.activity.blackKnight.dialog.CustomsClearanceRewardDialog;
import com.melvario.activity.blackKnight.dialog.InstructionsDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static com.melvario.Ui.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The U.CLUB tab of the main screen: the stage row follows the member's level, each stage's
 * button leads on, and from level 3 the pager also holds the board of directors.
 */
@RunWith(RobolectricTestRunner.class)
public class BlackKnightHomeActivityTest {
    @Rule
    public MallServerRule server = new MallServerRule();

    static final String INFO = "/front/knight/info";

    private FragmentActivity activity;

    private BlackKnightHomeActivity open(int level) {
        server.ok(INFO, "{\"progress\":" + level + ",\"nftNo\":\"A1024\",\"days\":\"36\"}");
        BlackKnightHomeActivity tab = new BlackKnightHomeActivity();
        // The theme is applied before setup so that the views created during setup use AppTheme.
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        activity = controller.setup().get();
        // commitNow adds the fragment at once, so its info request has been made before settle.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        server.settle();
        return tab;
    }

    @Test
    public void levelThreeAddsTheBoardAndItsStageLeadsToThePledgePool() {
        BlackKnightHomeActivity tab = open(3);

        assertEquals("U·CLUB", tab.tv_title.getText().toString());
        // From level 3 the pager holds two pages; at level 2 it holds one.
        assertEquals(2, tab.viewPager.getAdapter().getCount());
        assertEquals(View.VISIBLE, tab.tv_go4.getVisibility());
        assertEquals(View.GONE, tab.tv_go3.getVisibility());
        // At level 3 the stage-three button and its lock icon are both hidden while stage four's
        // button shows.
        assertEquals(View.GONE, tab.iv_notUnlock3.getVisibility());

        click(tab.tv_go4);
        assertEquals(PledgePoolActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void levelTwoKeepsOnlyTheClubPage() {
        BlackKnightHomeActivity tab = open(2);

        assertEquals(1, tab.viewPager.getAdapter().getCount());
        assertEquals(View.VISIBLE, tab.tv_go3.getVisibility());
        click(tab.tv_go3);
        assertEquals(IdentityActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void stageFiveOpensTheRepurchaseOnlyWhileARoundRuns() {
        BlackKnightHomeActivity tab = open(4);

        // With endTime 0 the stage-five click only shows the preparing message in
        // InstructionsDialog; with a later endTime the same click opens RepurchaseXOTActivity.
        server.ok("/front/knight/xotStatistics", "{\"endTime\":0}");
        click(tab.tv_go5);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof InstructionsDialog);
        assertEquals("橙豆收购计划正在筹备当中……", ((TextView) dialog.findViewById(R.id.message_view)).getText().toString());

        server.ok("/front/knight/xotStatistics", "{\"endTime\":1893456000000}");
        click(tab.tv_go5);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(RepurchaseXOTActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void passingStageSixShowsTheRewardAndReloads() {
        BlackKnightHomeActivity tab = open(5);
        assertEquals(View.VISIBLE, tab.tv_go6.getVisibility());

        // The pass answer and a new info answer with progress 7 are both primed before the click,
        // because passing shows the reward and reloads info, after which stage six's button and
        // lock are hidden.
        server.ok("/front/knight/taskPass", "\"ok\"");
        server.ok(INFO, "{\"progress\":7}");
        click(tab.tv_go6);

        assertTrue(ShadowDialog.getLatestDialog() instanceof CustomsClearanceRewardDialog);
        assertEquals(View.GONE, tab.tv_go6.getVisibility());
        assertEquals(View.GONE, tab.iv_notUnlock6.getVisibility());
    }
}
