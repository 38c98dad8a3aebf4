package com.melvario.activity.branddetails;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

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

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Brand details, opened as the search results and the brand pavilion open it: the brand's header
 * from the "brand" extra and its products, sorted by the tabs.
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
        brand.setLogo("logo.png");
        brand.setBackgroundImg("bg.png");
        BrandDetailsActivity activity = Robolectric.buildActivity(BrandDetailsActivity.class,
                new Intent().putExtra("brand", brand).putExtra("brandId", "5")).setup().get();
        server.settle();
        return activity;
    }

    private void click(View view) {
        view.performClick();
        server.settle();
    }

    @Test
    public void brandShowsItsProductsWhichOpenTheirDetails() {
        server.ok(PATH, "{\"list\":[{\"id\":31,\"title\":\"丝绒口红\",\"img\":\"\",\"price\":\"99.00\",\"discountRate\":10}]}");
        BrandDetailsActivity activity = launch();

        assertEquals("花西子", ((TextView) activity.findViewById(R.id.tv_brandName)).getText().toString());
        assertEquals("东方彩妆", ((TextView) activity.findViewById(R.id.tv_brandIntroduce)).getText().toString());
        assertEquals("5", server.param(PATH, "brandId"));
        assertEquals(View.GONE, activity.findViewById(R.id.not_recycler_item).getVisibility());
        RecyclerView list = activity.findViewById(R.id.product_recyclerView);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2000);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(View.GONE, row.findViewById(R.id.rl_discount).getVisibility());

        click(row.findViewById(R.id.layout_product));
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProductDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(31, details.getIntExtra("id", 0));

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
        assertEquals(View.VISIBLE, activity.findViewById(R.id.not_recycler_item).getVisibility());

        server.fail(PATH, "品牌不存在");
        click(activity.findViewById(R.id.tv_tab_sales));
        assertEquals("品牌不存在", ShadowToast.getTextOfLatestToast());
    }
}
