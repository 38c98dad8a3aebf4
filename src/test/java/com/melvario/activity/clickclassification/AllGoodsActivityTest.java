/*
 * Checks the group-buy goods grid. launch() opens AllGoodsActivity against a stubbed product
 * array. The test reads the first request's tag and sort values and each row's group-buy and
 * cash-back lines. It then taps the sort tabs and checks the tag each one sends, or that an empty
 * answer shows the placeholder and a failure shows a toast.
 */
package com.melvario.activity.clickclassification;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.melvario.MallServerRule;
import com.melvario.R;
import com.melvario.activity.productdetails.ProductDetailsActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.melvario.Ui.click;
import static com.melvario.Ui.launch;
import static com.melvario.Ui.next;
import static com.melvario.Ui.row;
import static com.melvario.Ui.text;
import static org.junit.Assert.assertEquals;

/**
 * The group-buy goods grid, as the gift catalogue opens it: the tabs' sort tags and the rows'
 * group-buy and cash-back lines.
 */
@RunWith(RobolectricTestRunner.class)
public class AllGoodsActivityTest {
    private static final String PATH = "/server/sys/product/getAllGroupBuyProduct";

    @Rule
    public MallServerRule server = new MallServerRule();

    @Test
    public void gridShowsGroupBuyGoodsSortedByTheTabs() {
        // The first product has a group count of 3 and a cash-back price. The second has count "0"
        // and no zhRetunM, which hides both lines.
        server.ok(PATH, "[{\"id\":31,\"img\":\"a.png,b.png\",\"nowGroupBuyCount\":\"3\",\"zhRetunM\":\"80.00\"},"
                + "{\"id\":32,\"img\":\"c.png\",\"nowGroupBuyCount\":\"0\"}]");
        AllGoodsActivity activity = launch(AllGoodsActivity.class);
        // The first load sorts by price asc.
        assertEquals("price", server.param(PATH, "tag"));
        assertEquals("asc", server.param(PATH, "sort"));

        RecyclerView list = activity.findViewById(R.id.product_recyclerView);
        assertEquals("3个拼团订单即将成团", text(row(list, 0).findViewById(R.id.tv_spell_group_num)));
        assertEquals("直购返现售价 80.00", text(row(list, 0).findViewById(R.id.tv_purchaseCashBack)));
        View second = row(list, 1);
        // A count of "0" hides the group line rather than showing zero.
        assertEquals(View.GONE, second.findViewById(R.id.tv_spell_group_num).getVisibility());
        assertEquals(View.GONE, second.findViewById(R.id.ll_purchaseCashBack).getVisibility());
        click(second.findViewById(R.id.layout_product));
        // The row click starts ProductDetailsActivity with the row's numeric id as an int extra.
        assertEquals(32, next(activity, ProductDetailsActivity.class).getIntExtra("id", 0));

        // The tv_pc and tv_groupNum tabs send the tags pc and nowGroupBuyCount.
        click(activity.findViewById(R.id.tv_pc));
        assertEquals("pc", server.param(PATH, "tag"));
        click(activity.findViewById(R.id.tv_groupNum));
        assertEquals("nowGroupBuyCount", server.param(PATH, "tag"));
    }

    @Test
    public void emptyGridShowsThePlaceholderAndAFailureIsToasted() {
        server.ok(PATH, "[]");
        AllGoodsActivity activity = launch(AllGoodsActivity.class);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.not_recycler_item).getVisibility());

        server.fail(PATH, "活动已结束");
        // A failure on the tv_comprehensive tab shows the server's message as a toast.
        click(activity.findViewById(R.id.tv_comprehensive));
        assertEquals("活动已结束", ShadowToast.getTextOfLatestToast());
    }
}
