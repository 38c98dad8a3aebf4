/*
 * Robolectric tests for the box record screen, whose listFragment holds one BoxRecordFragment per
 * record type. At start each page asks RECORDS for its own type, and every page gets the same
 * queued records. Taps on row buttons lead to opening a box, the giving dialog, the message
 * dialog, refusing, paying, cancelling or deleting. Each test checks the request that follows and
 * what the screen starts or toasts. Screens started for a result are answered through answer(),
 * which delivers RESULT_OK data and settles the server, so requests made from the result are
 * visible right after.
 */
package com.melvario.activity.boxrecord;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.melvario.MallServerRule;
import com.melvario.R;
import com.melvario.activity.editmessage.EditMessageActivity;
import com.melvario.activity.order.orderdetails.OrderDetailsActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.melvario.Ui.click;
import static com.melvario.Ui.row;
import static com.melvario.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The box record pages (BoxRecordFragment of each type, hosted by BoxRecordActivity): opening,
 * giving a box to a buddy, reading its message, refusing, paying and cancelling a request.
 */
@RunWith(RobolectricTestRunner.class)
public class BoxRecordFragmentTest {
    @Rule
    public MallServerRule server = new MallServerRule();

    /**
     * Shared by all five record pages, which differ only in the type query parameter.
     */
    private static final String RECORDS = "/front/boxWarehouse/pageByFront";
    /**
     * Looks a member up by phone number or identifier; giving sends the id this lookup answers.
     */
    private static final String BY_TEL = "/front/member/getByMobileOrIdentifier";
    private static final String SEND = "/front/boxWarehouse/send";
    private static final String DELETE = "/front/boxWarehouse/doDelete";
    /**
     * Kept so the tests can read started activities and the record pages from it.
     */
    private BoxRecordActivity activity;

    /**
     * Builds one box record in the server's JSON, where only the id, openStatus and status vary;
     * the sku is a box, and the bingo part names the prize.
     */
    private static String record(String id, int openStatus, int status) {
        return "{\"id\":\"" + id + "\",\"sku\":{\"isBox\":1,\"productName\":\"惊喜盲盒\",\"price\":\"59\"},"
                + "\"bingo\":{\"productId\":\"12\",\"productName\":\"蓝牙耳机\"},\"openStatus\":" + openStatus
                + ",\"status\":" + status + ",\"memberName\":\"小红\",\"buyerName\":\"小明\",\"message\":\"生日快乐\","
                + "\"createTime\":\"2021-02-01\",\"address\":{\"id\":\"3\",\"name\":\"张三\",\"tel\":\"13800000000\"}}";
    }

    /** Opens the records screen, every page answered with these records, and returns one page's rows. */
    private RecyclerView open(int type, String... records) {
        server.ok(RECORDS, "{\"list\":[" + String.join(",", records) + "]}");
        // The key list is queued too, because the screen asks for it at start.
        server.ok("/front/box/keyList", "{\"info\":\"说明\",\"keyList\":[{\"id\":\"1\"},{\"id\":\"2\"}]}");
        activity = Robolectric.buildActivity(BoxRecordActivity.class).setup().get();
        server.settle();
        // listFragment is zero-based, so type 1 is at index 0.
        return activity.listFragment.get(type - 1).getView().findViewById(R.id.order_recyclerView);
    }

    /** Answers the screen the page started for a result. */
    private void answer(Class<?> started, Intent data) {
        // Takes the next started-for-result request, checks which screen it targets, and answers
        // it with the given data.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(started.getName(), request.intent.getComponent().getClassName());
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, data);
        server.settle();
    }

    @Test
    public void boxesOpenFromTheBoughtAndReceivedPagesAndGivenOnesShowTheirMessage() {
        RecyclerView bought = open(1, record("501", 0, 1), record("502", 1, 1));

        // The first request carries type 1 and the fifth type 5, one per page.
        assertEquals("1", server.requests(RECORDS).get(0).getRequestUrl().queryParameter("type"));
        assertEquals("5", server.requests(RECORDS).get(4).getRequestUrl().queryParameter("type"));
        // The second record has openStatus 1 and shows its prize, taken from bingo, as the product
        // name.
        assertEquals("蓝牙耳机", text(row(bought, 1), R.id.tv_product_name));
        // An unopened bought box opens through tv_bottom2, and the record id goes along as
        // orderId.
        click(row(bought, 0).findViewById(R.id.tv_bottom2));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(OpenBlindBoxActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("501", next.getStringExtra("orderId"));
        // Index 3 is the type 4 page, where the same record offers "开启盲盒".
        RecyclerView received = activity.listFragment.get(3).getView().findViewById(R.id.order_recyclerView);
        assertEquals("开启盲盒", text(row(received, 0), R.id.tv_bottom3));
        click(row(received, 0).findViewById(R.id.tv_bottom3));
        assertEquals("501", shadowOf(activity).getNextStartedActivity().getStringExtra("orderId"));

        // On the type 2 page, the same button shows the gift's message instead.
        click(row((RecyclerView) activity.listFragment.get(1).getView().findViewById(R.id.order_recyclerView), 0).findViewById(R.id.tv_bottom3));
        Dialog message = ShadowDialog.getLatestDialog();
        assertTrue(message instanceof SeeMessageDialog);
        // The message dialog addresses memberName, signs with buyerName and shows message.
        assertEquals("亲爱的 小红", text(message.findViewById(R.id.tv_name)));
        assertEquals("你的小明", text(message.findViewById(R.id.tv_writer)));
        assertEquals("生日快乐", text(message.findViewById(R.id.tv_content)));
    }

    @Test
    public void givingABoxToABuddyWithAMessage() {
        // On the bought page, tv_bottom3 of an unopened box opens the giving dialog.
        click(row(open(1, record("501", 0, 1)), 0).findViewById(R.id.tv_bottom3));
        Dialog giving = ShadowDialog.getLatestDialog();
        assertTrue(giving instanceof BoxRecordGivingDialog);

        // Choosing a buddy starts BuddyListActivity for a result.
        click(giving.findViewById(R.id.tv_intimacy));
        // Queued before answer(), because its settle delivers the lookup that the result triggers.
        server.ok(BY_TEL, "{\"id\":\"55\"}");
        answer(BuddyListActivity.class, new Intent().putExtra("id", "40").putExtra("tel", "13911112222"));
        // The buddy's phone number is looked up, and the giving request then carries the id "55"
        // from the lookup, not the buddy's own "40".
        assertEquals("13911112222", server.param(BY_TEL, "keyword"));
        click(giving.findViewById(R.id.rl_leaveMessage));
        // The content returned by the message screen becomes the gift's message.
        answer(EditMessageActivity.class, new Intent().putExtra("content", "生日快乐"));

        server.ok(SEND, "\"ok\"");
        click(giving.findViewById(R.id.tv_immediatelyGive));
        assertEquals("501", server.param(SEND, "orderId"));
        assertEquals("55", server.param(SEND, "memberId"));
        assertEquals("生日快乐", server.param(SEND, "message"));
        assertEquals("赠送成功", ShadowToast.getTextOfLatestToast());
        // A successful give toasts and dismisses the dialog.
        assertFalse(giving.isShowing());
    }

    @Test
    public void givingToANumberTheServerDoesNotKnowSendsNothing() {
        click(row(open(1, record("501", 0, 1)), 0).findViewById(R.id.tv_bottom3));
        Dialog giving = ShadowDialog.getLatestDialog();
        // Queued before typing, because typing the number triggers the lookup that settle
        // delivers.
        server.fail(BY_TEL, "用户不存在");

        ((EditText) giving.findViewById(R.id.ey_userPhone)).setText("13911112222");
        server.settle();
        click(giving.findViewById(R.id.tv_immediatelyGive));

        // The toast is the screen's own text rather than the server's message, and no give request
        // is sent.
        assertEquals("没有查找到此用户", ShadowToast.getTextOfLatestToast());
        assertTrue(server.requests(SEND).isEmpty());
    }

    @Test
    public void aRequestIsRefusedAfterConfirmingAndAnUnpaidPaymentOpensItsOrder() {
        // The type 3 page holds requests made to this member.
        RecyclerView asked = open(3, record("503", 0, 1));
        server.ok("/front/boxWarehouse/doCancel", "\"ok\"");
        click(row(asked, 0).findViewById(R.id.tv_bottom));
        // The refusal is sent only after the confirm dialog's affirm button.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_affirm_btn));
        assertEquals("503", server.param("/front/boxWarehouse/doCancel", "orderId"));

        server.ok("/front/wxPay/appPay", "{\"appid\":\"wx1\"}");
        click(row(asked, 0).findViewById(R.id.tv_bottom3));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_weChat));
        // Paying for the request uses payBiz "2".
        assertEquals("2", server.param("/front/wxPay/appPay", "payBiz"));
        // no WeChat app here: the payment fails, and only the order it was for opens
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(OrderDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("503", next.getStringExtra("orderId"));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void myRequestsAreCancelledAfterConfirmingOrDeletedOnceRefused() {
        // On the type 5 page, the first record has status 1 and the second status 2.
        RecyclerView mine = open(5, record("505", 0, 1), record("506", 0, 2));
        server.ok(DELETE, "\"ok\"");

        // A status 2 record is deleted on one tap, with no confirm dialog.
        click(row(mine, 1).findViewById(R.id.tv_bottom3));
        assertEquals("506", server.param(DELETE, "orderId"));
        assertEquals("取消", text(row(mine, 0), R.id.tv_bottom3));
        // A status 1 record shows "取消" and is deleted only after confirming.
        click(row(mine, 0).findViewById(R.id.tv_bottom3));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_affirm_btn));
        assertEquals("505", server.param(DELETE, "orderId"));
    }

    @Test
    public void aFailedLoadIsShown() {
        // Every records page fails here, and the message is toasted as sent.
        server.fail(RECORDS, "登录已过期");
        Robolectric.buildActivity(BoxRecordActivity.class).setup();
        server.settle();

        assertEquals("登录已过期", ShadowToast.getTextOfLatestToast());
    }
}
