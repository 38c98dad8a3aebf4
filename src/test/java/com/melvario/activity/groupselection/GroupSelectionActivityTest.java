package com.melvario.activity.groupselection;

import android.content.Intent;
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
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GroupSelectionActivityTest {
    @Rule
    public MallServerRule server = new MallServerRule();

    private static final String PRODUCTS = "/server/sys/banner/getBannerProductList";

    private GroupSelectionActivity launch() {
        server.ok("/front/banner/list", "{\"groupChoose\":[{\"id\":\"1\",\"img\":\"\"}]}");
        server.ok("/server/sys/banner/getBannerProductTitleList", "[{\"id\":\"t1\",\"title\":\"美妆\"},{\"id\":\"t2\",\"title\":\"鲜花\"}]");
        server.ok(PRODUCTS, "{\"productDTOS\":[{\"id\":42,\"title\":\"玫瑰礼盒\",\"img\":\"\",\"price\":\"99.00\","
                + "\"rebate\":\"5.00\",\"random\":\"10%\",\"nowGroupBuyCount\":3,\"commissionList\":[\"2\",\"7\"]}]}");
        GroupSelectionActivity activity = Robolectric.buildActivity(GroupSelectionActivity.class).setup().get();
        server.settle();
        return activity;
    }

    @Test
    public void eachTitleListsItsProductsAndAProductOpensItsDetails() {
        GroupSelectionActivity activity = launch();
        assertEquals(2, activity.viewPager.getAdapter().getCount());
        assertEquals("鲜花", activity.viewPager.getAdapter().getPageTitle(1).toString());

        GroupSelectionFragment first = (GroupSelectionFragment) ((com.jiarui.base.bases.BaseFragmentAdapter)
                activity.viewPager.getAdapter()).getItem(0);
        RecyclerView list = first.product_recyclerView;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("玫瑰礼盒", ((TextView) row.findViewById(R.id.tv_product_name)).getText().toString());
        assertEquals("3个拼团订单即将成团", ((TextView) row.findViewById(R.id.tv_spell_group_num)).getText().toString());
        assertEquals(View.GONE, row.findViewById(R.id.ll_purchaseCashBack).getVisibility());
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_seven).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.tv_five).getVisibility());

        row.findViewById(R.id.layout_product).performClick();
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProductDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(42, details.getIntExtra("id", 0));

        // Turning to a page asks again for that page's products.
        int before = server.requests(PRODUCTS).size();
        activity.viewPager.setCurrentItem(1);
        server.settle();
        assertEquals("t2", server.param(PRODUCTS, "bannerProductId"));
        assertEquals(before + 1, server.requests(PRODUCTS).size());
    }

    @Test
    public void theInstructionsUnfoldInPlaceOfTheBanner() {
        GroupSelectionActivity activity = launch();
        assertEquals(View.GONE, activity.ll_instructions.getVisibility());
        assertEquals(View.VISIBLE, activity.banner.getVisibility());
        activity.findViewById(R.id.tv_toView).performClick();
        server.settle();
        assertEquals(View.VISIBLE, activity.ll_instructions.getVisibility());
        assertEquals(View.GONE, activity.banner.getVisibility());
        activity.findViewById(R.id.tv_toView).performClick();
        assertEquals(View.GONE, activity.ll_instructions.getVisibility());
    }

    @Test
    public void aFailedTitleListShowsTheMessage() {
        server.fail("/server/sys/banner/getBannerProductTitleList", "活动已结束");
        Robolectric.buildActivity(GroupSelectionActivity.class).setup();
        server.settle();
        assertEquals("活动已结束", ShadowToast.getTextOfLatestToast());
    }
}
