/*
 * Tests the second-level class screen, started by digitalClass() the way the classification page
 * would start it, against a stubbed products-by-class endpoint. Each pager tab requests products
 * for its own class id, and catesIds() gathers those ids from every recorded request so they can
 * be checked as a set. One test follows a product row to the detail screen and then switches the
 * top class through the title list. The other recreates the screen and checks that the pages still
 * ask for the same classes.
 */
package com.melvario.activity.secondaryclassification;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.melvario.MallServerRule;
import com.melvario.R;
import com.melvario.activity.productdetails.ProductDetailsActivity;
import com.melvario.fragment.classification.ClassificationFragmentTest;
import com.melvario.fragment.homefragment.HomeClass;

import static com.melvario.Ui.click;
import static com.melvario.Ui.layout;
import static com.melvario.Ui.recreate;
import static com.melvario.Ui.row;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.Serializable;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SecondaryClassificationActivityTest {
    @Rule
    public MallServerRule server = new MallServerRule();

    /**
     * Collects the catesId of every recorded products request into a sorted set, so repeats and
     * order drop out: requests for 22, 21 and 22 still give "[21, 22]".
     */
    private java.util.SortedSet<String> catesIds() {
        java.util.SortedSet<String> ids = new java.util.TreeSet<>();
        for (okhttp3.mockwebserver.RecordedRequest r : server.requests("/server/sys/cates/getProductByCates")) {
            ids.add(r.getRequestUrl().queryParameter("catesId"));
        }
        return ids;
    }

    /** The class "数码" (id 22) opened at its second tab, as the classification page opens it. */
    private static Intent digitalClass() {
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), SecondaryClassificationActivity.class);
        intent.putExtra("id", 22);
        intent.putExtra("position", 1);
        intent.putExtra("index", 1);
        // The class list comes from the classification fixture; the cast selects putExtra's
        // Serializable overload.
        intent.putExtra("list", (Serializable) new Gson().fromJson(ClassificationFragmentTest.CATES, HomeClass.class).getList());
        return intent;
    }

    @Test
    public void secondLevelClassShowsItsTabsAndProductsAndSwitchesClass() {
        server.ok("/server/sys/cates/getProductByCates", "[{\"id\":301,\"title\":\"降噪耳机\",\"price\":\"899.00\"}]");
        SecondaryClassificationActivity activity = Robolectric.buildActivity(SecondaryClassificationActivity.class, digitalClass()).setup().get();
        // Laying out the window before settling lets the pager build its pages, and the checks
        // below rely on those pages' product requests.
        layout(activity.getWindow().getDecorView());
        server.settle();

        assertEquals("数码", activity.getTitle().toString());
        ViewPager pager = activity.findViewById(R.id.view_pager);
        // The position extra 1 selects the second tab, titled "耳机".
        assertEquals(1, pager.getCurrentItem());
        assertEquals("耳机", pager.getAdapter().getPageTitle(1));
        // each tab asks for the products of its own second-level class
        assertEquals("[21, 22]", catesIds().toString());

        Fragment page = ((android.support.v4.app.FragmentStatePagerAdapter) pager.getAdapter()).getItem(1);
        RecyclerView products = page.getView().findViewById(R.id.product_recyclerView);
        // The stubbed reply holds one product, so the empty-state view stays hidden.
        assertEquals(View.GONE, page.getView().findViewById(R.id.not_recycler_item).getVisibility());
        assertEquals("降噪耳机", ((TextView) row(products, 0).findViewById(R.id.tv_product_name)).getText().toString());
        row(products, 0).findViewById(R.id.layout_product).performClick();
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProductDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The product id 301 from the reply is passed as an int extra.
        assertEquals(301, details.getIntExtra("id", 0));

        // Tapping the title shows the list of top-level classes.
        click(activity.findViewById(R.id.view_tollbar_lr_title));
        RecyclerView classes = activity.findViewById(R.id.title_recyclerView);
        assertEquals(View.VISIBLE, classes.getVisibility());
        // Choosing row 0 switches the screen to "美妆", hides the list, resets the pager to tab 0
        // and replaces the tab titles.
        row(classes, 0).findViewById(R.id.tv_title).performClick();
        assertEquals("美妆", activity.getTitle().toString());
        assertEquals(View.GONE, classes.getVisibility());
        assertEquals(0, pager.getCurrentItem());
        assertEquals("面膜", pager.getAdapter().getPageTitle(1));
    }

    @Test
    public void pagesKeepTheirClassWhenTheScreenIsRecreated() {
        // An empty product list is enough here, because only the class ids of the requests are
        // checked.
        server.ok("/server/sys/cates/getProductByCates", "[]");
        ActivityController<SecondaryClassificationActivity> screen = Robolectric.buildActivity(SecondaryClassificationActivity.class, digitalClass()).setup();
        server.settle();
        // After recreation the requested class ids must still be exactly 21 and 22, so each
        // restored page keeps its own class.
        assertEquals("[21, 22]", recreate(screen, server, "/server/sys/cates/getProductByCates", "catesId").toString());
    }
}
