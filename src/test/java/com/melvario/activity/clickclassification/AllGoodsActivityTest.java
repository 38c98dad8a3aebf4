package com.melvario.activity.clickclassification;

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

/**
 * The group-buy goods grid, as the gift catalogue's "all goods" opens it: its tabs' sort tags and
 * the rows' group-buy and cash-back lines.
 */
@RunWith(RobolectricTestRunner.class)
public class AllGoodsActivityTest {
    private static final String PATH = "/server/sys/product/getAllGroupBuyProduct";

    @Rule
    public MallServerRule server = new MallServerRule();

    private AllGoodsActivity launch() {
        AllGoodsActivity activity = Robolectric.buildActivity(AllGoodsActivity.class).setup().get();
        server.settle();
        return activity;
    }

    private void click(View view) {
        view.performClick();
        server.settle();
    }

    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void gridShowsGroupBuyGoodsSortedByTheTabs() {
        server.ok(PATH, "[{\"id\":31,\"title\":\"丝绒口红\",\"price\":\"99.00\",\"rebate\":\"5.00\",\"img\":\"a.png,b.png\","
                + "\"nowGroupBuyCount\":\"3\",\"zhRetunM\":\"80.00\"},"
                + "{\"id\":32,\"title\":\"香水\",\"price\":\"199.00\",\"rebate\":\"9.00\",\"img\":\"c.png\","
                + "\"nowGroupBuyCount\":\"0\"}]");
        AllGoodsActivity activity = launch();
        assertEquals("price", server.param(PATH, "tag"));
        assertEquals("asc", server.param(PATH, "sort"));

        RecyclerView list = activity.findViewById(R.id.product_recyclerView);
        View first = row(list, 0);
        assertEquals("3个拼团订单即将成团", text(first, R.id.tv_spell_group_num));
        assertEquals("直购返现售价 80.00", text(first, R.id.tv_purchaseCashBack));
        View second = row(list, 1);
        assertEquals(View.GONE, second.findViewById(R.id.tv_spell_group_num).getVisibility());
        assertEquals(View.GONE, second.findViewById(R.id.ll_purchaseCashBack).getVisibility());

        click(second.findViewById(R.id.layout_product));
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProductDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(32, details.getIntExtra("id", 0));

        click(activity.findViewById(R.id.tv_pc));
        assertEquals("pc", server.param(PATH, "tag"));
        click(activity.findViewById(R.id.tv_groupNum));
        assertEquals("nowGroupBuyCount", server.param(PATH, "tag"));
    }

    @Test
    public void emptyGridShowsThePlaceholderAndAFailureIsToasted() {
        server.ok(PATH, "[]");
        AllGoodsActivity activity = launch();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.not_recycler_item).getVisibility());

        server.fail(PATH, "活动已结束");
        click(activity.findViewById(R.id.tv_comprehensive));
        assertEquals("活动已结束", ShadowToast.getTextOfLatestToast());
    }
}
