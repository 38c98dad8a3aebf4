/*
 * Opens the brand pavilion list with a title and a pavilion id in its intent, and stubs the brand
 * list answer. It checks that the id is sent as the pid parameter, that the title becomes the
 * screen title, and that a brand row opens brand details. An empty answer must show the
 * placeholder. open() builds the activity and then settles the server rule, so each answer must be
 * stubbed before open() is called.
 */
package com.melvario.fragment.homefragment.home;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.melvario.MallServerRule;
import com.melvario.R;
import com.melvario.activity.branddetails.BrandDetailsActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The brand pavilion list, as the gift-giving home tab opens it for one pavilion.
 */
@RunWith(RobolectricTestRunner.class)
public class BrandPavilionListActivityTest {
    @Rule
    public MallServerRule server = new MallServerRule();

    private BrandPavilionListActivity open() {
        // Both extras are strings, the id included.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BrandPavilionListActivity.class)
                .putExtra("title", "欧美名品").putExtra("id", "12");
        BrandPavilionListActivity activity = Robolectric.buildActivity(BrandPavilionListActivity.class, intent).setup().get();
        server.settle();
        return activity;
    }

    @Test
    public void listsThePavilionsBrandsAndOpensOne() {
        // The first brand's own id is 3 but its brandId is 40, which tells the two fields apart.
        // The second brand has no logo and no backgroundImg.
        server.ok("/front/product/listBrand", "[{\"id\":\"3\",\"brandId\":\"40\",\"title\":\"香奈儿\",\"remark\":\"法国\","
                + "\"logo\":\"l.png\",\"img\":\"i.png\",\"backgroundImg\":\"bg.png\"},"
                + "{\"id\":\"4\",\"brandId\":\"41\",\"title\":\"迪奥\",\"remark\":\"法国\",\"img\":\"j.png\"}]");
        BrandPavilionListActivity activity = open();

        assertEquals("12", server.param("/front/product/listBrand", "pid"));
        assertEquals("欧美名品", activity.getTitle());
        assertEquals(View.GONE, activity.not_recycler_item.getVisibility());
        RecyclerView list = activity.recyclerView;
        assertEquals(2, list.getAdapter().getItemCount());
        // Measuring and laying out the list creates its view holders; without this,
        // findViewHolderForAdapterPosition finds no row.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_brand).performClick();

        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(BrandDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The detail screen gets brandId 40, not the entry's id 3.
        assertEquals("40", details.getStringExtra("brandId"));
        GetPBannerListBean brand = (GetPBannerListBean) details.getSerializableExtra("brand");
        assertEquals("香奈儿", brand.getTitle());
        assertEquals("法国", brand.getRemark());
        // The background image is handed on with the brand bean.
        assertEquals("bg.png", brand.getBackgroundImg());
    }

    @Test
    public void anEmptyPavilionShowsThePlaceholder() {
        server.ok("/front/product/listBrand", "[]");
        BrandPavilionListActivity activity = open();

        // With an empty answer the placeholder is visible and the adapter holds no rows.
        assertEquals(View.VISIBLE, activity.not_recycler_item.getVisibility());
        assertEquals(0, activity.recyclerView.getAdapter().getItemCount());
    }
}
