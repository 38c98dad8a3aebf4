/*
 * Opens each home pop-up dialog on a bare activity and drives it by clicking its views. Listener
 * callbacks are recorded in the shared calls list so the order they arrive in can be checked.
 * Views that open a page are checked through assertOpensPageTen, which reads the next started
 * intent. The group-buy draw test builds its pool by hand and advances the main looper so the
 * wheel's delayed steps complete.
 */
package com.melvario.fragment.homefragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.melvario.R;
import com.melvario.webview.WebViewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.melvario.Ui.click;
import static com.melvario.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The older home page's pop-ups: the daily one, the new consumer's play rules, the newbie guides,
 * the niu niu walkthrough and the quick group buy draw.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeDialogsTest {
    /**
     * JUnit makes a new instance for each test, so calls starts empty every time and setUp gives
     * each test its own activity.
     */
    private Activity activity;
    private final List<String> calls = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Takes the next started intent from the queue, so each call checks a different start, which
     * must be WebViewActivity with type 10.
     */
    private void assertOpensPageTen() {
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(10, page.getIntExtra("type", 0));
    }

    @Test
    public void dailyPopUpOpensItsPageFromTheImageAndClosesOnKnow() {
        EveryDayDialog dialog = new EveryDayDialog(activity);
        dialog.show();
        click(dialog.findViewById(R.id.iv_image));
        assertOpensPageTen();
        assertTrue(dialog.isShowing());
        click(dialog.findViewById(R.id.tv_know));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void newConsumerRulesCycleThroughTheThreeOutcomesAndHandOnTheIntroduction() {
        IsShowNewConsumerDialog dialog = new IsShowNewConsumerDialog(activity);
        dialog.setOnSelectListener(() -> calls.add("introduce"));
        dialog.show();
        List<String> titles = new ArrayList<>();
        // Four presses of tv_change give three titles and then the first again, so the rules cycle
        // with a period of three.
        for (int i = 0; i < 4; i++) {
            click(dialog.findViewById(R.id.tv_change));
            titles.add(text(dialog, R.id.tv_title));
        }
        assertEquals(Arrays.asList("拼成牛牛", "非牛牛", "拼成金牛牛", "拼成牛牛"), titles);
        click(dialog.findViewById(R.id.ll_playIntroduce));
        assertEquals(Arrays.asList("introduce"), calls);
    }

    @Test
    public void newbieGuideHandsOnEachChoiceAndCloses() {
        // There are three choice views and the close view; each gets a new dialog, and close adds
        // no call, so only three entries are expected.
        int[] ids = {R.id.tv_Colonel, R.id.tv_shopping, R.id.tv_rapidDough, R.id.ll_close};
        for (int id : ids) {
            NewbieGuideDialog dialog = new NewbieGuideDialog(activity);
            dialog.setOnSelectListener(new NewbieGuideDialog.OnSelectListener() {
                public void Colonel() { calls.add("colonel"); }
                public void shopping() { calls.add("shopping"); }
                public void rapidDough() { calls.add("rapidDough"); }
            });
            dialog.show();
            click(dialog.findViewById(id));
            assertFalse(dialog.isShowing());
        }
        assertEquals(Arrays.asList("colonel", "shopping", "rapidDough"), calls);
    }

    @Test
    public void homeGuideTurnsToItsSecondPageThenCloses() {
        NewbieGuideHomeDialog dialog = new NewbieGuideHomeDialog(activity);
        dialog.show();
        // The first press only turns to the second page: rl_type1 is hidden, rl_type2 is shown,
        // and the dialog stays open.
        click(dialog.findViewById(R.id.tv_know));
        assertEquals("知道了", text(dialog, R.id.tv_know));
        assertEquals(View.GONE, dialog.findViewById(R.id.rl_type1).getVisibility());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.rl_type2).getVisibility());
        assertTrue(dialog.isShowing());
        click(dialog.findViewById(R.id.tv_know));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void niuniuWalkthroughStepsThroughItsFourImagesThenCloses() {
        NiuniuPlayDialog dialog = new NiuniuPlayDialog(activity);
        // The callbacks fire in the order onSelect, onSelect3, onSelect2 on the first three
        // presses, so they are labelled by the step each one marks.
        dialog.setOnSelectListener(new NiuniuPlayDialog.OnSelectListener() {
            public void onSelect() { calls.add("step2"); }
            public void onSelect2() { calls.add("step4"); }
            public void onSelect3() { calls.add("step3"); }
        });
        dialog.show();
        click(dialog.findViewById(R.id.iv_image1));
        assertOpensPageTen();
        // Three presses of tv_know step from image one through image four, and a fourth press
        // closes the dialog.
        for (int i = 0; i < 3; i++) {
            click(dialog.findViewById(R.id.tv_know));
        }
        assertEquals(Arrays.asList("step2", "step3", "step4"), calls);
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.iv_image4).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.iv_image3).getVisibility());
        assertEquals("知道了", text(dialog, R.id.tv_know));
        click(dialog.findViewById(R.id.tv_know));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void quickGroupBuyDrawLandsOnTheOfferedGroupAndHandsItOn() {
        // One real group and no XO prize in the pool: the draw can only land on that group.
        ChouJiangEntity.RealBean group = new ChouJiangEntity.RealBean();
        group.setId("61");
        group.setImg("g.png");
        ChouJiangEntity entity = new ChouJiangEntity();
        entity.setReal(new ArrayList<>(Arrays.asList(group)));
        // Eight decoy entries fill the rest of the wheel, and the XoRandom list passed next is
        // empty.
        entity.setFal(Arrays.asList("f0", "f1", "f2", "f3", "f4", "f5", "f6", "f7"));
        QuickSpellGroupDialog dialog = new QuickSpellGroupDialog(activity, entity, new ArrayList<XoRandom>());
        dialog.setOnSelectListener(new QuickSpellGroupDialog.OnSelectListener() {
            public void onChange() { calls.add("change"); }
            public void getConsumerXoSuc(String prize) { calls.add("xo " + prize); }
            public void onSelect(String id) { calls.add("group " + id); }
            public void deductingXO() { calls.add("deduct"); }
        });
        dialog.show();

        click(dialog.findViewById(R.id.tv_change));
        // While the draw runs, the spin button is not clickable, so a second press cannot start
        // another draw.
        click(dialog.findViewById(R.id.choujiang_bt_rel));
        assertFalse(dialog.findViewById(R.id.choujiang_bt_rel).isClickable());
        // Thirty seconds of main-looper time lets the whole spin finish before the results are
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));

        // deductingXO fires before the drawn group id is handed on through onSelect.
        assertEquals(Arrays.asList("change", "deduct", "group 61"), calls);
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.rl_smoking).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.ll_noSmoking).getVisibility());
        // The button becomes clickable again once the draw has finished.
        assertTrue(dialog.findViewById(R.id.choujiang_bt_rel).isClickable());
    }
}
