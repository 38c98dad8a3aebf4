package com.melvario.activity.address;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.melvario.MallServerRule;
import com.melvario.R;
import com.melvario.activity.address.details.EditorAddressActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AddressListActivityTest {
    @Rule
    public MallServerRule server = new MallServerRule();

    private static final String TWO = "[{\"id\":7,\"name\":\"张三\",\"tel\":\"13800000000\",\"address\":\"上海-上海市-浦东新区\","
            + "\"detail\":\"世纪大道1号\",\"isDefault\":1},{\"id\":8,\"name\":\"李四\",\"tel\":\"13900000000\","
            + "\"address\":\"浙江-杭州-西湖区\",\"detail\":\"文三路2号\",\"isDefault\":0}]";

    private AddressListActivity launch(int selectAddress) {
        server.ok("/front/address/list", TWO);
        Intent intent = new Intent();
        if (selectAddress >= 0) {
            intent.putExtra("selectAddress", selectAddress);
        }
        AddressListActivity activity = Robolectric.buildActivity(AddressListActivity.class, intent).setup().get();
        server.settle();
        layout(activity.recyclerView);
        return activity;
    }

    static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    private static View row(RecyclerView list, int i) {
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    @Test
    public void listShowsEveryAddressAndAnEmptyListShowsThePlaceholder() {
        AddressListActivity activity = launch(-1);

        assertEquals(2, activity.recyclerView.getAdapter().getItemCount());
        assertEquals("李四", ((TextView) row(activity.recyclerView, 1).findViewById(R.id.tv_name)).getText().toString());
        assertEquals("文三路2号", ((TextView) row(activity.recyclerView, 1).findViewById(R.id.tv_details)).getText().toString());
        assertEquals(View.GONE, activity.not_recycler_item.getVisibility());

        server.ok("/front/address/list", "[]");
        activity.onResume();
        server.settle();
        assertEquals(0, activity.addressList.size());
        assertEquals(View.VISIBLE, activity.not_recycler_item.getVisibility());
    }

    @Test
    public void addAndEditOpenTheEditorWithTheirType() {
        AddressListActivity activity = launch(-1);

        activity.findViewById(R.id.tv_add).performClick();
        Intent add = shadowOf(activity).getNextStartedActivity();
        assertEquals(EditorAddressActivity.class.getName(), add.getComponent().getClassName());
        assertEquals(0, add.getIntExtra("type", -1));

        row(activity.recyclerView, 1).findViewById(R.id.iv_editor).performClick();
        Intent edit = shadowOf(activity).getNextStartedActivity();
        assertEquals(1, edit.getIntExtra("type", -1));
        assertEquals("李四", ((AddressList) edit.getSerializableExtra("address")).getName());
    }

    @Test
    public void deleteSendsTheIdAndDropsTheRow() {
        AddressListActivity activity = launch(-1);
        server.ok("/front/address/removeById", "\"ok\"");

        row(activity.recyclerView, 0).findViewById(R.id.iv_delete).performClick();
        server.settle();

        assertEquals("7", server.param("/front/address/removeById", "id"));
        assertEquals(1, activity.addressList.size());
        assertEquals("李四", activity.addressList.get(0).getName());
    }

    @Test
    public void settingTheDefaultSendsTheIdAndMovesTheMark() {
        AddressListActivity activity = launch(-1);
        server.ok("/front/address/setDefault", "\"ok\"");

        row(activity.recyclerView, 1).findViewById(R.id.iv_check).performClick();
        server.settle();

        assertEquals("8", server.param("/front/address/setDefault", "id"));
        assertEquals(0, activity.addressList.get(0).getIsDefault());
        assertEquals(1, activity.addressList.get(1).getIsDefault());
    }

    @Test
    public void pickingAnAddressHandsItBackOnlyWhenAskedToSelect() {
        AddressListActivity browsing = launch(-1);
        row(browsing.recyclerView, 1).findViewById(R.id.ll_orderDetails).performClick();
        assertTrue(!browsing.isFinishing());

        AddressListActivity activity = launch(0);
        row(activity.recyclerView, 1).findViewById(R.id.ll_orderDetails).performClick();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals("8", result.getStringExtra("addressId"));
        assertEquals("李四", result.getStringExtra("name"));
        assertEquals("13900000000", result.getStringExtra("tel"));
        assertEquals("浙江-杭州-西湖区 文三路2号", result.getStringExtra("address"));
        assertEquals("浙江-杭州-西湖区", result.getStringExtra("address2"));
        assertEquals("文三路2号", result.getStringExtra("address3"));
    }

    @Test
    public void aFailedLoadShowsTheServersMessage() {
        server.fail("/front/address/list", "登录已过期");
        Robolectric.buildActivity(AddressListActivity.class).setup();
        server.settle();

        assertEquals("登录已过期", ShadowToast.getTextOfLatestToast());
    }
}
