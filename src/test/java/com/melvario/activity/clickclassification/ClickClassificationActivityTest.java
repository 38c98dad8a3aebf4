/*
 * Tests the first-level class screen as the home class grid opens it, with an id, a position and
 * the whole class list parsed from the shared CATES JSON. One request to getWeekTopAndXlByCates
 * fills two lists, week-hot and sales. A tapped sub-class opens the second-level screen, and a
 * class picked from the title drop-down reloads the same screen. A failed first request ends in a
 * toast.
 */
package com.melvario.activity.clickclassification;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.melvario.MallServerRule;
import com.melvario.R;
import com.melvario.activity.productdetails.ProductDetailsActivity;
import com.melvario.activity.secondaryclassification.SecondaryClassificationActivity;
import com.melvario.fragment.classification.ClassificationFragmentTest;
import com.melvario.fragment.homefragment.HomeClass;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.Serializable;

import static com.melvario.Ui.click;
import static com.melvario.Ui.row;
import static com.melvario.Ui.text;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ClickClassificationActivityTest {
    @Rule
    public MallServerRule server = new MallServerRule();

    private static final String PATH = "/server/sys/cates/getWeekTopAndXlByCates";

    private ClickClassificationActivity launch() {
        // as the home page's class grid starts it: the tapped class's id and position and all classes
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ClickClassificationActivity.class);
        intent.putExtra("id", 1);
        intent.putExtra("position", 0);
        // The class list comes from the fixture shared with ClassificationFragmentTest. The title
        // and sub-classes checked below come from the entry at position 0 and from the second
        // entry.
        intent.putExtra("list", (Serializable) new Gson().fromJson(ClassificationFragmentTest.CATES, HomeClass.class).getList());
        ClickClassificationActivity activity = Robolectric.buildActivity(ClickClassificationActivity.class, intent).setup().get();
        server.settle();
        return activity;
    }

    @Test
    public void firstLevelClassShowsWeekHotAndSalesAndOpensSecondLevel() {
        // weekProductDTOS fills the week-hot list and xlProductDTOS fills the sales list, each
        // with one product here.
        server.ok(PATH, "{\"weekProductDTOS\":[{\"id\":7,\"title\":\"口红礼盒\",\"price\":\"199.00\",\"weekGroupBuyCount\":\"12\"}],"
                + "\"xlProductDTOS\":[{\"id\":8,\"title\":\"保湿面膜\",\"price\":\"59.00\",\"rebate\":\"3.00\",\"random\":\"中签率50%\","
                + "\"nowGroupBuyCount\":3,\"commissionList\":[\"5\"]}]}");
        ClickClassificationActivity activity = launch();

        assertEquals("美妆", activity.getTitle().toString());
        assertEquals("1", server.param(PATH, "catesId"));
        View week = row((RecyclerView) activity.findViewById(R.id.weekHot_recyclerView), 0);
        // The week row shows weekGroupBuyCount inside its sentence.
        assertEquals("本周已拼12个", text(week, R.id.tv_group_num));
        View sale = row((RecyclerView) activity.findViewById(R.id.product_recyclerView), 0);
        assertEquals("保湿面膜", text(sale, R.id.tv_product_name));
        assertEquals("3个拼团订单即将成团", text(sale, R.id.tv_spell_group_num));
        // This product has a rebate, yet its cash-back row stays hidden, while tv_five is shown.
        assertEquals(View.GONE, sale.findViewById(R.id.ll_purchaseCashBack).getVisibility());
        assertEquals(View.VISIBLE, sale.findViewById(R.id.tv_five).getVisibility());
        sale.findViewById(R.id.layout_product).performClick();
        // The sales row click sends the product's int id 8.
        assertEquals(8, shadowOf(activity).getNextStartedActivity().getIntExtra("id", 0));

        // The second sub-class opens SecondaryClassificationActivity with its own id 12, the
        // first-level position 0, and index 1 for the tapped sub-class.
        row((RecyclerView) activity.findViewById(R.id.class_recyclerView), 1).findViewById(R.id.tv_name).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SecondaryClassificationActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(12, next.getIntExtra("id", 0));
        assertEquals(0, next.getIntExtra("position", -1));
        assertEquals(1, next.getIntExtra("index", 0));

        // another class picked from the title's drop-down is loaded in place
        click(activity.findViewById(R.id.view_tollbar_lr_title));
        // Picking the second drop-down entry starts a request for catesId 2; settling lets it
        // finish before the title and sub-class row are read.
        row((RecyclerView) activity.findViewById(R.id.title_recyclerView), 1).findViewById(R.id.tv_title).performClick();
        server.settle();
        assertEquals("数码", activity.getTitle().toString());
        assertEquals("2", server.param(PATH, "catesId"));
        assertEquals("手机", text(row((RecyclerView) activity.findViewById(R.id.class_recyclerView), 0), R.id.tv_name));
    }

    @Test
    public void failureIsShown() {
        // Failing the launch request is enough for the message to appear as a toast.
        server.fail(PATH, "分类不存在");
        launch();
        assertEquals("分类不存在", ShadowToast.getTextOfLatestToast());
    }
}
