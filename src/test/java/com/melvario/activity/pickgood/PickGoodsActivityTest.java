package com.melvario.activity.pickgood;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.melvario.MallServerRule;
import com.melvario.R;
import com.melvario.activity.address.AddressListActivity;
import com.melvario.fragment.xo.ToastDialog;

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

@RunWith(RobolectricTestRunner.class)
public class PickGoodsActivityTest {
    @Rule
    public MallServerRule server = new MallServerRule();

    private static final String UPDATE = "/front/order/doReceive";
    private static final String DEFAULT = "[{\"id\":7,\"name\":\"张三\",\"tel\":\"13800000000\",\"address\":\"上海-浦东\","
            + "\"detail\":\"世纪大道1号\",\"isDefault\":1},{\"id\":8,\"name\":\"李四\",\"isDefault\":0}]";

    private PickGoodsActivity launch(Intent intent, String addresses) {
        server.ok("/front/address/list", addresses);
        server.ok("/server/sys/poker/getZtAddress", "{\"name\":\"营业时间 9:00-18:00\",\"address\":\"上海市\",\"realaddress\":\"南京路1号\"}");
        PickGoodsActivity activity = Robolectric.buildActivity(PickGoodsActivity.class, intent.putExtra("orderId", "O1")).setup().get();
        server.settle();
        return activity;
    }

    private void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        server.settle();
    }

    private static String toastDialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ToastDialog);
        return ((TextView) dialog.findViewById(R.id.tv_toast)).getText().toString();
    }

    @Test
    public void platformShippingGoesToTheDefaultAddress() {
        PickGoodsActivity activity = launch(new Intent().putExtra("count", 120), DEFAULT);
        assertEquals("张三", activity.tv_name.getText().toString());
        assertEquals("世纪大道1号", activity.tv_addressDetails.getText().toString());
        assertEquals(View.VISIBLE, activity.ll_platformDelivery.getVisibility());
        assertEquals(View.GONE, activity.ll_sinceLift.getVisibility());

        server.ok(UPDATE, "\"ok\"");
        click(activity, R.id.tv_save);
        assertEquals("O1", server.param(UPDATE, "orderId"));
        assertEquals("2", server.param(UPDATE, "status"));
        assertEquals("申请发货成功！\n请在待发货订单查看订单详情!", toastDialogText());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void selfPickupShowsThePickupPointAndAsksForPickup() {
        PickGoodsActivity activity = launch(new Intent().putExtra("count", 5), DEFAULT);
        click(activity, R.id.rl_sinceLift);
        assertEquals(View.VISIBLE, activity.ll_sinceLift.getVisibility());
        assertEquals(View.GONE, activity.ll_platformDelivery.getVisibility());
        assertEquals("上海市 南京路1号", activity.tv_addressDetails2.getText().toString());
        assertEquals("营业时间 9:00-18:00", activity.tv_businessHours.getText().toString());

        server.ok(UPDATE, "\"ok\"");
        click(activity, R.id.tv_save);
        assertEquals("24", server.param(UPDATE, "status"));
        assertEquals("申请自提成功！\n请在待收货订单查看订单详情！", toastDialogText());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void shippingIsRefusedUnderAHundredPiecesWithoutAnAddressOrByTheServer() {
        PickGoodsActivity few = launch(new Intent().putExtra("count", 99), DEFAULT);
        click(few, R.id.tv_save);
        assertEquals("累计满一百份商品才可发货", toastDialogText());

        PickGoodsActivity noAddress = launch(new Intent().putExtra("count", 100), "[]");
        click(noAddress, R.id.tv_save);
        assertEquals("请选择收货地址", ShadowToast.getTextOfLatestToast());
        assertTrue(server.requests(UPDATE).isEmpty());

        PickGoodsActivity refused = launch(new Intent().putExtra("count", 100), DEFAULT);
        server.fail(UPDATE, "订单状态已变更");
        click(refused, R.id.tv_save);
        assertEquals("订单状态已变更", toastDialogText());
        assertFalse(refused.isFinishing());
    }

    @Test
    public void changingTheAddressPicksOneFromTheListAndSendsIt() {
        PickGoodsActivity activity = launch(new Intent().putExtra("type", 1), DEFAULT);
        assertEquals(View.GONE, activity.ll_title.getVisibility());
        assertEquals("更新地址", activity.tv_save.getText().toString());

        click(activity, R.id.rl_address);
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(AddressListActivity.class.getName(), pick.intent.getComponent().getClassName());
        assertEquals(0, pick.intent.getIntExtra("selectAddress", -1));
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putExtra("addressId", "8")
                .putExtra("name", "李四").putExtra("tel", "13900000000").putExtra("address2", "浙江-杭州")
                .putExtra("address3", "文三路2号"));
        assertEquals("李四", activity.tv_name.getText().toString());
        assertEquals("浙江-杭州", activity.tv_address.getText().toString());

        server.ok("/front/order/updateAddress", "\"ok\"");
        click(activity, R.id.tv_save);
        assertEquals("8", server.param("/front/order/updateAddress", "addressId"));
        assertEquals("O1", server.param("/front/order/updateAddress", "orderId"));
        assertEquals("地址更新成功", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        assertNull(server.param(UPDATE, "orderId"));
    }
}
