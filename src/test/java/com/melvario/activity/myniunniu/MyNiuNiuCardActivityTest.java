/*
 * Drives the niu niu card screens with a stored consumer id and stubbed poker endpoints. open()
 * stores id 7, stubs the owned cards and the announcement, and starts MyNiuNiuCardActivity.
 * pickFive() then opens the combining dialog and taps the first five hand rows. Filling the fifth
 * slot sends the check request, and its answer decides whether the combine button is clickable;
 * clicking it sends the compose request and opens MyNiuNiuSuccess. Further tests cover the record
 * tab and PrizePoolDivideActivity, which reads the same announcement endpoint plus the member's
 * pool shares.
 */
package com.melvario.activity.myniunniu;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.jiarui.base.BaseApplication;
import com.jiarui.base.utils.TimeUtil;
import com.melvario.MallServerRule;
import com.melvario.R;
import com.melvario.activity.billing.BillingDetailsActivity;
import com.melvario.activity.login.LoginModel;
import com.melvario.utils.SharedPreferencesUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static com.melvario.Ui.click;
import static com.melvario.Ui.launch;
import static com.melvario.Ui.next;
import static com.melvario.Ui.row;
import static com.melvario.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * My niu niu cards: the cards owned, combining five of them into a niu niu (checked first by the
 * server) and the win's way to the balance, the record of past combinations, and the prize pool's
 * division (PrizePoolDivideActivity).
 */
@RunWith(RobolectricTestRunner.class)
public class MyNiuNiuCardActivityTest {
    @Rule
    public MallServerRule server = new MallServerRule();

    /**
     * Check and compose paths, stubbed in each test to accept or refuse a hand.
     */
    static final String CHECK = "/server/sys/poker/isToComposeNiu";
    static final String COMPOSE = "/server/sys/poker/composeNiu";
    /**
     * A fixed time in milliseconds for the pool-share row; the assertion formats it with the same
     * TimeUtil call, so the test holds whatever the value is.
     */
    private static final long CT = 1612144800000L;

    private MyNiuNiuCardActivity activity;

    private void open() {
        // The screens read the consumer id from shared preferences and send it as consumerId, as
        // the param checks show.
        SharedPreferencesUtil.put(BaseApplication.getAppContext(), LoginModel.CONSUMERID, "7");
        // Five distinct cards with points 1, 5, 10, 11 and 13, the first owned twice, so the hand
        // has five rows and the first badge reads 2.
        server.ok("/server/sys/poker/getConsumerPoker", "[{\"pokerId\":1,\"point\":1,\"count\":2},{\"pokerId\":5,\"point\":5,\"count\":1},"
                + "{\"pokerId\":10,\"point\":10,\"count\":1},{\"pokerId\":11,\"point\":11,\"count\":1},{\"pokerId\":13,\"point\":13,\"count\":1}]");
        server.ok("/server/sys/poker/getNiuLbData", "{\"poolMsg\":\"奖池 ¥8888\",\"list\":[\"张** 合成牛牛 ¥8.80\",\"李** 合成牛牛 ¥18.00\"]}");
        activity = Robolectric.buildActivity(MyNiuNiuCardActivity.class).setup().get();
        server.settle();
    }

    /** Opens the combining dialog and puts the first five cards owned into its slots. */
    private Dialog pickFive() {
        click(activity.findViewById(R.id.tv_openNiuniu));
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView hand = (RecyclerView) dialog.findViewById(R.id.recyclerView);
        for (int i = 0; i < 5; i++) {
            click(row(hand, i).findViewById(R.id.rl_card));
        }
        return dialog;
    }

    @Test
    public void fiveCardsCombineIntoANiuNiu() {
        open();
        assertEquals("7", server.param("/server/sys/poker/getConsumerPoker", "consumerId"));
        assertEquals(5, activity.recyclerView.getAdapter().getItemCount());
        assertEquals("2", ((TextView) row(activity.recyclerView, 0).findViewById(R.id.tv_circular)).getText().toString());
        // Each announcement entry is followed by five spaces, and the entries keep their order.
        assertEquals("张** 合成牛牛 ¥8.80     李** 合成牛牛 ¥18.00     ", activity.tv_announcement.getText().toString());

        server.ok(CHECK, "\"ok\"");
        server.ok(COMPOSE, "{\"id\":\"31\",\"niuPoker\":\"1,5,10,11,13\",\"amount\":8.8}");
        Dialog dialog = pickFive();

        // The check carries the slots as countOne to countFive: the first slot holds point 1 and
        // the fifth holds 13, and the five taps send only one check.
        assertEquals("1", server.param(CHECK, "countOne"));
        assertEquals("13", server.param(CHECK, "countFive"));
        assertEquals(1, server.requests(CHECK).size());
        View combine = dialog.findViewById(R.id.tv_synthetic);
        assertTrue(combine.isClickable());

        click(combine);
        assertEquals("7", server.param(COMPOSE, "consumerId"));
        // Compose also sends the slots; the third slot holds point 10.
        assertEquals("10", server.param(COMPOSE, "countThree"));
        Dialog success = ShadowDialog.getLatestDialog();
        assertTrue(success instanceof MyNiuNiuSuccess);
        // The win amount 8.8 is shown after a ¥ sign; afterwards the combine button stops being
        // clickable, so the hand can't be sent twice.
        assertEquals("¥8.8", ((TextView) success.findViewById(R.id.tv_price)).getText().toString());
        assertFalse(combine.isClickable());

        click(success.findViewById(R.id.tv_balance));
        assertFalse(success.isShowing());
        // The balance button closes the success dialog and opens BillingDetailsActivity with type
        // 1.
        assertEquals(1, next(activity, BillingDetailsActivity.class).getIntExtra("type", 0));
    }

    @Test
    public void aRefusedCombinationIsShownAndCannotBeSent() {
        open();
        server.fail(CHECK, "不能组成牛牛");
        Dialog dialog = pickFive();

        // The refusal message appears in the tv_toast of the latest dialog.
        assertEquals("不能组成牛牛", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_toast)).getText().toString());
        assertFalse(dialog.findViewById(R.id.tv_synthetic).isClickable());
    }

    @Test
    public void theRecordTabListsPastCombinations() {
        open();
        server.ok("/server/sys/poker/getPokerHistory", "[{\"id\":\"31\",\"niuPoker\":\"1,5,10,11,13\",\"niuPokerType\":\"牛牛\",\"amountStr\":\"8.80\"}]");

        // Switching to the record tab loads the history for the stored consumer into the same
        // recyclerView the cards used.
        click(activity.tv_lotteryRecord);

        assertEquals("7", server.param("/server/sys/poker/getPokerHistory", "consumerId"));
        assertEquals(View.VISIBLE, activity.iv_prizeDivide.getVisibility());
        // A history row shows "¥" followed by amountStr as sent.
        assertEquals("¥8.80", ((TextView) row(activity.recyclerView, 0).findViewById(R.id.tv_price)).getText().toString());
        click(activity.iv_prizeDivide);
        assertEquals(PrizePoolDivideActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void prizePoolDivideListsMySharesUnderTheWinnersAnnouncement() {
        SharedPreferencesUtil.put(BaseApplication.getAppContext(), LoginModel.CONSUMERID, "9");
        server.ok("/server/sys/poker/getNiuLbData", "{\"poolMsg\":\"奖池10000元\",\"list\":[\"甲 瓜分 5元\",\"乙 瓜分 8元\"]}");
        server.ok("/server/sys/poker/getConsumerNiuPool", "[{\"niuCount\":\"3\",\"ct\":" + CT + ",\"amountStr\":\"12.5\"}]");
        PrizePoolDivideActivity activity = launch(PrizePoolDivideActivity.class);

        assertEquals("9", server.param("/server/sys/poker/getConsumerNiuPool", "consumerId"));
        View first = row((RecyclerView) activity.findViewById(R.id.recyclerView), 0);
        // niuCount 3 fills the row title, and amountStr 12.5 becomes "+ ¥12.5".
        assertEquals("3组金牛牛瓜分奖池", text(first, R.id.tv_title));
        assertEquals(TimeUtil.formatMsecConvertTime5(CT), text(first, R.id.tv_time));
        assertEquals("+ ¥12.5", text(first, R.id.tv_price));
        // The announcement is read through the decor view and is joined like the card screen's,
        // with five spaces after each entry.
        assertEquals("甲 瓜分 5元     乙 瓜分 8元     ", text(activity.getWindow().getDecorView(), R.id.tv_announcement));
    }
}
