package com.melvario.activity.mycollection;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melvario.MallServerRule;
import com.melvario.R;
import com.melvario.activity.productdetails.ProductDetailsActivity;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * My collection, as the mine page opens it: the favourites, opening one, and removing one through
 * the row's swipe menu after confirming.
 */
@RunWith(RobolectricTestRunner.class)
public class MyCollectionActivityTest {
    private static final String LIST = "/front/product/myFavorite";
    private static final String TOGGLE = "/front/product/favorite";

    @Rule
    public MallServerRule server = new MallServerRule();

    private MyCollectionActivity launch() {
        MyCollectionActivity activity = Robolectric.buildActivity(MyCollectionActivity.class).setup().get();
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

    /** Taps "删除" in the row's swipe menu, then confirms in the dialog. */
    private void removeRow(RecyclerView list, int position) {
        SwipeMenuLayout swiped = (SwipeMenuLayout) row(list, position);
        swiped.smoothOpenRightMenu(0);
        swiped.computeScroll();
        ViewGroup menu = swiped.findViewById(com.yanzhenjie.recyclerview.swipe.R.id.swipe_right);
        click(menu.getChildAt(0));
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("您确定移除收藏?", ((TextView) confirm.findViewById(R.id.message_view)).getText().toString());
        click(confirm.findViewById(R.id.dialog_affirm_btn));
    }

    @Test
    public void favouritesAreListedOpenedAndRemoved() {
        server.ok(LIST, "[{\"id\":31,\"title\":\"丝绒口红\",\"img\":\"\",\"price\":\"99.00\",\"saleNum\":\"8\"},"
                + "{\"id\":32,\"title\":\"香水\",\"img\":\"\",\"price\":\"199.00\",\"saleNum\":\"3\"}]");
        server.ok(TOGGLE, "null");
        MyCollectionActivity activity = launch();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        assertEquals("8人已收藏", ((TextView) row(list, 0).findViewById(R.id.tv_numberCollection)).getText().toString());

        click(row(list, 1).findViewById(R.id.ll_orderDetails));
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProductDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(32, details.getIntExtra("id", 0));

        removeRow(list, 1);
        assertEquals("32", server.param(TOGGLE, "productId"));
        assertEquals(1, list.getAdapter().getItemCount());
        removeRow(list, 0);
        assertEquals("31", server.param(TOGGLE, "productId"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.not_recycler_item).getVisibility());
    }

    @Test
    public void failedRemovalKeepsTheRowAndIsToasted() {
        server.ok(LIST, "[{\"id\":31,\"title\":\"丝绒口红\",\"img\":\"\",\"price\":\"99.00\",\"saleNum\":\"8\"}]");
        server.fail(TOGGLE, "操作失败");
        MyCollectionActivity activity = launch();
        RecyclerView list = activity.findViewById(R.id.recyclerView);

        removeRow(list, 0);

        assertEquals("操作失败", ShadowToast.getTextOfLatestToast());
        assertEquals(1, list.getAdapter().getItemCount());
    }
}
