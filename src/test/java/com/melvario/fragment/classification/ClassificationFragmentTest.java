/*
 * Checks the classification tab against a stubbed category answer that holds two classes, each
 * with two second-level entries and one brand, shown in three lists. Tapping a class swaps the
 * second-level and brand rows to that class. Tapping a row starts the matching screen with extras
 * taken from the tapped entry. Because host() mounts the fragment and settles the server rule,
 * each answer must be stubbed before host() is called. A failed answer must surface the server's
 * message as a toast.
 */
package com.melvario.fragment.classification;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.melvario.MallServerRule;
import com.melvario.R;
import com.melvario.activity.branddetails.BrandDetailsActivity;
import com.melvario.activity.secondaryclassification.SecondaryClassificationActivity;
import com.melvario.fragment.homefragment.HomeClass;
import com.melvario.fragment.homefragment.home.GetPBannerListBean;

import static com.melvario.Ui.row;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ClassificationFragmentTest {
    @Rule
    public MallServerRule server = new MallServerRule();

    /**
     * Each class carries its second-level entries under catesDTOS and its brands under brandDTOS,
     * and a brand's description sits in commend.
     */
    public static final String CATES = "{\"list\":["
            + "{\"id\":1,\"title\":\"美妆\",\"catesDTOS\":[{\"id\":11,\"title\":\"口红\"},{\"id\":12,\"title\":\"面膜\"}],"
            + "\"brandDTOS\":[{\"id\":5,\"title\":\"兰蔻\",\"commend\":\"法国品牌\"}]},"
            + "{\"id\":2,\"title\":\"数码\",\"catesDTOS\":[{\"id\":21,\"title\":\"手机\"},{\"id\":22,\"title\":\"耳机\"}],"
            + "\"brandDTOS\":[{\"id\":6,\"title\":\"索尼\",\"commend\":\"日本品牌\"}]}]}";

    /**
     * commitNow attaches the fragment and creates its views at once, so the settle that follows
     * already finds the fragment's request to answer.
     */
    private FragmentActivity host() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new ClassificationFragment()).commitNow();
        server.settle();
        return activity;
    }

    @Test
    public void classListOpensTheSecondLevelOfTheTappedClassAndItsBrand() {
        server.ok("/server/sys/cates/getAllCates", CATES);
        FragmentActivity activity = host();

        RecyclerView classes = activity.findViewById(R.id.category_recyclerView);
        RecyclerView products = activity.findViewById(R.id.product_recyclerView);
        assertEquals(2, classes.getAdapter().getItemCount());
        // Before any tap the first class is selected, so the second-level list starts with that
        // class's first entry.
        assertEquals("口红", ((TextView) row(products, 0).findViewById(R.id.tv_product_name)).getText().toString());

        // Selecting the second class refills the second-level list, so its row 1 becomes the
        // second class's second entry.
        row(classes, 1).findViewById(R.id.tv_name).performClick();
        assertEquals("耳机", ((TextView) row(products, 1).findViewById(R.id.tv_product_name)).getText().toString());
        row(products, 1).findViewById(R.id.ll_classProduct).performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SecondaryClassificationActivity.class.getName(), next.getComponent().getClassName());
        // The id 22 belongs to the tapped second-level entry, not to its class.
        assertEquals(22, next.getIntExtra("id", 0));
        // The class and the row are both at index 1, so position and index each equal 1, whichever
        // of the two they record.
        assertEquals(1, next.getIntExtra("position", 0));
        assertEquals(1, next.getIntExtra("index", 0));
        // The whole class list goes along, both classes included.
        assertEquals(2, ((List<HomeClass.ListBean>) next.getSerializableExtra("list")).size());

        row((RecyclerView) activity.findViewById(R.id.brand_recyclerView), 0).findViewById(R.id.iv_brand).performClick();
        Intent brand = shadowOf(activity).getNextStartedActivity();
        assertEquals(BrandDetailsActivity.class.getName(), brand.getComponent().getClassName());
        // The JSON id is the number 6, but the brand id arrives as the string "6".
        assertEquals("6", brand.getStringExtra("brandId"));
        GetPBannerListBean bean = (GetPBannerListBean) brand.getSerializableExtra("brand");
        assertEquals("索尼", bean.getTitle());
        // The brand's commend text arrives as the bean's remark.
        assertEquals("日本品牌", bean.getRemark());
    }

    @Test
    public void failureIsShown() {
        server.fail("/server/sys/cates/getAllCates", "分类加载失败");
        host();
        assertEquals("分类加载失败", ShadowToast.getTextOfLatestToast());
    }
}
