/*
 * Checks the brand detail screen. launch() passes a banner bean with a title and remark as the
 * brand extra, plus brandId 5, then settles the server. The header texts come from that bean and
 * the product list from pageBrandProduct. Tab clicks send new requests whose sort parameters are
 * read back.
 */
package com.melvario.activity.branddetails;

import android.content.Intent;
import android.view.View;

import com.melvario.MallServerRule;
import com.melvario.R;
import com.melvario.activity.productdetails.ProductDetailsActivity;
import com.melvario.fragment.homefragment.home.GetPBannerListBean;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.melvario.Ui.click;
import static com.melvario.Ui.next;
import static com.melvario.Ui.row;
import static com.melvario.Ui.text;
import static org.junit.Assert.assertEquals;

/**
 * Brand details as the search results and the brand pavilion open them: the header from the
 * "brand" extra and the brand's products, sorted by the tabs.
 */
@RunWith(RobolectricTestRunner.class)
public class BrandDetailsActivityTest {
    private static final String PATH = "/front/product/pageBrandProduct";

    @Rule
    public MallServerRule server = new MallServerRule();

    private BrandDetailsActivity launch() {
        GetPBannerListBean brand = new GetPBannerListBean();
        brand.setTitle("花西子");
        brand.setRemark("东方彩妆");
        BrandDetailsActivity activity = Robolectric.buildActivity(BrandDetailsActivity.class,
                new Intent().putExtra("brand", brand).putExtra("brandId", "5")).setup().get();
        server.settle();
        return activity;
    }

    @Test
    public void brandShowsItsProductsWhichOpenTheirDetails() {
        // The product has discountRate 10, yet the row below is expected to hide its discount
        // badge.
        server.ok(PATH, "{\"list\":[{\"id\":31,\"title\":\"丝绒口红\",\"price\":\"99.00\",\"discountRate\":10}]}");
        BrandDetailsActivity activity = launch();

        assertEquals("花西子", text(activity.findViewById(R.id.tv_brandName)));
        assertEquals("东方彩妆", text(activity.findViewById(R.id.tv_brandIntroduce)));
        assertEquals("5", server.param(PATH, "brandId"));
        View product = row(activity.findViewById(R.id.product_recyclerView), 0);
        assertEquals(View.GONE, product.findViewById(R.id.rl_discount).getVisibility());
        click(product.findViewById(R.id.layout_product));
        // Tapping the row starts ProductDetailsActivity with the numeric id 31 as an int extra.
        assertEquals(31, next(activity, ProductDetailsActivity.class).getIntExtra("id", 0));

        // Clicking rl_tab here requests price sorted desc; the sales tab then switches sortField
        // to saleNum.
        click(activity.findViewById(R.id.rl_tab));
        assertEquals("desc", server.param(PATH, "sortBy"));
        assertEquals("price", server.param(PATH, "sortField"));
        click(activity.findViewById(R.id.tv_tab_sales));
        assertEquals("saleNum", server.param(PATH, "sortField"));
    }

    @Test
    public void emptyBrandShowsThePlaceholderAndAFailureIsToasted() {
        server.ok(PATH, "{\"list\":[]}");
        BrandDetailsActivity activity = launch();
        // An empty list shows the placeholder view.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.not_recycler_item).getVisibility());

        server.fail(PATH, "品牌不存在");
        // A failed request made by a tab click shows the server's message as a toast.
        click(activity.findViewById(R.id.tv_tab_sales));
        assertEquals("品牌不存在", ShadowToast.getTextOfLatestToast());
    }
}
