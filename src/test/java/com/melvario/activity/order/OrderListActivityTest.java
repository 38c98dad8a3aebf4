/*
 * Tests the order list, mostly through one OrderFragment hosted in a plain activity and fed the
 * six orders in ORDERS. showOrders() or host() must run first: they add the fragment, settle the
 * server and keep its RecyclerView in list, which buttons() and tap() read by row position. Each
 * order pairs a status with a type, so each row position stands for one set of actions. Tests tap
 * a button, then check the request parameters, the toast, the next started activity or a reload of
 * the page. Two tests launch OrderListActivity itself, for its tabs and for recreation.
 */
package com.melvario.activity.order;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.melvario.MallServerRule;
import com.melvario.R;
import com.melvario.activity.applyrefund.ApplyRefundActivity;
import com.melvario.activity.applyrefund.details.ApplyDetailsActivity;
import com.melvario.activity.logistics.LogisticsDetailsActivity;
import com.melvario.activity.makeorder.MakeOrderActivity;
import com.melvario.activity.makeorder.PaySuccessDialog;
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

import java.util.Set;
import java.util.TreeSet;

import okhttp3.mockwebserver.RecordedRequest;

import static com.melvario.Ui.WX_PREPAY;
import static com.melvario.Ui.click;
import static com.melvario.Ui.next;
import static com.melvario.Ui.recreate;
import static com.melvario.Ui.row;
import static com.melvario.Ui.text;
import static com.melvario.Ui.typePassword;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * My orders: the tabs' status filters, and on an order page (OrderFragment) each order's actions:
 * details, pay, cancel, confirm receipt, logistics, refund, address and reorder.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderListActivityTest {
    private static final String PAGE = "/front/order/pageOrder";
    /**
     * One SKU shared by every order (id 301, properties 红色, count 2), which the refund and reorder
     * actions pass on.
     */
    private static final String SKU = "\"sku\":{\"id\":\"301\",\"productName\":\"丝绒口红\",\"properties\":\"红色\",\"count\":2}";
    /**
     * Rows 0 to 4 have statuses 0 to 4, and row 3 has type 3; row 5 repeats status 1 with type 2
     * to reach the address action.
     */
    private static final String ORDERS = "{\"list\":["
            + "{\"id\":\"o0\",\"status\":0,\"type\":1,\"totalFee\":\"198.00\"," + SKU + "},"
            + "{\"id\":\"o1\",\"orderNo\":\"N1\",\"status\":1,\"type\":1,\"address\":{\"id\":9}," + SKU + "},"
            + "{\"id\":\"o2\",\"status\":2,\"type\":1,\"orderExpress\":{\"expressNo\":\"SF123\"}," + SKU + "},"
            + "{\"id\":\"o3\",\"status\":3,\"type\":3," + SKU + "},"
            + "{\"id\":\"o4\",\"status\":4,\"type\":1,\"refundStatus\":0," + SKU + "},"
            + "{\"id\":\"o5\",\"status\":1,\"type\":2," + SKU + "}]}";

    @Rule
    public MallServerRule server = new MallServerRule();

    /**
     * Set by host() or by the WeChat test; next() reads the started activities from it.
     */
    private FragmentActivity host;
    private RecyclerView list;

    /** A page of all orders, hosted in a plain activity. */
    private void showOrders() {
        server.ok(PAGE, ORDERS);
        // The type given here lists all orders; type 2, used in failedListIsToasted, asks with
        // status 0.
        host(1);
    }

    private void host(int orderType) {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class);
        // The theme is set on the activity before setup creates it, so it applies when the
        // fragment's layout inflates.
        controller.get().setTheme(R.style.AppTheme);
        host = controller.setup().get();
        // commitNow makes the view exist before settle and findViewById run.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new OrderFragment(orderType)).commitNow();
        server.settle();
        list = host.findViewById(R.id.order_recyclerView);
    }

    /** The labels of the row's three buttons, "-" for a hidden one. */
    private String buttons(int position) {
        StringBuilder labels = new StringBuilder();
        for (int id : new int[]{R.id.tv_bottom, R.id.tv_bottom2, R.id.tv_bottom3}) {
            View button = row(list, position).findViewById(id);
            // For example, row 0 shows cancel and pay with the middle button hidden, which gives
            // "取消订单|-|去支付".
            labels.append(button.getVisibility() == View.VISIBLE ? text(button) : "-").append(id == R.id.tv_bottom3 ? "" : "|");
        }
        return labels.toString();
    }

    private void tap(int position, int id) {
        click(row(list, position).findViewById(id));
    }

    @Test
    public void tabsListTheirStatuses() {
        server.ok(PAGE, "{\"list\":[]}");
        Robolectric.buildActivity(OrderListActivity.class).setup();
        server.settle();

        Set<String> statuses = new TreeSet<>();
        for (RecordedRequest request : server.requests(PAGE)) {
            statuses.add(String.valueOf(request.getRequestUrl().queryParameter("status")));
        }
        // The six tabs ask with statuses 0 to 4, and one asks with no status, shown as null.
        assertEquals("[0, 1, 2, 3, 4, null]", statuses.toString());
        assertEquals("1", server.param(PAGE, "pageNo"));
    }

    @Test
    public void eachOrderOffersTheActionsOfItsStatusAndOpensItsDetails() {
        showOrders();

        assertEquals("取消订单|-|去支付", buttons(0));
        // Status 1 offers only a refund, status 2 offers logistics and receipt, status 3 offers a
        // reorder, status 4 offers nothing, and status 1 with type 2 offers only address editing.
        assertEquals("-|-|退款", buttons(1));
        assertEquals("-|查看物流|确认收货", buttons(2));
        assertEquals("-|-|再来一单", buttons(3));
        // Type 3 marks the row with the blind-box label.
        assertEquals("盲盒", text(row(list, 3).findViewById(R.id.tv_pintuan)));
        assertEquals("-|-|-", buttons(4));
        assertEquals("-|-|编辑地址", buttons(5));

        tap(0, R.id.ll_orderDetails);
        assertEquals("o0", next(host, OrderDetailsActivity.class).getStringExtra("orderId"));
        tap(4, R.id.ll_orderDetails);
        // An order with status 4 opens the refund details screen rather than the order details.
        assertEquals("o4", next(host, ApplyDetailsActivity.class).getStringExtra("orderId"));
    }

    @Test
    public void walletPaymentOfAnUnpaidOrderOpensItsDetails() {
        showOrders();
        // User info with a balance and a set pay password, so the wallet choice goes on to the
        // password dialog.
        server.ok("/getUserInfo", "{\"balance\":\"500.00\",\"payPassword\":\"set\"}");
        server.ok("/front/order/walletPay", "null");

        tap(0, R.id.tv_bottom3);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_balance));
        Dialog password = ShadowDialog.getLatestDialog();
        // The password dialog shows the order's totalFee.
        assertEquals("198.00", text(password.findViewById(R.id.tv_totalPrice)));
        typePassword(password, "123456");
        click(password.findViewById(R.id.dialog_pay_btn));
        assertEquals("o0", server.param("/front/order/walletPay", "orderId"));
        // The wallet call sends the order id, payBiz 0 and the typed password.
        assertEquals("0", server.param("/front/order/walletPay", "payBiz"));
        assertEquals("123456", server.param("/front/order/walletPay", "payPassword"));

        Dialog success = ShadowDialog.getLatestDialog();
        assertTrue(success instanceof PaySuccessDialog);
        click(success.findViewById(R.id.iv_close));
        assertEquals("o0", next(host, OrderDetailsActivity.class).getStringExtra("orderId"));
        // Closing the success dialog opens the order's details and finishes the host.
        assertTrue(host.isFinishing());
    }

    @Test
    public void weChatPaymentFailsAtOnceWithoutTheWeChatAppAndOnlyItsPageAnswers() {
        server.ok(PAGE, ORDERS);
        server.ok("/front/wxPay/appPay", WX_PREPAY);
        // Uses the full OrderListActivity so that every tab page exists; the list is taken from
        // the first page.
        host = Robolectric.buildActivity(OrderListActivity.class).setup().get();
        server.settle();
        list = host.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.order_recyclerView);

        tap(0, R.id.tv_bottom3);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_weChat));

        assertEquals("o0", server.param("/front/wxPay/appPay", "orderId"));
        // With no WeChat app in the test runtime, the payment ends at once as cancelled and is
        // toasted.
        assertEquals("支付取消", ShadowToast.getTextOfLatestToast());
        assertEquals("o0", next(host, OrderDetailsActivity.class).getStringExtra("orderId"));
        // Only one details screen starts, so only the page that asked reacts to the payment
        // result.
        assertNull(shadowOf(host).getNextStartedActivity());
        assertTrue(host.isFinishing());
    }

    @Test
    public void cancellingAndConfirmingReceiptReloadTheOrders() {
        showOrders();
        server.ok("/front/order/doCancel", "null");
        server.ok("/front/order/doReceive", "null");

        tap(0, R.id.tv_bottom);
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("取消后无法恢复订单哦！", text(confirm.findViewById(R.id.message_view)));
        click(confirm.findViewById(R.id.dialog_affirm_btn));
        assertEquals("o0", server.param("/front/order/doCancel", "orderId"));
        // Once the cancel is confirmed, the page is requested a second time.
        assertEquals(2, server.requests(PAGE).size());

        tap(2, R.id.tv_bottom3);
        // Confirming receipt needs no confirm dialog: the tap alone sends it and reloads the page,
        // the third request.
        assertEquals("o2", server.param("/front/order/doReceive", "orderId"));
        assertEquals(3, server.requests(PAGE).size());

        // With the path stubbed again to fail, the server's message is toasted.
        server.fail("/front/order/doReceive", "订单状态已变更");
        tap(2, R.id.tv_bottom3);
        assertEquals("订单状态已变更", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void logisticsRefundAndReorderOpenTheirScreens() {
        showOrders();

        tap(2, R.id.tv_bottom2);
        // The logistics action passes the order's expressNo.
        assertEquals("SF123", next(host, LogisticsDetailsActivity.class).getStringExtra("expressNo"));
        tap(1, R.id.tv_bottom3);
        Intent refund = next(host, ApplyRefundActivity.class);
        assertEquals("o1", refund.getStringExtra("orderId"));
        // The refund action passes the order id, the order number after its label prefix, and the
        // SKU's properties as "sku".
        assertEquals("订单号：N1", refund.getStringExtra("orderNo"));
        assertEquals("红色", refund.getStringExtra("sku"));
        tap(3, R.id.tv_bottom3);
        Intent again = next(host, MakeOrderActivity.class);
        assertEquals("301", ((ProductDetailsBean.SkuListBean) again.getSerializableExtra("sku")).getId());
        assertEquals(2, again.getIntExtra("num", 0));
        // The reorder action passes the SKU bean, its count as num, and buyType 4.
        assertEquals(4, again.getIntExtra("buyType", 0));
    }

    @Test
    public void failedListIsToasted() {
        server.fail(PAGE, "登录已过期");
        host(2);

        // Order type 2 asks with status 0, and a failed page toasts the server's message.
        assertEquals("0", server.param(PAGE, "status"));
        assertEquals("登录已过期", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void tabsKeepTheirStatusWhenTheScreenIsRecreated() {
        server.ok(PAGE, "{\"list\":[]}");
        ActivityController<OrderListActivity> screen = Robolectric.buildActivity(OrderListActivity.class).setup();
        server.settle();
        // After recreation the status values include null twice, where tabsListTheirStatuses sees
        // it once.
        assertEquals("[0, 1, 2, 3, 4, null, null]", recreate(screen, server, PAGE, "status").toString());
    }
}
