/*
 * Robolectric tests for the screen that decides how an order's goods leave: platform shipping to a
 * saved address, self pickup, or, when launched with type 1, a change of the order's address.
 * launchPick stubs the address list and the pickup point, then opens the screen for order O1 with
 * the caller's extras. Shipping and pickup both post to the UPDATE path with different status
 * values, while the address change posts to updateAddress.
 */
package com.melvario.activity.pickgood;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.melvario.MallServerRule;
import com.melvario.R;
import com.melvario.activity.address.AddressListActivity;
import com.melvario.fragment.xo.ToastDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import static com.melvario.Ui.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PickGoodsActivityTest {
    @Rule
    public MallServerRule server = new MallServerRule();

    private static final String UPDATE = "/front/order/doReceive";
    /**
     * The first address has isDefault 1 and is preselected on launch. Passing "[]" instead leaves
     * no address to ship to.
     */
    private static final String DEFAULT = "[{\"id\":7,\"name\":\"张三\",\"detail\":\"世纪大道1号\",\"isDefault\":1},{\"id\":8,\"isDefault\":0}]";

    private PickGoodsActivity launchPick(Intent intent, String addresses) {
        server.ok("/front/address/list", addresses);
        server.ok("/server/sys/poker/getZtAddress", "{\"name\":\"9:00-18:00\",\"address\":\"上海市\",\"realaddress\":\"南京路1号\"}");
        return launch(PickGoodsActivity.class, intent.putExtra("orderId", "O1"));
    }

    /** The message of the toast dialog shown last. */
    private static String said() {
        assertTrue(dialog() instanceof ToastDialog);
        return text(dialog().findViewById(R.id.tv_toast));
    }

    @Test
    public void platformShippingGoesToTheDefaultAddress() {
        // A count of 120 clears the 100-piece shipping minimum.
        PickGoodsActivity activity = launchPick(new Intent().putExtra("count", 120), DEFAULT);
        assertEquals("张三", text(activity.tv_name));
        assertEquals(View.VISIBLE, activity.ll_platformDelivery.getVisibility());
        assertEquals(View.GONE, activity.ll_sinceLift.getVisibility());

        server.ok(UPDATE, "\"ok\"");
        click(activity, R.id.tv_save);
        assertEquals("O1", server.param(UPDATE, "orderId"));
        assertEquals("2", server.param(UPDATE, "status"));
        assertEquals("申请发货成功！\n请在待发货订单查看订单详情!", said());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void selfPickupShowsThePickupPointAndAsksForPickup() {
        PickGoodsActivity activity = launchPick(new Intent().putExtra("count", 5), DEFAULT);
        click(activity, R.id.rl_sinceLift);
        assertEquals(View.VISIBLE, activity.ll_sinceLift.getVisibility());
        // The pickup point's address and realaddress are joined by a space.
        assertEquals("上海市 南京路1号", text(activity.tv_addressDetails2));

        server.ok(UPDATE, "\"ok\"");
        click(activity, R.id.tv_save);
        // Pickup posts status 24, where shipping posts 2.
        assertEquals("24", server.param(UPDATE, "status"));
        assertEquals("申请自提成功！\n请在待收货订单查看订单详情！", said());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void shippingIsRefusedUnderAHundredPiecesWithoutAnAddressOrByTheServer() {
        // 99 pieces are refused in a toast dialog. 100 passes the count check but, with an empty
        // address list, gets a plain toast. Neither request reaches the server.
        click(launchPick(new Intent().putExtra("count", 99), DEFAULT), R.id.tv_save);
        assertEquals("累计满一百份商品才可发货", said());
        click(launchPick(new Intent().putExtra("count", 100), "[]"), R.id.tv_save);
        assertEquals("请选择收货地址", toast());
        assertTrue(server.requests(UPDATE).isEmpty());

        PickGoodsActivity refused = launchPick(new Intent().putExtra("count", 100), DEFAULT);
        // Stubbed after launch, so only the save request fails. The server's message is shown and
        // the screen stays open.
        server.fail(UPDATE, "订单状态已变更");
        click(refused, R.id.tv_save);
        assertEquals("订单状态已变更", said());
        assertFalse(refused.isFinishing());
    }

    @Test
    public void changingTheAddressPicksOneFromTheListAndSendsIt() {
        // type 1 opens the screen in address-change mode, where save posts to updateAddress.
        PickGoodsActivity activity = launchPick(new Intent().putExtra("type", 1), DEFAULT);
        click(activity, R.id.rl_address);
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(AddressListActivity.class.getName(), pick.intent.getComponent().getClassName());
        // The address list is opened for a result, with selectAddress 0.
        assertEquals(0, pick.intent.getIntExtra("selectAddress", -1));
        // The result carries the picked address, and its addressId string is sent unchanged.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putExtra("addressId", "8")
                .putExtra("name", "李四").putExtra("address2", "浙江-杭州").putExtra("address3", "文三路2号"));
        assertEquals("李四", text(activity.tv_name));

        server.ok("/front/order/updateAddress", "\"ok\"");
        click(activity, R.id.tv_save);
        assertEquals("8", server.param("/front/order/updateAddress", "addressId"));
        assertEquals("地址更新成功", toast());
        assertTrue(activity.isFinishing());
    }
}
