/*
 * Drives the address list screen against answers queued on MallServerRule. The list loads two
 * addresses, and taps on a row's edit, check, delete and body views either send requests or start
 * the editor. A tap on a row body returns the address only when the screen was started with the
 * selectAddress extra. Each test launches afresh through launchList, which queues the list answer
 * before the launch so the screen's first request finds it.
 */
package com.melvario.activity.address;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.melvario.MallServerRule;
import com.melvario.R;
import com.melvario.activity.address.details.EditorAddressActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.melvario.Ui.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AddressListActivityTest {
    @Rule
    public MallServerRule server = new MallServerRule();

    /**
     * The first address has no tel, address or detail, so rows must bind with those fields
     * missing; the second is the one the tests edit, pick and set as default.
     */
    private AddressListActivity launchList(Intent intent) {
        server.ok("/front/address/list", "[{\"id\":7,\"name\":\"张三\",\"isDefault\":1},{\"id\":8,\"name\":\"李四\","
                + "\"tel\":\"139\",\"address\":\"浙江-杭州\",\"detail\":\"文三路2号\",\"isDefault\":0}]");
        return launch(AddressListActivity.class, intent);
    }

    /**
     * The call is qualified because a method named row declared in this class hides the statically
     * imported one, whatever its parameters.
     */
    private View row(AddressListActivity activity, int i) {
        return com.melvario.Ui.row(activity.recyclerView, i);
    }

    @Test
    public void listingAddingAndEditing() {
        AddressListActivity activity = launchList(new Intent());
        assertEquals("文三路2号", text(row(activity, 1), R.id.tv_details));
        assertEquals(View.GONE, activity.not_recycler_item.getVisibility());

        click(activity, R.id.tv_add);
        Intent add = started(activity);
        assertEquals(EditorAddressActivity.class.getName(), add.getComponent().getClassName());
        // Adding passes type 0 and editing type 1; -1 as the default makes a missing extra fail.
        assertEquals(0, add.getIntExtra("type", -1));
        click(row(activity, 1).findViewById(R.id.iv_editor));
        Intent edit = started(activity);
        assertEquals(1, edit.getIntExtra("type", -1));
        assertEquals("李四", ((AddressList) edit.getSerializableExtra("address")).getName());

        // An empty list on the next load makes the screen show its empty view. onResume is called
        // directly to load again, and idle lets the answer arrive.
        server.ok("/front/address/list", "[]");
        activity.onResume();
        idle();
        assertEquals(View.VISIBLE, activity.not_recycler_item.getVisibility());
    }

    @Test
    public void deletingAndSettingTheDefault() {
        AddressListActivity activity = launchList(new Intent());
        server.ok("/front/address/setDefault", "\"ok\"");
        click(row(activity, 1).findViewById(R.id.iv_check));
        // Tapping the second row's check sends that row's id, 8. The local list is updated to
        // match without a reload, so the old default at index 0 loses its flag.
        assertEquals("8", server.param("/front/address/setDefault", "id"));
        assertEquals(0, activity.addressList.get(0).getIsDefault());
        assertEquals(1, activity.addressList.get(1).getIsDefault());

        server.ok("/front/address/removeById", "\"ok\"");
        click(row(activity, 0).findViewById(R.id.iv_delete));
        // Deleting row 0 sends id 7 and removes it from the local list, leaving the second address
        // as the only entry.
        assertEquals("7", server.param("/front/address/removeById", "id"));
        assertEquals("李四", activity.addressList.get(0).getName());
        assertEquals(1, activity.addressList.size());
    }

    @Test
    public void pickingAnAddressHandsItBackOnlyWhenAskedToSelect() {
        AddressListActivity browsing = launchList(new Intent());
        click(row(browsing, 1).findViewById(R.id.ll_orderDetails));
        // Without selectAddress, tapping a row body does not finish the screen.
        assertFalse(browsing.isFinishing());

        AddressListActivity activity = launchList(new Intent().putExtra("selectAddress", 0));
        click(row(activity, 1).findViewById(R.id.ll_orderDetails));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals("8", result.getStringExtra("addressId"));
        // The result joins the region and the detail with one space, "浙江-杭州" then "文三路2号", and
        // passes the detail alone in address3.
        assertEquals("浙江-杭州 文三路2号", result.getStringExtra("address"));
        assertEquals("文三路2号", result.getStringExtra("address3"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aFailedLoadShowsTheServersMessage() {
        // The failure answer's message is shown as a toast.
        server.fail("/front/address/list", "登录已过期");
        launch(AddressListActivity.class);
        assertEquals("登录已过期", toast());
    }
}
