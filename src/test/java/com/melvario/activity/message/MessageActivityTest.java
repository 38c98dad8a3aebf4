/*
 * Checks the message centre and the per-kind message lists against three stubbed endpoints:
 * payments, XO withdrawals and blind box messages. The centre shows one row per kind with its
 * latest message, and the details link of row 4 opens MessageListActivity with type 4. A list
 * loads the endpoint of its type; type 2 sends no XO request and shows the empty view.
 */
package com.melvario.activity.message;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.jiarui.base.BaseApplication;
import com.melvario.MallServerRule;
import com.melvario.R;
import com.melvario.activity.boxrecord.BoxRecordActivity;
import com.melvario.activity.message.messagelist.MessageListActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.melvario.Ui.row;
import static com.melvario.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The message centre (MessageActivity) and the list each of its rows opens (MessageListActivity).
 */
@RunWith(RobolectricTestRunner.class)
public class MessageActivityTest {
    @Rule
    public MallServerRule server = new MallServerRule();

    private static final String PAY = "/server/sys/consumer/getMessageCenter";
    private static final String XO = "/server/sys/withdrawal/getXOWithdrawal";
    private static final String BOX = "/server/blind/box/getBlindBoxMsgList";

    /**
     * Registered before each test so that every screen finds answers for all three kinds; single
     * tests override one of them.
     */
    @Before
    public void answers() {
        server.ok(PAY, "{\"groupBuyPayMsg\":[{\"msg\":\"支付成功\",\"productName\":\"耳机\",\"tags\":\"-\",\"amount\":\"199\"}]}");
        server.ok(XO, "{\"list\":[{\"text\":\"获得10XO\",\"withdrawTime\":\"2021-02-01\"}]}");
        server.ok(BOX, "[{\"title\":\"惊喜盲盒\",\"price\":\"59\",\"isPay\":\"1\"},{\"title\":\"礼盒\",\"properties\":\"红色\"}]");
    }

    /**
     * The type extra selects which kind the list loads, and settle lets the answer arrive before
     * the assertions run.
     */
    private MessageListActivity list(int type) {
        Intent intent = new Intent(BaseApplication.getAppContext(), MessageListActivity.class).putExtra("type", type);
        MessageListActivity activity = Robolectric.buildActivity(MessageListActivity.class, intent).setup().get();
        server.settle();
        return activity;
    }

    @Test
    public void centreShowsTheLatestOfEachKindAndOpensItsList() {
        MessageActivity activity = Robolectric.buildActivity(MessageActivity.class).setup().get();
        server.settle();
        RecyclerView rows = activity.findViewById(R.id.message_recyclerView);

        assertEquals("支付成功", text(row(rows, 0), R.id.message_content));
        // Row 2, the system notices kind, shows the no-data text.
        assertEquals("暂无数据", text(row(rows, 2), R.id.message_content));
        assertEquals("获得10XO", text(row(rows, 3), R.id.message_content));
        assertEquals("2021-02-01", text(row(rows, 3), R.id.message_time));
        assertEquals("惊喜盲盒", text(row(rows, 4), R.id.message_content));
        row(rows, 4).findViewById(R.id.check_details).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MessageListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(4, next.getIntExtra("type", -1));
    }

    @Test
    public void paymentListShowsEachMessageWithItsSignedAmount() {
        MessageListActivity activity = list(0);

        assertEquals("尤礼支付", activity.getTitle().toString());
        // The amount is shown prefixed with the tags value, so tags "-" and amount 199 read -199.
        assertEquals("-199", text(row((RecyclerView) activity.findViewById(R.id.message_recyclerView), 0), R.id.iv_circular));
    }

    @Test
    public void boxMessagesMarkTheOpenedOnesAndLeadToTheBoxRecords() {
        MessageListActivity activity = list(4);
        RecyclerView rows = activity.findViewById(R.id.message_recyclerView);

        // isPay 1 shows the opened mark; the second message has no isPay, so it shows no mark and
        // shows its properties instead.
        assertEquals(View.VISIBLE, row(rows, 0).findViewById(R.id.tv_beenOpen).getVisibility());
        assertEquals(View.GONE, row(rows, 1).findViewById(R.id.tv_beenOpen).getVisibility());
        assertEquals("红色", text(row(rows, 1), R.id.tv_sp));
        row(rows, 0).findViewById(R.id.ll_productDetails).performClick();
        assertEquals(BoxRecordActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void xoDetailsAskForEveryMonthAndSystemNoticesAskForNothing() {
        list(3);
        // The XO list asks for every month with month=all.
        assertEquals("all", server.param(XO, "month"));

        assertEquals(View.VISIBLE, list(2).findViewById(R.id.not_recycler_item).getVisibility());
        // Only the list(3) call reached the XO endpoint, so the system notices list made no XO
        // request.
        assertEquals(1, server.requests(XO).size());
    }

    @Test
    public void aFailedListIsShownAndAnEmptyOneShowsTheEmptyView() {
        server.fail(PAY, "请先登录");
        list(0);
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());

        // An empty box answer leaves no rows and shows the empty view.
        server.ok(BOX, "[]");
        assertEquals(View.VISIBLE, list(4).findViewById(R.id.not_recycler_item).getVisibility());
    }
}
