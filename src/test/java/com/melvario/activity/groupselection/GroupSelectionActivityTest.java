/*
 * Checks that the group-selection screen makes a page per product title and fills each page with
 * that title's products. It also checks that a row opens product details, that the instructions
 * swap with the banner, and that a failing title list is toasted. launchGroups stubs the banner,
 * title and product endpoints before launching.
 */
package com.melvario.activity.groupselection;

import android.content.Intent;
import android.view.View;

import com.jiarui.base.bases.BaseFragmentAdapter;
import com.melvario.MallServerRule;
import com.melvario.R;
import com.melvario.activity.productdetails.ProductDetailsActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.melvario.Ui.*;
import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class GroupSelectionActivityTest {
    @Rule
    public MallServerRule server = new MallServerRule();

    private static final String PRODUCTS = "/server/sys/banner/getBannerProductList";

    private GroupSelectionActivity launchGroups() {
        server.ok("/front/banner/list", "{\"groupChoose\":[{\"id\":\"1\",\"img\":\"\"}]}");
        server.ok("/server/sys/banner/getBannerProductTitleList", "[{\"id\":\"t1\",\"title\":\"美妆\"},{\"id\":\"t2\",\"title\":\"鲜花\"}]");
        // One product with nowGroupBuyCount 3, commissions 2 and 7, and no zhRetunM.
        server.ok(PRODUCTS, "{\"productDTOS\":[{\"id\":42,\"title\":\"玫瑰礼盒\",\"nowGroupBuyCount\":3,\"commissionList\":[\"2\",\"7\"]}]}");
        return launch(GroupSelectionActivity.class);
    }

    @Test
    public void eachTitleListsItsProductsAndAProductOpensItsDetails() {
        GroupSelectionActivity activity = launchGroups();
        assertEquals("鲜花", activity.viewPager.getAdapter().getPageTitle(1).toString());
        GroupSelectionFragment first = (GroupSelectionFragment) ((BaseFragmentAdapter) activity.viewPager.getAdapter()).getItem(0);
        View product = row(first.product_recyclerView, 0);
        assertEquals("玫瑰礼盒", text(product, R.id.tv_product_name));
        // The count 3 shows in the row. The cash-back line stays hidden without zhRetunM, and
        // commission 7 shows tv_seven while tv_five stays gone.
        assertEquals("3个拼团订单即将成团", text(product, R.id.tv_spell_group_num));
        assertEquals(View.GONE, product.findViewById(R.id.ll_purchaseCashBack).getVisibility());
        assertEquals(View.VISIBLE, product.findViewById(R.id.tv_seven).getVisibility());
        assertEquals(View.GONE, product.findViewById(R.id.tv_five).getVisibility());

        click(product.findViewById(R.id.layout_product));
        Intent details = started(activity);
        assertEquals(ProductDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(42, details.getIntExtra("id", 0));

        // Turning to a page asks again for that page's products.
        int before = server.requests(PRODUCTS).size();
        activity.viewPager.setCurrentItem(1);
        idle();
        // The new request carries the second title's id, t2, and exactly one more products request
        // was made.
        assertEquals("t2", server.param(PRODUCTS, "bannerProductId"));
        assertEquals(before + 1, server.requests(PRODUCTS).size());
    }

    @Test
    public void theInstructionsUnfoldInPlaceOfTheBannerAndAFailureShowsTheMessage() {
        GroupSelectionActivity activity = launchGroups();
        assertEquals(View.GONE, activity.ll_instructions.getVisibility());
        // tv_toView toggles: the first tap shows the instructions and hides the banner, and the
        // second brings the banner back.
        click(activity, R.id.tv_toView);
        assertEquals(View.VISIBLE, activity.ll_instructions.getVisibility());
        assertEquals(View.GONE, activity.banner.getVisibility());
        click(activity, R.id.tv_toView);
        assertEquals(View.VISIBLE, activity.banner.getVisibility());

        server.fail("/server/sys/banner/getBannerProductTitleList", "活动已结束");
        // A second screen is launched after the title list is switched to a failure, and its
        // message is expected as the toast.
        launch(GroupSelectionActivity.class);
        assertEquals("活动已结束", toast());
    }
}
