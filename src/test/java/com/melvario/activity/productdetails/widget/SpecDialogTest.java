/*
 * Robolectric test of SpecDialog. Given a product's skus and a buy type, the dialog lets the user
 * pick a sku and a count bounded by that sku's stock, then reports the sku, index, count and buy
 * type to OnSelectListener and closes.
 */
package com.melvario.activity.productdetails.widget;

import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.Gson;
import com.melvario.R;
import com.melvario.activity.productdetails.ProductDetailsBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.melvario.Ui.*;
import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class SpecDialogTest {

    @Test
    public void choosingASpecAndACountWithinItsStockHandsThemBack() {
        ProductDetailsBean data = new Gson().fromJson("{\"skuList\":[{\"price\":\"99.00\",\"discountPrice\":\"99.00\","
                + "\"stock\":5,\"properties\":\"红色\"},{\"price\":\"129.00\",\"discountPrice\":\"119.00\",\"stock\":2,"
                + "\"properties\":\"蓝色\"}]}", ProductDetailsBean.class);
        final StringBuilder chosen = new StringBuilder();
        // The 4 passed here comes back as buyType in onSelect.
        final SpecDialog dialog = new SpecDialog(launch(AppCompatActivity.class), data, 4);
        dialog.show();
        dialog.setOnSelectListener(new SpecDialog.OnSelectListener() {
            @Override
            public void onSelect(ProductDetailsBean.SkuListBean sku, int selectIndex, int buyNum, int buyType) {
                chosen.append(sku.getProperties()).append(selectIndex).append(buyNum).append(buyType);
            }
        });
        assertEquals("￥99.00", text(dialog.findViewById(R.id.tv_price)));
        // The first sku's price equals its discountPrice, so the member price row is hidden. The
        // second sku's prices differ, and selecting it shows the row.
        assertEquals(View.GONE, dialog.findViewById(R.id.ll_memberPrice).getVisibility());

        click(row((RecyclerView) dialog.findViewById(R.id.recyclerView), 1).findViewById(R.id.ll_spec));
        assertEquals("￥129.00", text(dialog.findViewById(R.id.tv_price)));
        assertEquals("库存：2件", text(dialog.findViewById(R.id.tv_store_num)));
        assertEquals("蓝色", text(dialog.findViewById(R.id.tv_selected_spec)));
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.ll_memberPrice).getVisibility());

        click(dialog.findViewById(R.id.iv_add));
        click(dialog.findViewById(R.id.iv_add));
        // From 1, the first add reaches the stock of 2 and the second is refused.
        assertEquals("购买数量不能超过库存", toast());
        click(dialog.findViewById(R.id.ic_sub));
        click(dialog.findViewById(R.id.ic_sub));
        // Two subtractions from 2 stop at 1.
        assertEquals("1", text(dialog.findViewById(R.id.tv_buy_num)));
        click(dialog.findViewById(R.id.iv_add));
        click(dialog.findViewById(R.id.tv_submit));
        // 蓝色124 is the properties, index 1, count 2 and buy type 4 run together.
        assertEquals("蓝色124", chosen.toString());
        assertFalse(dialog.isShowing());
    }
}
