package com.melvario.activity.boxrecord;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.melvario.MallServerRule;
import com.melvario.R;
import com.melvario.activity.address.AddressListActivity;
import com.melvario.activity.editmessage.EditMessageActivity;
import com.melvario.activity.mycollection.AffirmMessageDialog;
import com.melvario.activity.order.orderdetails.OrderDetailsActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The box records pages (BoxRecordFragment of each type, as BoxRecordActivity hosts them): opening,
 * giving a box to a buddy, reading a message, refusing, paying and cancelling a request.
 */
@RunWith(RobolectricTestRunner.class)
public class BoxRecordFragmentTest {
    @Rule
    public MallServerRule server = new MallServerRule();

    private static final String RECORDS = "/front/boxWarehouse/pageByFront";
    private static final String BY_TEL = "/front/member/getByMobileOrIdentifier";
    private static final String SEND = "/front/boxWarehouse/send";

    private static String record(String id, int isBox, int openStatus, int status) {
        return "{\"id\":\"" + id + "\",\"sku\":{\"isBox\":" + isBox + ",\"productName\":\"惊喜盲盒\",\"price\":\"59\","
                + "\"properties\":\"红色\"},\"bingo\":{\"productId\":\"12\",\"productName\":\"蓝牙耳机\",\"price\":\"199\"},"
                + "\"openStatus\":" + openStatus + ",\"status\":" + status + ",\"memberName\":\"小红\","
                + "\"memberIdentifier\":\"YL2002\",\"buyerName\":\"小明\",\"message\":\"生日快乐\",\"totalFee\":\"59\","
                + "\"createTime\":\"2021-02-01 10:00\",\"address\":{\"id\":\"3\",\"name\":\"张三\",\"tel\":\"13800000000\","
                + "\"address\":\"上海 浦东\",\"detail\":\"1号\"}}";
    }

    private BoxRecordActivity activity;

    /** Opens the records screen with these records on every page and returns the page of the type. */
    private BoxRecordFragment open(int type, String... records) {
        server.ok(RECORDS, "{\"list\":[" + String.join(",", records) + "]}");
        server.ok("/front/box/keyList", "{\"info\":\"<b>钥匙说明</b>\",\"keyList\":[{\"id\":\"1\",\"count\":2},{\"id\":\"2\",\"count\":1}]}");
        activity = Robolectric.buildActivity(BoxRecordActivity.class).setup().get();
        server.settle();
        return (BoxRecordFragment) activity.listFragment.get(type - 1);
    }

    private static View row(BoxRecordFragment page, int position) {
        RecyclerView list = page.getView().findViewById(R.id.order_recyclerView);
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

    /** Answers the screen the fragment started for a result. */
    private void answer(Class<?> started, Intent data) {
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(started.getName(), request.intent.getComponent().getClassName());
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, data);
        server.settle();
    }

    @Test
    public void boughtBoxesOpenDirectlyAndAnOpenedOneShowsItsPrize() {
        BoxRecordFragment page = open(1, record("501", 1, 0, 1), record("502", 1, 1, 1));

        for (int type = 1; type <= 5; type++) {
            assertEquals(String.valueOf(type), server.requests(RECORDS).get(type - 1).getRequestUrl().queryParameter("type"));
        }
        View closed = row(page, 0);
        assertEquals("直接开启", text(closed, R.id.tv_bottom2));
        assertEquals("赠送", text(closed, R.id.tv_bottom3));
        View opened = row(page, 1);
        assertEquals("蓝牙耳机", text(opened, R.id.tv_product_name));
        assertEquals(View.INVISIBLE, opened.findViewById(R.id.tv_bottom3).getVisibility());

        click(closed.findViewById(R.id.tv_bottom2));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(OpenBlindBoxActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("501", next.getStringExtra("orderId"));
    }

    @Test
    public void givingABoxToABuddyWithAMessage() {
        BoxRecordFragment page = open(1, record("501", 1, 0, 1));
        click(row(page, 0).findViewById(R.id.tv_bottom3));
        Dialog giving = ShadowDialog.getLatestDialog();
        assertTrue(giving instanceof BoxRecordGivingDialog);
        assertEquals("张三", text(giving.getWindow().getDecorView(), R.id.tv_name));

        click(giving.findViewById(R.id.tv_intimacy));
        server.ok(BY_TEL, "{\"id\":\"55\"}");
        answer(BuddyListActivity.class, new Intent().putExtra("id", "40").putExtra("tel", "13911112222").putExtra("name", "小红"));
        assertEquals("13911112222", ((EditText) giving.findViewById(R.id.ey_userPhone)).getText().toString());
        assertEquals("13911112222", server.param(BY_TEL, "keyword"));

        click(giving.findViewById(R.id.rl_leaveMessage));
        answer(EditMessageActivity.class, new Intent().putExtra("content", "生日快乐"));
        click(giving.findViewById(R.id.tv_selectAddress));
        answer(AddressListActivity.class, new Intent().putExtra("addressId", "8").putExtra("name", "李四")
                .putExtra("tel", "13700000000").putExtra("address2", "北京").putExtra("address3", "2号"));
        assertEquals("李四", text(giving.getWindow().getDecorView(), R.id.tv_name));

        server.ok(SEND, "\"ok\"");
        click(giving.findViewById(R.id.tv_immediatelyGive));
        assertEquals("501", server.param(SEND, "orderId"));
        assertEquals("55", server.param(SEND, "memberId"));
        assertEquals("生日快乐", server.param(SEND, "message"));
        assertEquals("赠送成功", ShadowToast.getTextOfLatestToast());
        assertFalse(giving.isShowing());
    }

    @Test
    public void givingToANumberTheServerDoesNotKnowSendsNothing() {
        BoxRecordFragment page = open(1, record("501", 1, 0, 1));
        click(row(page, 0).findViewById(R.id.tv_bottom3));
        Dialog giving = ShadowDialog.getLatestDialog();
        server.fail(BY_TEL, "用户不存在");

        ((EditText) giving.findViewById(R.id.ey_userPhone)).setText("13911112222");
        server.settle();
        click(giving.findViewById(R.id.tv_immediatelyGive));

        assertEquals("没有查找到此用户", ShadowToast.getTextOfLatestToast());
        assertTrue(server.requests(SEND).isEmpty());
    }

    @Test
    public void givenAndReceivedBoxesShowTheirMessageAndAReceivedClosedBoxOpens() {
        BoxRecordFragment given = open(2, record("501", 1, 0, 1));
        click(row(given, 0).findViewById(R.id.tv_bottom3));
        Dialog message = ShadowDialog.getLatestDialog();
        assertTrue(message instanceof SeeMessageDialog);
        View box = message.getWindow().getDecorView();
        assertEquals("亲爱的 小红", text(box, R.id.tv_name));
        assertEquals("你的小明", text(box, R.id.tv_writer));
        assertEquals("生日快乐", text(box, R.id.tv_content));
        assertEquals("2021-02-01 10:00", text(box, R.id.tv_time));

        BoxRecordFragment received = (BoxRecordFragment) activity.listFragment.get(3);
        View row = row(received, 0);
        assertEquals("开启盲盒", text(row, R.id.tv_bottom3));
        click(row.findViewById(R.id.tv_bottom3));
        assertEquals("501", shadowOf(activity).getNextStartedActivity().getStringExtra("orderId"));
    }

    @Test
    public void aRequestForABoxIsRefusedAfterConfirmingAndAnUnpaidPaymentOpensTheOrder() {
        BoxRecordFragment asked = open(3, record("503", 1, 0, 1));
        View row = row(asked, 0);
        assertEquals("拒绝", text(row, R.id.tv_bottom));

        server.ok("/front/boxWarehouse/doCancel", "\"ok\"");
        click(row.findViewById(R.id.tv_bottom));
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm instanceof AffirmMessageDialog);
        click(confirm.findViewById(R.id.dialog_affirm_btn));
        assertEquals("503", server.param("/front/boxWarehouse/doCancel", "orderId"));

        server.ok("/front/wxPay/appPay", "{\"appid\":\"wx1\"}");
        click(row(asked, 0).findViewById(R.id.tv_bottom3));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_weChat));
        assertEquals("503", server.param("/front/wxPay/appPay", "orderId"));
        assertEquals("2", server.param("/front/wxPay/appPay", "payBiz"));
        // no WeChat app here: the payment fails and the order it was for opens
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(OrderDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("503", next.getStringExtra("orderId"));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("支付取消", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void myRequestsAreCancelledAfterConfirmingOrDeletedOnceRefused() {
        BoxRecordFragment mine = open(5, record("505", 1, 0, 1), record("506", 1, 0, 2));
        server.ok("/front/boxWarehouse/doDelete", "\"ok\"");

        assertEquals("删除", text(row(mine, 1), R.id.tv_bottom3));
        click(row(mine, 1).findViewById(R.id.tv_bottom3));
        assertEquals("506", server.param("/front/boxWarehouse/doDelete", "orderId"));

        assertEquals("取消", text(row(mine, 0), R.id.tv_bottom3));
        click(row(mine, 0).findViewById(R.id.tv_bottom3));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_affirm_btn));
        assertEquals("505", server.param("/front/boxWarehouse/doDelete", "orderId"));
    }

    @Test
    public void aFailedLoadIsShown() {
        server.fail(RECORDS, "登录已过期");
        server.ok("/front/box/keyList", "{\"info\":\"\",\"keyList\":[{},{}]}");
        Robolectric.buildActivity(BoxRecordActivity.class).setup();
        server.settle();

        assertEquals("登录已过期", ShadowToast.getTextOfLatestToast());
    }
}
