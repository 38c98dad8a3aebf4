package com.melvario.activity.order;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.melvario.MallServerRule;
import com.melvario.R;
import com.melvario.activity.applyrefund.ApplyRefundActivity;
import com.melvario.activity.applyrefund.details.ApplyDetailsActivity;
import com.melvario.activity.logistics.LogisticsDetailsActivity;
import com.melvario.activity.makeorder.MakeOrderActivity;
import com.melvario.activity.makeorder.PaySuccessDialog;
import com.melvario.activity.mycollection.AffirmMessageDialog;
import com.melvario.activity.order.orderdetails.OrderDetailsActivity;
import com.melvario.activity.order.orderfragment.OrderFragment;
import com.melvario.activity.productdetails.ProductDetailsBean;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * My orders: the tabs and their status filters, and on an order page (OrderFragment) each order's
 * actions: details, pay, cancel, confirm receipt, logistics, refund and reorder.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderListActivityTest {
    private static final String PAGE = "/front/order/pageOrder";
    private static final String SKU = "\"sku\":{\"id\":\"301\",\"productId\":\"31\",\"productName\":\"丝绒口红\",\"mainImg\":\"a.png\","
            + "\"price\":\"99.00\",\"properties\":\"红色\",\"count\":2}";
    private static final String ORDERS = "{\"list\":["
            + "{\"id\":\"o0\",\"orderNo\":\"N0\",\"status\":0,\"statusText\":\"待付款\",\"type\":1,\"totalFee\":\"198.00\",\"payAmount\":\"198.00\"," + SKU + "},"
            + "{\"id\":\"o1\",\"orderNo\":\"N1\",\"status\":1,\"statusText\":\"待发货\",\"type\":1,\"payAmount\":\"198.00\",\"address\":{\"id\":9}," + SKU + "},"
            + "{\"id\":\"o2\",\"orderNo\":\"N2\",\"status\":2,\"statusText\":\"待收货\",\"type\":1,\"orderExpress\":{\"expressNo\":\"SF123\"}," + SKU + "},"
            + "{\"id\":\"o3\",\"orderNo\":\"N3\",\"status\":3,\"statusText\":\"已完成\",\"type\":3," + SKU + "},"
            + "{\"id\":\"o4\",\"orderNo\":\"N4\",\"status\":4,\"statusText\":\"售后\",\"type\":1,\"refundStatus\":0," + SKU + "},"
            + "{\"id\":\"o5\",\"orderNo\":\"N5\",\"status\":1,\"statusText\":\"待发货\",\"type\":2," + SKU + "}]}";

    @Rule
    public MallServerRule server = new MallServerRule();

    private FragmentActivity host;
    private RecyclerView list;

    /** An order page of all orders, hosted as the order list hosts it. */
    private void showOrders() {
        server.ok(PAGE, ORDERS);
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        host = controller.setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new OrderFragment(1)).commitNow();
        server.settle();
        list = host.findViewById(R.id.order_recyclerView);
    }

    private View row(int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 8000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private void click(View view) {
        view.performClick();
        server.settle();
    }

    /** The button's label, or "-" when it is hidden. */
    private static String button(View row, int id) {
        TextView button = row.findViewById(id);
        return button.getVisibility() == View.VISIBLE ? button.getText().toString() : "-";
    }

    private Intent next(Class<?> screen) {
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void tabsListTheirStatuses() {
        server.ok(PAGE, "{\"list\":[]}");
        OrderListActivity activity = Robolectric.buildActivity(OrderListActivity.class).setup().get();
        server.settle();

        List<String> statuses = new ArrayList<>();
        for (RecordedRequest request : server.requests(PAGE)) {
            statuses.add(String.valueOf(request.getRequestUrl().queryParameter("status")));
        }
        assertTrue(statuses.containsAll(Arrays.asList("null", "0", "1", "2", "3", "4")));
        assertEquals("1", server.param(PAGE, "pageNo"));
        assertEquals(6, ((android.support.v4.view.ViewPager) activity.findViewById(R.id.view_pager)).getAdapter().getCount());
    }

    @Test
    public void eachOrderOffersTheActionsOfItsStatusAndOpensItsDetails() {
        showOrders();

        assertEquals("取消订单|-|去支付", button(row(0), R.id.tv_bottom) + "|" + button(row(0), R.id.tv_bottom2) + "|" + button(row(0), R.id.tv_bottom3));
        assertEquals("退款", button(row(1), R.id.tv_bottom3));
        assertEquals("查看物流|确认收货", button(row(2), R.id.tv_bottom2) + "|" + button(row(2), R.id.tv_bottom3));
        assertEquals("再来一单", button(row(3), R.id.tv_bottom3));
        assertEquals("盲盒", button(row(3), R.id.tv_pintuan));
        assertEquals("-|-|-", button(row(4), R.id.tv_bottom) + "|" + button(row(4), R.id.tv_bottom2) + "|" + button(row(4), R.id.tv_bottom3));
        assertEquals("编辑地址", button(row(5), R.id.tv_bottom3));

        click(row(0).findViewById(R.id.ll_orderDetails));
        assertEquals("o0", next(OrderDetailsActivity.class).getStringExtra("orderId"));
        click(row(4).findViewById(R.id.ll_orderDetails));
        assertEquals("o4", next(ApplyDetailsActivity.class).getStringExtra("orderId"));
    }

    @Test
    public void walletPaymentOfAnUnpaidOrderOpensItsDetails() {
        showOrders();
        server.ok("/getUserInfo", "{\"balance\":\"500.00\",\"payPassword\":\"set\"}");
        server.ok("/front/order/walletPay", "null");

        click(row(0).findViewById(R.id.tv_bottom3));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_balance));
        Dialog password = ShadowDialog.getLatestDialog();
        assertEquals("198.00", ((TextView) password.findViewById(R.id.tv_totalPrice)).getText().toString());
        ((EditText) ((ViewGroup) password.findViewById(R.id.verify_code_view2)).getChildAt(1)).setText("123456");
        click(password.findViewById(R.id.dialog_pay_btn));

        assertEquals("o0", server.param("/front/order/walletPay", "orderId"));
        assertEquals("0", server.param("/front/order/walletPay", "payBiz"));
        assertEquals("123456", server.param("/front/order/walletPay", "payPassword"));
        Dialog success = ShadowDialog.getLatestDialog();
        assertTrue(success instanceof PaySuccessDialog);
        click(success.findViewById(R.id.iv_close));
        assertEquals("o0", next(OrderDetailsActivity.class).getStringExtra("orderId"));
        assertTrue(host.isFinishing());
    }

    @Test
    public void weChatPaymentFailsAtOnceWithoutTheWeChatAppAndOnlyItsPageAnswers() {
        server.ok(PAGE, ORDERS);
        server.ok("/front/wxPay/appPay", "{\"appid\":\"wx1\",\"partnerid\":\"p\",\"prepayid\":\"pp\",\"package\":\"Sign=WXPay\","
                + "\"noncestr\":\"n\",\"timestamp\":\"1\",\"sign\":\"s\"}");
        host = Robolectric.buildActivity(OrderListActivity.class).setup().get();
        server.settle();
        list = host.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.order_recyclerView);

        click(row(0).findViewById(R.id.tv_bottom3));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_weChat));
        server.settle();

        assertEquals("o0", server.param("/front/wxPay/appPay", "orderId"));
        assertEquals("支付取消", ShadowToast.getTextOfLatestToast());
        assertEquals("o0", next(OrderDetailsActivity.class).getStringExtra("orderId"));
        assertNull(shadowOf(host).getNextStartedActivity());
        assertTrue(host.isFinishing());
    }

    @Test
    public void cancellingAndConfirmingReceiptReloadTheOrders() {
        showOrders();
        server.ok("/front/order/doCancel", "null");
        server.ok("/front/order/doReceive", "null");

        click(row(0).findViewById(R.id.tv_bottom));
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm instanceof AffirmMessageDialog);
        assertEquals("取消后无法恢复订单哦！", ((TextView) confirm.findViewById(R.id.message_view)).getText().toString());
        click(confirm.findViewById(R.id.dialog_affirm_btn));
        assertEquals("o0", server.param("/front/order/doCancel", "orderId"));
        assertEquals(2, server.requests(PAGE).size());

        click(row(2).findViewById(R.id.tv_bottom3));
        assertEquals("o2", server.param("/front/order/doReceive", "orderId"));
        assertEquals(3, server.requests(PAGE).size());

        server.fail("/front/order/doReceive", "订单状态已变更");
        click(row(2).findViewById(R.id.tv_bottom3));
        assertEquals("订单状态已变更", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void logisticsRefundAndReorderOpenTheirScreens() {
        showOrders();

        click(row(2).findViewById(R.id.tv_bottom2));
        assertEquals("SF123", next(LogisticsDetailsActivity.class).getStringExtra("expressNo"));

        click(row(1).findViewById(R.id.tv_bottom3));
        Intent refund = next(ApplyRefundActivity.class);
        assertEquals("o1", refund.getStringExtra("orderId"));
        assertEquals("订单号：N1", refund.getStringExtra("orderNo"));
        assertEquals("丝绒口红", refund.getStringExtra("title"));
        assertEquals("红色", refund.getStringExtra("sku"));

        click(row(3).findViewById(R.id.tv_bottom3));
        Intent again = next(MakeOrderActivity.class);
        assertEquals("301", ((ProductDetailsBean.SkuListBean) again.getSerializableExtra("sku")).getId());
        assertEquals(2, again.getIntExtra("num", 0));
        assertEquals(4, again.getIntExtra("buyType", 0));
    }

    @Test
    public void failedListIsToasted() {
        server.fail(PAGE, "登录已过期");
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        controller.setup().get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new OrderFragment(2)).commitNow();
        server.settle();

        assertEquals("0", server.param(PAGE, "status"));
        assertEquals("登录已过期", ShadowToast.getTextOfLatestToast());
    }
}
