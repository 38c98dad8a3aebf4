package com.melvario.activity.myniunniu;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.jiarui.base.BaseApplication;
import com.melvario.MallServerRule;
import com.melvario.R;
import com.melvario.ViewTexts;
import com.melvario.activity.login.LoginModel;
import com.melvario.activity.newyear.NewYearActivity;
import com.melvario.utils.SharedPreferencesUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Making a niu niu card (MyNiuSyntheticDialog on MyNiuNiuCardActivity) and the remaining new-year cards (RemainingCardsDialog). */
@RunWith(RobolectricTestRunner.class)
public class NiuNiuCardsTest {
    @Rule
    public MallServerRule server = new MallServerRule();

    private static final String CHECK = "/server/sys/poker/isToComposeNiu";
    private static final String COMPOSE = "/server/sys/poker/composeNiu";

    private void click(View view) {
        view.performClick();
        server.settle();
    }

    /** Opens my cards (A×2, 10, J, Q) and the making dialog. */
    private Dialog openMaking() {
        SharedPreferencesUtil.put(BaseApplication.getAppContext(), LoginModel.CONSUMERID, "9");
        server.ok("/server/sys/poker/getConsumerPoker", "[{\"point\":1,\"count\":2},{\"point\":10,\"count\":1},"
                + "{\"point\":11,\"count\":1},{\"point\":12,\"count\":1}]");
        server.ok("/server/sys/poker/getNiuLbData", "{\"list\":[\"小王赢得¥10\"]}");
        MyNiuNiuCardActivity a = Robolectric.buildActivity(MyNiuNiuCardActivity.class).setup().get();
        server.settle();
        assertEquals("9", server.param("/server/sys/poker/getConsumerPoker", "consumerId"));
        assertEquals(Arrays.asList("2", "1", "1", "1"), ViewTexts.rows(a.recyclerView));
        assertTrue(a.tv_announcement.getText().toString().contains("小王赢得¥10"));
        click(a.findViewById(R.id.tv_openNiuniu));
        return ShadowDialog.getLatestDialog();
    }

    /** Taps the hand's cell at position. */
    private void take(Dialog dialog, int position) {
        RecyclerView hand = dialog.findViewById(R.id.recyclerView);
        ViewTexts.rows(hand);
        click(hand.getChildAt(position).findViewById(R.id.rl_card));
    }

    private static boolean shown(Dialog dialog, int id) {
        return dialog.findViewById(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void fiveCardsAreCheckedAndMadeIntoANiuNiu() {
        Dialog dialog = openMaking();
        assertFalse(shown(dialog, R.id.rl_card));
        assertFalse(shown(dialog, R.id.rl_card5));

        take(dialog, 0);
        take(dialog, 0);
        take(dialog, 1);
        take(dialog, 2);
        assertTrue(server.requests(CHECK).isEmpty());
        assertEquals(Arrays.asList("", "", "", "1"), ViewTexts.rows((RecyclerView) dialog.findViewById(R.id.recyclerView)));
        server.ok(CHECK, "\"ok\"");
        take(dialog, 3);
        assertTrue(shown(dialog, R.id.rl_card) && shown(dialog, R.id.rl_card5));
        assertEquals(Arrays.asList("1", "1", "10", "11", "12"), Arrays.asList(server.param(CHECK, "countOne"),
                server.param(CHECK, "countTwo"), server.param(CHECK, "countThree"), server.param(CHECK, "countFour"),
                server.param(CHECK, "countFive")));
        assertTrue(dialog.findViewById(R.id.tv_synthetic).isClickable());

        server.ok(COMPOSE, "{\"amount\":\"2.5\"}");
        click(dialog.findViewById(R.id.tv_synthetic));
        assertEquals("9", server.param(COMPOSE, "consumerId"));
        assertEquals("12", server.param(COMPOSE, "countFive"));
        assertFalse(shown(dialog, R.id.rl_card));
        assertFalse(dialog.findViewById(R.id.tv_synthetic).isClickable());
        Dialog success = ShadowDialog.getLatestDialog();
        assertEquals("¥2.5", ((TextView) success.findViewById(R.id.tv_price)).getText().toString());
    }

    @Test
    public void aRefusedHandIsExplainedAndACardCanBeTakenBack() {
        Dialog dialog = openMaking();
        take(dialog, 0);
        take(dialog, 0);
        take(dialog, 1);
        take(dialog, 2);
        server.fail(CHECK, "这手牌不能组成牛牛");
        take(dialog, 3);
        assertFalse(dialog.findViewById(R.id.tv_synthetic).isClickable());
        Dialog refusal = ShadowDialog.getLatestDialog();
        assertEquals("这手牌不能组成牛牛", ((TextView) refusal.findViewById(R.id.tv_toast)).getText().toString());

        // Taking the J back frees its slot and returns it to the hand.
        click(dialog.findViewById(R.id.tv_card4));
        assertFalse(shown(dialog, R.id.rl_card4));
        assertEquals(Arrays.asList("", "", "1", ""), ViewTexts.rows((RecyclerView) dialog.findViewById(R.id.recyclerView)));
        assertTrue(server.requests(COMPOSE).isEmpty());
    }

    @Test
    public void theRemainingCardsShowThoseStillInTheDeck() {
        server.ok("/server/sys/poker/getAllPokerPool", "[{\"point\":1,\"count\":3},{\"point\":5,\"count\":0},{\"point\":13,\"count\":1}]");
        NewYearActivity a = Robolectric.buildActivity(NewYearActivity.class).setup().get();
        server.settle();
        click(a.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.tv_click));
        assertEquals(1, server.requests("/server/sys/poker/getAllPokerPool").size());

        Dialog pool = ShadowDialog.getLatestDialog();
        assertEquals(Arrays.asList("3", "1"), ViewTexts.rows((RecyclerView) pool.findViewById(R.id.recyclerView)));
        click(pool.findViewById(R.id.iv_close));
        assertFalse(pool.isShowing());
    }
}
