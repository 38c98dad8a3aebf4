package com.melvario.activity.searchresults;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.melvario.MallServerRule;
import com.melvario.R;
import com.melvario.activity.branddetails.BrandDetailsActivity;
import com.melvario.activity.productdetails.ProductDetailsActivity;
import com.melvario.fragment.homefragment.home.GetPBannerListBean;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Search results: products and brands for the term, the sort tabs, and the way on to a product or
 * a brand.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchResultsActivityTest {
    private static final String PATH = "/front/product/searchBrandProduct";

    @Rule
    public MallServerRule server = new MallServerRule();

    private SearchResultsActivity launch() {
        SearchResultsActivity activity = Robolectric.buildActivity(SearchResultsActivity.class,
                new Intent().putExtra("productTitle", "口红")).setup().get();
        server.settle();
        return activity;
    }

    /** A tap, then the main thread runs, which also lets ButterKnife take the next tap. */
    private void click(View view) {
        view.performClick();
        server.settle();
    }

    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void resultsShowProductsAndBrandsAndOpenThem() {
        server.ok(PATH, "{\"productList\":[{\"id\":31,\"title\":\"丝绒口红\",\"img\":\"\",\"price\":\"99.00\","
                + "\"discountRate\":8}],\"brandList\":[{\"id\":\"5\",\"title\":\"花西子\",\"logo\":\"\","
                + "\"backgroundImg\":\"bg.png\",\"remark\":\"东方彩妆\"}]}");
        SearchResultsActivity activity = launch();

        assertEquals("口红", server.param(PATH, "title"));
        assertEquals("口红", ((TextView) activity.findViewById(R.id.tv_search)).getText().toString());
        View product = row(activity.findViewById(R.id.product_recyclerView), 0);
        assertEquals("¥99.00", ((TextView) product.findViewById(R.id.tv_price)).getText().toString());
        assertEquals(View.VISIBLE, product.findViewById(R.id.rl_discount).getVisibility());

        click(product.findViewById(R.id.layout_product));
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProductDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(31, details.getIntExtra("id", 0));

        click(row(activity.findViewById(R.id.brand_recyclerView), 0).findViewById(R.id.ll_brand));
        Intent brand = shadowOf(activity).getNextStartedActivity();
        assertEquals(BrandDetailsActivity.class.getName(), brand.getComponent().getClassName());
        assertEquals("5", brand.getStringExtra("brandId"));
        assertEquals("东方彩妆", ((GetPBannerListBean) brand.getSerializableExtra("brand")).getRemark());
    }

    @Test
    public void priceTabAlternatesTheOrderAndSalesSortsDescending() {
        server.ok(PATH, "{\"productList\":[],\"brandList\":[]}");
        SearchResultsActivity activity = launch();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.not_recycler_item).getVisibility());

        click(activity.findViewById(R.id.rl_tab));
        assertEquals("desc", server.param(PATH, "sortBy"));
        assertEquals("price", server.param(PATH, "sortField"));
        click(activity.findViewById(R.id.rl_tab));
        assertEquals("asc", server.param(PATH, "sortBy"));

        click(activity.findViewById(R.id.tv_tab_sales));
        assertEquals("desc", server.param(PATH, "sortBy"));
        assertEquals("saleNum", server.param(PATH, "sortField"));
    }

    @Test
    public void failureIsToasted() {
        server.fail(PATH, "搜索失败");
        launch();

        assertEquals("搜索失败", ShadowToast.getTextOfLatestToast());
    }
}
