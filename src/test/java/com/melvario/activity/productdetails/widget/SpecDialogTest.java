package com.melvario.activity.productdetails.widget;

import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.Gson;
import com.melvario.R;
import com.melvario.activity.productdetails.ProductDetailsBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class SpecDialogTest {

    private String text(SpecDialog dialog, int id) {
        return ((android.widget.TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void choosingASpecAndACountWithinItsStockHandsThemBack() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ProductDetailsBean data = new Gson().fromJson("{\"skuList\":["
                + "{\"id\":\"s1\",\"mainImg\":\"\",\"price\":\"99.00\",\"discountPrice\":\"99.00\",\"stock\":5,\"properties\":\"红色\"},"
                + "{\"id\":\"s2\",\"mainImg\":\"\",\"price\":\"129.00\",\"discountPrice\":\"119.00\",\"stock\":2,\"properties\":\"蓝色\"}]}",
                ProductDetailsBean.class);
        final Object[] chosen = new Object[4];
        SpecDialog dialog = new SpecDialog(host, data, 4);
        dialog.show();
        dialog.setOnSelectListener(new SpecDialog.OnSelectListener() {
            @Override
            public void onSelect(ProductDetailsBean.SkuListBean sku, int selectIndex, int buyNum, int buyType) {
                chosen[0] = sku.getProperties();
                chosen[1] = selectIndex;
                chosen[2] = buyNum;
                chosen[3] = buyType;
            }
        });
        assertEquals("￥99.00", text(dialog, R.id.tv_price));
        assertEquals("红色", text(dialog, R.id.tv_selected_spec));
        assertEquals(View.GONE, dialog.findViewById(R.id.ll_memberPrice).getVisibility());

        RecyclerView specs = dialog.findViewById(R.id.recyclerView);
        specs.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        specs.layout(0, 0, 1080, 600);
        specs.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ll_spec).performClick();
        assertEquals("￥129.00", text(dialog, R.id.tv_price));
        assertEquals("库存：2件", text(dialog, R.id.tv_store_num));
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.ll_memberPrice).getVisibility());

        dialog.findViewById(R.id.iv_add).performClick();
        dialog.findViewById(R.id.iv_add).performClick();
        assertEquals("购买数量不能超过库存", ShadowToast.getTextOfLatestToast());
        assertEquals("2", text(dialog, R.id.tv_buy_num));
        dialog.findViewById(R.id.ic_sub).performClick();
        dialog.findViewById(R.id.ic_sub).performClick();
        assertEquals("1", text(dialog, R.id.tv_buy_num));
        dialog.findViewById(R.id.iv_add).performClick();

        dialog.findViewById(R.id.tv_submit).performClick();
        assertEquals("蓝色", chosen[0]);
        assertEquals(1, chosen[1]);
        assertEquals(2, chosen[2]);
        assertEquals(4, chosen[3]);
        assertFalse(dialog.isShowing());
    }
}
