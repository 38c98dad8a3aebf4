package com.melvario.activity.myniunniu;

import android.app.Dialog;
import android.content.Intent;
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

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Dividing the prize pool (PrizePoolDivideActivity) and the success of a niu niu (MyNiuNiuSuccess,
 * shown by the niu niu card screen once five cards are combined).
 */
@RunWith(RobolectricTestRunner.class)
public class NiuNiuTest {
    @Rule
    public MallServerRule server = new MallServerRule();

    private static final long CT = 1612144800000L;

    @Before
    public void login() {
        SharedPreferencesUtil.put(BaseApplication.getAppContext(), LoginModel.CONSUMERID, "9");
        server.ok("/server/sys/poker/getNiuLbData", "{\"poolMsg\":\"奖池10000元\",\"list\":[\"甲 瓜分 5元\",\"乙 瓜分 8元\"]}");
    }

    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private void click(View view) {
        view.performClick();
        server.settle();
    }

    @Test
    public void prizePoolDivideListsMySharesUnderTheWinnersAnnouncement() {
        server.ok("/server/sys/poker/getConsumerNiuPool", "[{\"niuCount\":\"3\",\"ct\":" + CT + ",\"amountStr\":\"12.5\"}]");
        PrizePoolDivideActivity activity = Robolectric.buildActivity(PrizePoolDivideActivity.class).setup().get();
        server.settle();

        assertEquals("9", server.param("/server/sys/poker/getConsumerNiuPool", "consumerId"));
        View first = row((RecyclerView) activity.findViewById(R.id.recyclerView), 0);
        assertEquals("3组金牛牛瓜分奖池", text(first, R.id.tv_title));
        assertEquals(TimeUtil.formatMsecConvertTime5(CT), text(first, R.id.tv_time));
        assertEquals("+ ¥12.5", text(first, R.id.tv_price));
        assertEquals("甲 瓜分 5元     乙 瓜分 8元     ", text(activity.getWindow().getDecorView(), R.id.tv_announcement));
    }

    @Test
    public void combiningFiveCardsShowsTheWinAndLeadsToTheBalance() {
        server.ok("/server/sys/poker/getConsumerPoker", "[{\"point\":10,\"count\":5}]");
        server.ok("/server/sys/poker/isToComposeNiu", "\"ok\"");
        server.ok("/server/sys/poker/composeNiu", "{\"amount\":2.5}");
        MyNiuNiuCardActivity activity = Robolectric.buildActivity(MyNiuNiuCardActivity.class).setup().get();
        server.settle();

        click(activity.findViewById(R.id.tv_openNiuniu));
        Dialog synthetic = ShadowDialog.getLatestDialog();
        RecyclerView hand = synthetic.findViewById(R.id.recyclerView);
        for (int i = 0; i < 5; i++) {
            click(row(hand, 0).findViewById(R.id.rl_card));
        }
        assertEquals("10", server.param("/server/sys/poker/isToComposeNiu", "countFive"));
        click(synthetic.findViewById(R.id.tv_synthetic));
        assertEquals("9", server.param("/server/sys/poker/composeNiu", "consumerId"));

        Dialog success = ShadowDialog.getLatestDialog();
        assertTrue(success instanceof MyNiuNiuSuccess);
        assertEquals("¥2.5", text(success.getWindow().getDecorView(), R.id.tv_price));
        click(success.findViewById(R.id.tv_balance));
        assertFalse(success.isShowing());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(BillingDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("type", 0));
    }
}
