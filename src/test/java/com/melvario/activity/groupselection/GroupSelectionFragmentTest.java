/*
 * Checks a group-selection page's product list: the request it sends for its title, how a row
 * renders, the tap to product details, a failing product list, row reuse and recreation. open
 * stubs an empty banner and two titles, 31 and 32, and returns the controller so recreate can
 * rebuild it. launch adds layout and a second settle so the pages exist and receive their
 * products. Each test stubs the products endpoint itself before launching.
 */
package com.melvario.activity.groupselection;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.melvario.MallServerRule;
import com.melvario.R;
import com.melvario.activity.productdetails.ProductDetailsActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static com.melvario.Ui.layout;
import static com.melvario.Ui.recreate;
import static com.melvario.Ui.reused;
import static com.melvario.Ui.row;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GroupSelectionFragmentTest {
    @Rule
    public MallServerRule server = new MallServerRule();

    private static final String PRODUCTS = "/server/sys/banner/getBannerProductList";

    /** Opens the screen with two titles, 31 and 32. */
    private ActivityController<GroupSelectionActivity> open() {
        server.ok("/front/banner/list", "{\"groupChoose\":[]}");
        server.ok("/server/sys/banner/getBannerProductTitleList", "[{\"id\":\"31\",\"title\":\"热销\"},{\"id\":\"32\",\"title\":\"新品\"}]");
        ActivityController<GroupSelectionActivity> screen = Robolectric.buildActivity(GroupSelectionActivity.class).setup();
        // Settles the banner and title answers; the pager's page titles come from the title list.
        server.settle();
        return screen;
    }

    private GroupSelectionActivity launch() {
        GroupSelectionActivity activity = open().get();
        // Layout and a second settle let the pages made from the titles request and bind their
        // products.
        layout(activity.getWindow().getDecorView());
        server.settle();
        return activity;
    }

    @Test
    public void groupSelectionPageListsTheProductsOfItsTitle() {
        server.ok(PRODUCTS, "{\"productDTOS\":[{\"id\":41,\"title\":\"智能手表\",\"price\":\"399.00\",\"rebate\":\"20.00\","
                + "\"random\":\"中签率30%\",\"zhRetunM\":\"380.00\",\"nowGroupBuyCount\":0,\"commissionList\":[\"2\",\"11\"]}]}");
        GroupSelectionActivity activity = launch();

        ViewPager pager = activity.findViewById(R.id.view_pager);
        assertEquals("新品", pager.getAdapter().getPageTitle(1));
        Fragment page = ((android.support.v4.app.FragmentPagerAdapter) pager.getAdapter()).getItem(0);
        // The first page asks for the first title's id, 31.
        assertEquals("31", server.requests(PRODUCTS).get(0).getRequestUrl().queryParameter("bannerProductId"));

        View row = row((RecyclerView) page.getView().findViewById(R.id.product_recyclerView), 0);
        assertEquals("智能手表", ((TextView) row.findViewById(R.id.tv_product_name)).getText().toString());
        // zhRetunM 380.00 fills the cash-back price line. nowGroupBuyCount 0 hides the count, and
        // commission 11 shows tv_eleven.
        assertEquals("直购返现售价 380.00", ((TextView) row.findViewById(R.id.tv_purchaseCashBack)).getText().toString());
        assertEquals(View.GONE, row.findViewById(R.id.tv_spell_group_num).getVisibility());
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_eleven).getVisibility());
        row.findViewById(R.id.layout_product).performClick();
        android.content.Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProductDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(41, next.getIntExtra("id", 0));
    }

    @Test
    public void failureIsShown() {
        server.fail(PRODUCTS, "商品加载失败");
        launch();
        assertEquals("商品加载失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aReusedRowShowsItsOwnCashBackCountAndTags() {
        // Product 41 has count 0, a 2 tag and no cash-back; product 42 has zhRetunM, count 3 and
        // an 11 tag.
        server.ok(PRODUCTS, "{\"productDTOS\":[{\"id\":41,\"nowGroupBuyCount\":0,\"commissionList\":[\"2\"]},"
                + "{\"id\":42,\"zhRetunM\":\"380.00\",\"nowGroupBuyCount\":3,\"commissionList\":[\"11\"]}]}");
        GroupSelectionActivity activity = launch();
        ViewPager pager = activity.findViewById(R.id.view_pager);
        Fragment page = ((android.support.v4.app.FragmentPagerAdapter) pager.getAdapter()).getItem(0);

        // The row from reused with positions 0 and 1 must show product 42's cash-back and count
        // and drop product 41's tv_two tag.
        View row = reused((RecyclerView) page.getView().findViewById(R.id.product_recyclerView), 0, 1);
        assertEquals(View.VISIBLE, row.findViewById(R.id.ll_purchaseCashBack).getVisibility());
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_spell_group_num).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.tv_two).getVisibility());
    }

    @Test
    public void pagesKeepTheirTitleWhenTheScreenIsRecreated() {
        server.ok(PRODUCTS, "{\"productDTOS\":[]}");
        // The expected list holds only 31 and 32, the two titles' ids, so a recreated page that
        // lost its title would add some other value.
        assertEquals("[31, 31, 31, 32, 32]", recreate(open(), server, PRODUCTS, "bannerProductId").toString());
    }
}
