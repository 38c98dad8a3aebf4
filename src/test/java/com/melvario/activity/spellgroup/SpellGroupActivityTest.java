/*
 * Drives the group-buy start screen against stubbed server replies. launch stores a consumer id,
 * stubs the user-info reply and starts the screen with a two-unit order of one SKU. pickSize
 * chooses a group size from the dialog, and confirm presses the pay button and returns whatever
 * screen was started. The tests check the request parameters sent during startup, the price for
 * the chosen size and the extras passed to the order screen. They also check the private-group
 * rule and the failure toast.
 */
package com.melvario.activity.spellgroup;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.RadioButton;

import com.melvario.MallServerRule;
import com.melvario.R;
import com.melvario.activity.login.LoginModel;
import com.melvario.activity.makeorder.MakeOrderActivity;
import com.melvario.activity.productdetails.InGroupBean;
import com.melvario.activity.productdetails.ProductDetailsBean;
import com.melvario.utils.SharedPreferencesUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.melvario.Ui.click;
import static com.melvario.Ui.row;
import static com.melvario.Ui.text;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SpellGroupActivityTest {
    @Rule
    public MallServerRule server = new MallServerRule();

    /**
     * Endpoint for the group sizes; the tests read the productSkuId and count it was sent with.
     */
    private static final String SIZES = "/server/sys/product/getRebateAndCommByProductId";

    /**
     * Two size entries: index 0 has id 3, a name and a count of 3; index 1 has only id 5 and a
     * count of 5, so picking it exercises a size with no name.
     */
    private static final String SIZE_LIST = "[{\"id\":3,\"groupName\":\"3人团\",\"gourpCount\":3},{\"id\":5,\"gourpCount\":5}]";

    private SpellGroupActivity activity;

    /** Starts the screen with the extras it reads: title, sku and num (2 of a 12.50 SKU). */
    private void launch() {
        // Stored before the screen is built because its startup requests carry this id, which the
        // first test expects as consumerId on the user-info call.
        SharedPreferencesUtil.put(RuntimeEnvironment.getApplication(), LoginModel.CONSUMERID, "9");
        server.ok("/getUserInfo", "{\"nickName\":\"小明\"}");
        ProductDetailsBean.SkuListBean sku = new ProductDetailsBean.ProductSkuDTOSBean();
        sku.setId("501");
        sku.setPrice("12.50");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SpellGroupActivity.class)
                .putExtra("title", "蓝牙耳机").putExtra("sku", sku).putExtra("num", 2);
        activity = Robolectric.buildActivity(SpellGroupActivity.class, intent).setup().get();
        // Lets the replies to the requests made during setup be handled before any check reads the
        // screen.
        server.settle();
    }

    /** Opens the group-size dialog and picks row pos. */
    private void pickSize(int pos) {
        click(activity.findViewById(R.id.ll_selectGroupSize));
        Dialog dialog = ShadowDialog.getLatestDialog();
        row((RecyclerView) dialog.findViewById(R.id.recyclerView), pos).findViewById(R.id.ll_num).performClick();
        // Picking a row must also close the dialog.
        assertFalse(dialog.isShowing());
    }

    /**
     * Returns null when the click started nothing, which the validation test relies on; each call
     * also removes the started intent it returns from the shadow's queue.
     */
    private Intent confirm() {
        click(activity.findViewById(R.id.tv_confirm));
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void startsAGroupBuyWithTheChosenGroupSize() {
        server.ok(SIZES, SIZE_LIST);
        launch();
        // Two units at 12.50 give 25.00 before any group size is chosen.
        assertEquals("¥25.00", text(activity.getWindow().getDecorView(), R.id.tv_total_price));
        assertEquals("501", server.param(SIZES, "productSkuId"));
        assertEquals("2", server.param(SIZES, "count"));
        assertEquals("9", server.param("/getUserInfo", "consumerId"));

        pickSize(0);
        assertEquals("3人团", text(activity.getWindow().getDecorView(), R.id.tv_selectGroupSize));
        // Size 3 multiplies the 25.00 order total: 3 × 25.00 = 75.00.
        assertEquals("支付 ¥75.00 发起拼团", text(activity.getWindow().getDecorView(), R.id.tv_confirm));
        Intent order = confirm();
        assertEquals(MakeOrderActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("501", ((ProductDetailsBean.SkuListBean) order.getSerializableExtra("sku")).getId());
        // maxCount, commissionId and buyType all come out as 3 here, matching both the count and
        // the id of the first size entry, so this case does not tell those sources apart.
        assertEquals(3, order.getIntExtra("maxCount", 0));
        assertEquals(3, order.getIntExtra("commissionId", 0));
        assertEquals(3, order.getIntExtra("buyType", 0));
        // setting is 1 for the default public group and 0 for a private one, as the next test
        // shows.
        assertEquals(1, order.getIntExtra("setting", -1));
        assertEquals("75.00", order.getStringExtra("total"));
        // The first group member is named from the nickName of the user-info reply.
        assertEquals("小明", ((InGroupBean.MapBean) order.getSerializableExtra("map")).getGroupList().get(0).getName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void groupSizeIsRequiredAndAPrivateGroupOnlyForAnAngelColonel() {
        server.ok(SIZES, SIZE_LIST);
        launch();
        // Without a chosen size nothing is started and a toast asks for one.
        assertNull(confirm());
        assertEquals("请选择成团人数", ShadowToast.getTextOfLatestToast());

        ((RadioButton) activity.findViewById(R.id.rb_private)).setChecked(true);
        // Without the stored PRIVATE value the check does not stick: the public button stays
        // checked and a toast explains the restriction.
        assertTrue(((RadioButton) activity.findViewById(R.id.rb_public)).isChecked());
        assertEquals("私密团天使团长团中率降低一半，暂只支持天使团长发起", ShadowToast.getTextOfLatestToast());

        // With the stored PRIVATE value the same check now sticks, so the order goes out as
        // private.
        SharedPreferencesUtil.put(activity, LoginModel.PRIVATE, "天使团长");
        ((RadioButton) activity.findViewById(R.id.rb_private)).setChecked(true);
        pickSize(1);
        Intent order = confirm();
        assertEquals(0, order.getIntExtra("setting", -1));
        // Index 1 is the five-person entry: 5 × 25.00 = 125.00.
        assertEquals("125.00", order.getStringExtra("total"));
    }

    @Test
    public void failureIsShown() {
        server.fail(SIZES, "商品已下架");
        launch();
        // The failure message of the sizes call is shown as-is in a toast.
        assertEquals("商品已下架", ShadowToast.getTextOfLatestToast());
    }
}
