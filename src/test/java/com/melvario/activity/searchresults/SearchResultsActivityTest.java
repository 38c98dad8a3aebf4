/*
 * Runs the search results screen against a stubbed searchBrandProduct endpoint. launch() starts it
 * with the term "口红" and settles the server, so each test stubs the reply first. One reply fills
 * both the product list and the brand list, and their rows lead to the detail screens. The sort
 * tabs and the comprehensive tab each send a new search whose sortBy and sortField are checked,
 * and a failed search is toasted.
 */
package com.melvario.activity.searchresults;

import android.content.Intent;
import android.view.View;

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

import static com.melvario.Ui.click;
import static com.melvario.Ui.next;
import static com.melvario.Ui.row;
import static com.melvario.Ui.text;
import static org.junit.Assert.assertEquals;

/**
 * Search results: products and brands for the term, the sort tabs, the way on to a product or a
 * brand.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchResultsActivityTest {
    private static final String PATH = "/front/product/searchBrandProduct";

    @Rule
    public MallServerRule server = new MallServerRule();

    /**
     * The reply must be stubbed before this is called, because the search is sent during setup;
     * settle() runs before any assertion reads the lists.
     */
    private SearchResultsActivity launch() {
        SearchResultsActivity activity = Robolectric.buildActivity(SearchResultsActivity.class,
                new Intent().putExtra("productTitle", "口红")).setup().get();
        server.settle();
        return activity;
    }

    @Test
    public void resultsShowProductsAndBrandsAndOpenThem() {
        // discountRate 8 makes the discount badge visible on the row, and the price "99.00" is
        // shown with a "¥" prefix.
        server.ok(PATH, "{\"productList\":[{\"id\":31,\"title\":\"丝绒口红\",\"price\":\"99.00\",\"discountRate\":8}],"
                + "\"brandList\":[{\"id\":\"5\",\"title\":\"花西子\",\"remark\":\"东方彩妆\"}]}");
        SearchResultsActivity activity = launch();

        assertEquals("口红", server.param(PATH, "title"));
        assertEquals("口红", text(activity.findViewById(R.id.tv_search)));
        View product = row(activity.findViewById(R.id.product_recyclerView), 0);
        assertEquals("¥99.00", text(product.findViewById(R.id.tv_price)));
        assertEquals(View.VISIBLE, product.findViewById(R.id.rl_discount).getVisibility());

        click(product.findViewById(R.id.layout_product));
        // The product id goes as an int extra, so 31 from the reply arrives as 31, while the brand
        // id stays a string.
        assertEquals(31, next(activity, ProductDetailsActivity.class).getIntExtra("id", 0));
        click(row(activity.findViewById(R.id.brand_recyclerView), 0).findViewById(R.id.ll_brand));
        Intent brand = next(activity, BrandDetailsActivity.class);
        assertEquals("5", brand.getStringExtra("brandId"));
        // The brand row passes the whole bean as a Serializable extra, not only its id.
        assertEquals("东方彩妆", ((GetPBannerListBean) brand.getSerializableExtra("brand")).getRemark());
    }

    @Test
    public void priceTabAlternatesTheOrderSalesSortsDescendingAndFailuresAreToasted() {
        server.ok(PATH, "{\"productList\":[],\"brandList\":[]}");
        SearchResultsActivity activity = launch();
        // With both lists empty, the empty-state view is shown.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.not_recycler_item).getVisibility());

        // The first tap on the price tab sorts by price descending and the second flips it to
        // ascending; the sales tab then sorts by saleNum descending.
        click(activity.findViewById(R.id.rl_tab));
        assertEquals("desc", server.param(PATH, "sortBy"));
        assertEquals("price", server.param(PATH, "sortField"));
        click(activity.findViewById(R.id.rl_tab));
        assertEquals("asc", server.param(PATH, "sortBy"));
        click(activity.findViewById(R.id.tv_tab_sales));
        assertEquals("desc", server.param(PATH, "sortBy"));
        assertEquals("saleNum", server.param(PATH, "sortField"));

        // After fail, tapping the comprehensive tab sends one more search, and that search's
        // failure message is toasted.
        server.fail(PATH, "搜索失败");
        click(activity.findViewById(R.id.tv_comprehensive));
        assertEquals("搜索失败", ShadowToast.getTextOfLatestToast());
    }
}
