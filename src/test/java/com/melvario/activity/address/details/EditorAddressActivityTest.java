/*
 * Fills in the address editor and saves it against answers queued on MallServerRule. The region
 * picker loads each level from /getCityList with the chosen parent's id: the province level at
 * parentId 0, then the city level, then the area level. choose queues the next level's answer
 * before each tap, so the request that tap sends finds it. Saves are checked by the parameters
 * sent to saveOrUpdate and by whether the screen finishes.
 */
package com.melvario.activity.address.details;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.google.gson.Gson;
import com.melvario.MallServerRule;
import com.melvario.R;
import com.melvario.activity.address.AddressList;
import com.melvario.activity.login.LoginModel;
import com.melvario.utils.SharedPreferencesUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.melvario.Ui.*;
import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class EditorAddressActivityTest {
    @Rule
    public MallServerRule server = new MallServerRule();

    private static final String SAVE = "/front/address/saveOrUpdate";

    /** Taps the region row at index i of the picker's list; next answers the level below, if any. */
    private void choose(int listId, int i, String next) {
        // A null next is for the area level, whose tap loads nothing more.
        if (next != null) {
            server.ok("/getCityList", next);
        }
        // Ui.row lays the list out first, so i is the adapter position; the tap goes to the row's
        // name view.
        click(row((RecyclerView) dialog().findViewById(listId), i).findViewById(R.id.tv_name));
    }

    @Test
    public void addingPicksTheRegionLevelByLevelAndSavesANewAddress() {
        // The member id saved here is sent as memberId with the save.
        SharedPreferencesUtil.put(RuntimeEnvironment.getApplication(), LoginModel.CONSUMERID, "5");
        EditorAddressActivity activity = launch(EditorAddressActivity.class, new Intent().putExtra("type", 0));
        activity.et_name.setText("王五");
        activity.et_mobile.setText("137");
        activity.tv_houseNum.setText("中山路3号");

        server.ok("/getCityList", "[{\"id\":11,\"name\":\"江苏省\"},{\"id\":12,\"name\":\"浙江省\"}]");
        click(activity.tv_address);
        // The first load asks for the top level with parentId 0. Each later check shows the id of
        // the row just tapped: the second province, 12, then its city, 1201.
        assertEquals("0", server.param("/getCityList", "parentId"));
        choose(R.id.province_list, 1, "[{\"id\":1201,\"name\":\"杭州市\"}]");
        assertEquals("12", server.param("/getCityList", "parentId"));
        choose(R.id.city_list, 0, "[{\"id\":3,\"name\":\"西湖区\"},{\"id\":4,\"name\":\"上城区\"}]");
        assertEquals("1201", server.param("/getCityList", "parentId"));
        choose(R.id.area_list, 1, null);
        // With all three levels chosen, confirm writes them joined by "-" into the address field
        // and closes the picker.
        click(dialog().findViewById(R.id.tv_confirm));
        assertEquals("浙江省-杭州市-上城区", text(activity.tv_address));
        assertFalse(dialog().isShowing());

        // The tick makes the save send isDefault 1, and a new address (type 0) is saved with id 0.
        click(activity, R.id.ll_check);
        server.ok(SAVE, "\"ok\"");
        click(activity, R.id.tv_save);
        assertEquals("0", server.param(SAVE, "id"));
        assertEquals("5", server.param(SAVE, "memberId"));
        assertEquals("浙江省-杭州市-上城区", server.param(SAVE, "address"));
        assertEquals("1", server.param(SAVE, "isDefault"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anotherCityDropsTheAreaPickedUnderTheFirst() {
        EditorAddressActivity activity = launch(EditorAddressActivity.class);
        server.ok("/getCityList", "[{\"id\":12,\"name\":\"浙江省\"}]");
        click(activity.tv_address);
        choose(R.id.province_list, 0, "[{\"id\":1201,\"name\":\"杭州市\"},{\"id\":1202,\"name\":\"宁波市\"}]");
        choose(R.id.city_list, 0, "[{\"id\":3,\"name\":\"西湖区\"},{\"id\":4,\"name\":\"上城区\"}]");
        choose(R.id.area_list, 1, null);
        // Choosing another city reloads the areas, and the area picked under the first city no
        // longer counts. The next confirm therefore leaves the picker open until an area of the
        // new city is chosen.
        choose(R.id.city_list, 1, "[{\"id\":5,\"name\":\"海曙区\"}]");
        click(dialog().findViewById(R.id.tv_confirm));
        assertTrue(dialog().isShowing());
        choose(R.id.area_list, 0, null);
        click(dialog().findViewById(R.id.tv_confirm));
        assertEquals("浙江省-宁波市-海曙区", text(activity.tv_address));
    }

    @Test
    public void editingShowsTheAddressAndSavesItUnderItsId() {
        // In edit mode the address arrives as a serializable extra with type 1. Its address string
        // is shown as it is, and the save carries its id, 8, with the changed tel.
        AddressList address = new Gson().fromJson("{\"id\":8,\"name\":\"李四\",\"tel\":\"139\",\"address\":\"浙江-杭州\","
                + "\"detail\":\"文三路2号\",\"isDefault\":1}", AddressList.class);
        EditorAddressActivity activity = launch(EditorAddressActivity.class,
                new Intent().putExtra("type", 1).putExtra("address", address));
        assertEquals("浙江-杭州", text(activity.tv_address));
        activity.et_mobile.setText("138");
        server.ok(SAVE, "\"ok\"");
        click(activity, R.id.tv_save);
        assertEquals("8", server.param(SAVE, "id"));
        assertEquals("138", server.param(SAVE, "tel"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anEmptyFieldOrARefusalKeepsTheScreenOpen() {
        EditorAddressActivity activity = launch(EditorAddressActivity.class);
        activity.et_name.setText("王五");
        activity.et_mobile.setText("137");
        // With no region chosen, save only shows a toast and sends nothing.
        click(activity, R.id.tv_save);
        assertEquals("请选择收货地址", toast());
        assertTrue(server.requests(SAVE).isEmpty());

        activity.tv_address.setText("浙江省-杭州市-上城区");
        activity.tv_houseNum.setText("中山路3号");
        // With every field filled, a refused save sends exactly one request and keeps the screen
        // open.
        server.fail(SAVE, "地址过多");
        click(activity, R.id.tv_save);
        assertEquals(1, server.requests(SAVE).size());
        assertFalse(activity.isFinishing());
    }
}
