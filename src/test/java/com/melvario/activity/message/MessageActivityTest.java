package com.melvario.activity.message;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.jiarui.base.BaseApplication;
import com.jiarui.base.utils.TimeUtil;
import com.melvario.MallServerRule;
import com.melvario.R;
import com.melvario.activity.boxrecord.BoxRecordActivity;
import com.melvario.activity.login.LoginModel;
import com.melvario.activity.message.messagelist.MessageListActivity;
import com.melvario.utils.SharedPreferencesUtil;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The message centre (MessageActivity, opened from the mine page) and the message list of each of
 * its rows (MessageListActivity).
 */
@RunWith(RobolectricTestRunner.class)
public class MessageActivityTest {
    @Rule
    public MallServerRule server = new MallServerRule();

    private static final String PAY = "/server/sys/consumer/getMessageCenter";
    private static final String XO = "/server/sys/withdrawal/getXOWithdrawal";
    private static final String BOX = "/server/blind/box/getBlindBoxMsgList";
    private static final long CT = 1612144800000L;

    @Before
    public void login() {
        SharedPreferencesUtil.put(BaseApplication.getAppContext(), LoginModel.CONSUMERID, "9");
        server.ok(PAY, "{\"groupBuyPayMsg\":[{\"ct\":" + CT + ",\"msg\":\"支付成功\",\"productName\":\"耳机\","
                + "\"tags\":\"-\",\"amount\":\"199\"}]}");
        server.ok(XO, "{\"list\":[{\"text\":\"获得10XO\",\"withdrawTime\":\"2021-02-01\"}]}");
        server.ok(BOX, "[{\"ct\":" + CT + ",\"title\":\"惊喜盲盒\",\"price\":\"59\",\"isPay\":\"1\"},{\"title\":\"礼盒\",\"properties\":\"红色\"}]");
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

        assertEquals("9", server.param(XO, "consumerId"));
        assertEquals("支付成功", text(row(rows, 0), R.id.message_content));
        assertEquals(TimeUtil.formatMsecConvertTime4(CT), text(row(rows, 0), R.id.message_time));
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
        View first = row((RecyclerView) activity.findViewById(R.id.message_recyclerView), 0);

        assertEquals("尤礼支付", activity.getTitle().toString());
        assertEquals("耳机", text(first, R.id.tv_messageName));
        assertEquals("-199", text(first, R.id.iv_circular));
        assertEquals(View.GONE, activity.findViewById(R.id.not_recycler_item).getVisibility());
    }

    @Test
    public void boxMessagesMarkTheOpenedOnesAndLeadToTheBoxRecords() {
        MessageListActivity activity = list(4);
        RecyclerView rows = activity.findViewById(R.id.message_recyclerView);

        assertEquals(View.VISIBLE, row(rows, 0).findViewById(R.id.tv_beenOpen).getVisibility());
        assertEquals("¥59", text(row(rows, 0), R.id.tv_price));
        assertEquals(View.GONE, row(rows, 1).findViewById(R.id.tv_beenOpen).getVisibility());
        assertEquals("红色", text(row(rows, 1), R.id.tv_sp));

        row(rows, 0).findViewById(R.id.ll_productDetails).performClick();
        assertEquals(BoxRecordActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void xoDetailsAskForEveryMonthAndSystemNoticesAskForNothing() {
        list(3);
        assertEquals("all", server.param(XO, "month"));

        MessageListActivity notices = list(2);
        assertEquals("系统通知", notices.getTitle().toString());
        assertEquals(View.VISIBLE, notices.findViewById(R.id.not_recycler_item).getVisibility());
        assertEquals(1, server.requests(XO).size());
    }

    @Test
    public void aFailedListIsShownAndAnEmptyOneShowsTheEmptyView() {
        server.fail(PAY, "请先登录");
        list(0);
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());

        server.ok(BOX, "[]");
        assertTrue(list(4).findViewById(R.id.not_recycler_item).getVisibility() == View.VISIBLE);
    }
}
