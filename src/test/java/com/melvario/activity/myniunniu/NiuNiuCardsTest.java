/*
 * Covers a refused hand in the niu niu combining dialog and the remaining-cards dialog of the
 * new-year screen. openMakingWithFourCards() loads a hand of A×2, 10, J and Q, opens the dialog
 * and fills four slots, which sends no check. The first test then adds the fifth card and takes
 * one back through the same dialog. The second test starts NewYearActivity, taps its first page's
 * button and reads the rows of RemainingCardsDialog.
 */
package com.melvario.activity.myniunniu;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.jiarui.base.BaseApplication;
import com.melvario.MallServerRule;
import com.melvario.R;
import com.melvario.activity.login.LoginModel;
import com.melvario.activity.newyear.NewYearActivity;
import com.melvario.activity.newyear.RemainingCardsDialog;
import com.melvario.utils.SharedPreferencesUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import static com.melvario.Ui.*;
import static org.junit.Assert.*;

/**
 * A hand refused for a niu niu card, from which a card is taken back (MyNiuSyntheticDialog on
 * MyNiuNiuCardActivity; MyNiuNiuCardActivityTest makes one), and the remaining new-year cards
 * (RemainingCardsDialog).
 */
@RunWith(RobolectricTestRunner.class)
public class NiuNiuCardsTest {
    @Rule
    public MallServerRule server = new MallServerRule();

    private static final String CHECK = "/server/sys/poker/isToComposeNiu";
    private static final String COMPOSE = "/server/sys/poker/composeNiu";

    /** Opens my cards (A×2, 10, J, Q), the making dialog, and puts A, A, 10, J into the first four slots. */
    private Dialog openMakingWithFourCards() {
        SharedPreferencesUtil.put(BaseApplication.getAppContext(), LoginModel.CONSUMERID, "9");
        server.ok("/server/sys/poker/getConsumerPoker", "[{\"point\":1,\"count\":2},{\"point\":10,\"count\":1},"
                + "{\"point\":11,\"count\":1},{\"point\":12,\"count\":1}]");
        server.ok("/server/sys/poker/getNiuLbData", "{\"list\":[\"小王赢得¥10\"]}");
        MyNiuNiuCardActivity a = Robolectric.buildActivity(MyNiuNiuCardActivity.class).setup().get();
        server.settle();
        assertEquals("9", server.param("/server/sys/poker/getConsumerPoker", "consumerId"));
        // rows() yields each hand row's count: 2 for the A, then 1 each.
        assertEquals(Arrays.asList("2", "1", "1", "1"), rows(a.recyclerView));
        click(a.findViewById(R.id.tv_openNiuniu));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertFalse(dialog.findViewById(R.id.rl_card).isShown());
        // Position 0 is tapped twice for the two As; positions 1 and 2 still reach the 10 and the
        // J, so a row whose count drops to zero keeps its place in the hand.
        for (int position : new int[]{0, 0, 1, 2}) {
            click(row(hand(dialog), position).findViewById(R.id.rl_card));
        }
        // Four filled slots don't trigger a check; only the fifth card sends one.
        assertTrue(server.requests(CHECK).isEmpty());
        return dialog;
    }

    private static RecyclerView hand(Dialog dialog) {
        return dialog.findViewById(R.id.recyclerView);
    }

    @Test
    public void aRefusedHandIsExplainedAndACardCanBeTakenBack() {
        Dialog dialog = openMakingWithFourCards();
        server.fail(CHECK, "这手牌不能组成牛牛");
        // Row 3 is the Q, the fifth card, which sends the check that is refused here.
        click(row(hand(dialog), 3).findViewById(R.id.rl_card));
        assertFalse(dialog.findViewById(R.id.tv_synthetic).isClickable());
        assertEquals("这手牌不能组成牛牛", text(dialog(), R.id.tv_toast));

        // Taking the J back frees its slot and returns it to the hand.
        click(dialog.findViewById(R.id.tv_card4));
        // tv_card4 is the fourth slot, which holds the J; its slot view hides once emptied.
        assertFalse(dialog.findViewById(R.id.rl_card4).isShown());
        // All four cards had been placed, so every count is zero and shows blank, except the J's,
        // which is back to 1.
        assertEquals(Arrays.asList("", "", "1", ""), rows(hand(dialog)));
        // A refused hand never reaches the compose path.
        assertTrue(server.requests(COMPOSE).isEmpty());
    }

    @Test
    public void theRemainingCardsShowThoseStillInTheDeck() {
        // Point 5 has count 0, so the dialog lists only points 1 and 13, as "3" and "1".
        server.ok("/server/sys/poker/getAllPokerPool", "[{\"point\":1,\"count\":3},{\"point\":5,\"count\":0},{\"point\":13,\"count\":1}]");
        NewYearActivity a = Robolectric.buildActivity(NewYearActivity.class).setup().get();
        server.settle();
        View page = a.getSupportFragmentManager().getFragments().get(0).getView();
        click(page.findViewById(R.id.tv_click));
        // Once the dialog is up, the pool has been requested exactly once in all.
        assertEquals(1, server.requests("/server/sys/poker/getAllPokerPool").size());

        Dialog pool = ShadowDialog.getLatestDialog();
        assertTrue(pool instanceof RemainingCardsDialog);
        assertEquals(Arrays.asList("3", "1"), rows(hand(pool)));
        // The close icon dismisses the dialog.
        click(pool.findViewById(R.id.iv_close));
        assertFalse(pool.isShowing());
    }
}
