package com.melvario.activity.spellgroup;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.jiarui.base.BaseApplication;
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

import static com.melvario.ListRows.row;
import static com.melvario.ListRows.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SpellGroupActivityTest {
    @Rule
    public MallServerRule server = new MallServerRule();

    private static final String SIZES = "/server/sys/product/getRebateAndCommByProductId";

    private SpellGroupActivity launch() {
        SharedPreferencesUtil.put(BaseApplication.getAppContext(), LoginModel.CONSUMERID, "9");
        server.ok(SIZES, "[{\"id\":3,\"groupName\":\"3人团\",\"gourpCount\":3,\"rebate\":5.5},"
                + "{\"id\":5,\"groupName\":\"5人团\",\"gourpCount\":5,\"rebate\":8.0}]");
        server.ok("/getUserInfo", "{\"nickName\":\"小明\",\"avatarUrl\":\"a.png\"}");
        ProductDetailsBean.SkuListBean sku = new ProductDetailsBean.SkuListBean();
        sku.setId("501");
        sku.setProductId("88");
        sku.setPrice("12.50");
        sku.setProperties("黑色");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SpellGroupActivity.class)
                .putExtra("title", "蓝牙耳机").putExtra("sku", sku).putExtra("num", 2);
        SpellGroupActivity activity = Robolectric.buildActivity(SpellGroupActivity.class, intent).setup().get();
        server.settle();
        return activity;
    }

    private String text(SpellGroupActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Opens the group-size dialog and picks row pos. */
    private void pickSize(SpellGroupActivity activity, int pos) {
        tap(activity.findViewById(R.id.ll_selectGroupSize));
        Dialog dialog = ShadowDialog.getLatestDialog();
        row((RecyclerView) dialog.findViewById(R.id.recyclerView), pos).findViewById(R.id.ll_num).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void startsAGroupBuyWithTheChosenGroupSize() {
        SpellGroupActivity activity = launch();
        assertEquals("¥25.00", text(activity, R.id.tv_total_price));
        assertEquals("501", server.param(SIZES, "productSkuId"));
        assertEquals("2", server.param(SIZES, "count"));
        assertEquals("9", server.param("/getUserInfo", "consumerId"));

        pickSize(activity, 0);
        assertEquals("3人团", text(activity, R.id.tv_selectGroupSize));
        assertEquals("¥5.5", text(activity, R.id.tv_commission));
        assertEquals("支付 ¥75.00 发起拼团", text(activity, R.id.tv_confirm));
        tap(activity.findViewById(R.id.tv_confirm));

        Intent order = shadowOf(activity).getNextStartedActivity();
        assertEquals(MakeOrderActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("501", ((ProductDetailsBean.SkuListBean) order.getSerializableExtra("sku")).getId());
        assertEquals(3, order.getIntExtra("maxCount", 0));
        assertEquals(3, order.getIntExtra("commissionId", 0));
        assertEquals(3, order.getIntExtra("buyType", 0));
        assertEquals(1, order.getIntExtra("setting", -1));
        assertEquals("75.00", order.getStringExtra("total"));
        assertEquals("小明", ((InGroupBean.MapBean) order.getSerializableExtra("map")).getGroupList().get(0).getName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void groupSizeIsRequiredAndAPrivateGroupOnlyForAnAngelColonel() {
        SpellGroupActivity activity = launch();
        tap(activity.findViewById(R.id.tv_confirm));
        assertEquals("请选择成团人数", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        ((RadioButton) activity.findViewById(R.id.rb_private)).setChecked(true);
        assertTrue(((RadioButton) activity.findViewById(R.id.rb_public)).isChecked());
        assertEquals("私密团天使团长团中率降低一半，暂只支持天使团长发起", ShadowToast.getTextOfLatestToast());

        SharedPreferencesUtil.put(activity, LoginModel.PRIVATE, "天使团长");
        ((RadioButton) activity.findViewById(R.id.rb_private)).setChecked(true);
        pickSize(activity, 1);
        tap(activity.findViewById(R.id.tv_confirm));
        Intent order = shadowOf(activity).getNextStartedActivity();
        assertEquals(0, order.getIntExtra("setting", -1));
        assertEquals("125.00", order.getStringExtra("total"));
    }

    @Test
    public void failureIsShown() {
        server.fail(SIZES, "商品已下架");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SpellGroupActivity.class);
        ProductDetailsBean.SkuListBean sku = new ProductDetailsBean.SkuListBean();
        sku.setId("502");
        sku.setPrice("1.00");
        intent.putExtra("sku", sku).putExtra("num", 1);
        Robolectric.buildActivity(SpellGroupActivity.class, intent).setup();
        server.settle();
        assertEquals("商品已下架", ShadowToast.getTextOfLatestToast());
    }
}
