package com.melvario.activity.address.details;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.melvario.MallServerRule;
import com.melvario.R;
import com.melvario.activity.address.AddressList;
import com.melvario.activity.login.LoginModel;
import com.melvario.utils.SharedPreferencesUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class EditorAddressActivityTest {
    @Rule
    public MallServerRule server = new MallServerRule();

    private EditorAddressActivity launch(Intent intent) {
        EditorAddressActivity activity = Robolectric.buildActivity(EditorAddressActivity.class, intent).setup().get();
        server.settle();
        return activity;
    }

    /** Taps the row named name in the picker's list. */
    private void pick(View dialog, int listId, String name) {
        RecyclerView list = dialog.findViewById(listId);
        list.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1500, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 300, 1500);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView tv = list.getChildAt(i).findViewById(R.id.tv_name);
            if (tv.getText().toString().equals(name)) {
                tv.performClick();
                server.settle();
                return;
            }
        }
        throw new AssertionError("no row " + name);
    }

    @Test
    public void addingPicksTheRegionThroughTheThreeLevelsAndSavesANewAddress() {
        SharedPreferencesUtil.put(RuntimeEnvironment.getApplication(), LoginModel.CONSUMERID, "5");
        EditorAddressActivity activity = launch(new Intent().putExtra("type", 0));
        activity.et_name.setText("王五");
        activity.et_mobile.setText("13700000000");
        activity.tv_houseNum.setText("中山路3号");

        server.ok("/getCityList", "[{\"id\":11,\"name\":\"江苏省\"},{\"id\":12,\"name\":\"浙江省\"}]");
        activity.tv_address.performClick();
        server.settle();
        assertEquals("0", server.param("/getCityList", "parentId"));
        View dialog = ShadowDialog.getLatestDialog().findViewById(R.id.province_list).getRootView();

        server.ok("/getCityList", "[{\"id\":1201,\"name\":\"杭州市\"}]");
        pick(dialog, R.id.province_list, "浙江省");
        assertEquals("12", server.param("/getCityList", "parentId"));
        server.ok("/getCityList", "[{\"id\":120101,\"name\":\"西湖区\"},{\"id\":120102,\"name\":\"上城区\"}]");
        pick(dialog, R.id.city_list, "杭州市");
        assertEquals("1201", server.param("/getCityList", "parentId"));
        pick(dialog, R.id.area_list, "上城区");
        dialog.findViewById(R.id.tv_confirm).performClick();
        assertEquals("浙江省-杭州市-上城区", activity.tv_address.getText().toString());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        activity.findViewById(R.id.ll_check).performClick();
        server.settle();
        server.ok("/front/address/saveOrUpdate", "\"ok\"");
        activity.findViewById(R.id.tv_save).performClick();
        server.settle();

        String path = "/front/address/saveOrUpdate";
        assertEquals("0", server.param(path, "id"));
        assertEquals("5", server.param(path, "memberId"));
        assertEquals("王五", server.param(path, "name"));
        assertEquals("13700000000", server.param(path, "tel"));
        assertEquals("浙江省-杭州市-上城区", server.param(path, "address"));
        assertEquals("中山路3号", server.param(path, "detail"));
        assertEquals("1", server.param(path, "isDefault"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void editingShowsTheAddressAndSavesItUnderItsId() {
        AddressList address = new Gson().fromJson("{\"id\":8,\"name\":\"李四\",\"tel\":\"13900000000\","
                + "\"address\":\"浙江-杭州-西湖区\",\"detail\":\"文三路2号\",\"isDefault\":1}", AddressList.class);
        EditorAddressActivity activity = launch(new Intent().putExtra("type", 1).putExtra("address", address));
        assertEquals("李四", activity.et_name.getText().toString());
        assertEquals("浙江-杭州-西湖区", activity.tv_address.getText().toString());

        activity.et_mobile.setText("13911111111");
        server.ok("/front/address/saveOrUpdate", "\"ok\"");
        activity.findViewById(R.id.tv_save).performClick();
        server.settle();

        assertEquals("8", server.param("/front/address/saveOrUpdate", "id"));
        assertEquals("13911111111", server.param("/front/address/saveOrUpdate", "tel"));
        assertEquals("1", server.param("/front/address/saveOrUpdate", "isDefault"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void savingWithAnEmptyFieldOrAFailedAnswerKeepsTheScreenOpen() {
        EditorAddressActivity activity = launch(new Intent().putExtra("type", 0));
        activity.et_name.setText("王五");
        activity.et_mobile.setText("13700000000");
        activity.findViewById(R.id.tv_save).performClick();
        assertEquals("请选择收货地址", ShadowToast.getTextOfLatestToast());
        assertTrue(server.requests("/front/address/saveOrUpdate").isEmpty());
        server.settle();

        activity.tv_address.setText("浙江省-杭州市-上城区");
        activity.tv_houseNum.setText("中山路3号");
        server.fail("/front/address/saveOrUpdate", "地址过多");
        activity.findViewById(R.id.tv_save).performClick();
        server.settle();
        assertEquals(1, server.requests("/front/address/saveOrUpdate").size());
        assertFalse(activity.isFinishing());
    }
}
