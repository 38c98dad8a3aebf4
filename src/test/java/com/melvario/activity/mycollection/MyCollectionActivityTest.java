/*
 * Drives MyCollectionActivity against two stubbed favourites (ids 31 and 32) and removes them
 * through each row's swipe menu. launch() stubs the list, starts the screen and keeps its
 * RecyclerView in the list field, which remove() and the assertions read. A removal asks for
 * confirmation, then calls the favourite toggle path with the product id. On success the row
 * leaves the adapter; on failure the server's message is toasted and the rows stay.
 */
package com.melvario.activity.mycollection;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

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

import static com.melvario.Ui.click;
import static com.melvario.Ui.next;
import static com.melvario.Ui.row;
import static com.melvario.Ui.text;
import static org.junit.Assert.assertEquals;

/**
 * My collection as the mine page opens it: the favourites, opening one, and removing one through
 * the row's swipe menu after confirming.
 */
@RunWith(RobolectricTestRunner.class)
public class MyCollectionActivityTest {
    /**
     * The path the screen calls to drop a favourite; each test stubs it to succeed or to fail.
     */
    private static final String TOGGLE = "/front/product/favorite";

    @Rule
    public MallServerRule server = new MallServerRule();

    /**
     * Set by launch(); remove() and the assertions read it, so launch() must run first.
     */
    private RecyclerView list;

    private MyCollectionActivity launch() {
        server.ok("/front/product/myFavorite", "[{\"id\":31,\"saleNum\":\"8\"},{\"id\":32,\"saleNum\":\"3\"}]");
        MyCollectionActivity activity = Robolectric.buildActivity(MyCollectionActivity.class).setup().get();
        server.settle();
        list = activity.findViewById(R.id.recyclerView);
        return activity;
    }

    /** Opens the row's swipe menu, taps "删除" and confirms. */
    private void remove(int position) {
        SwipeMenuLayout swiped = (SwipeMenuLayout) row(list, position);
        // Opening with duration 0 and running computeScroll once settles the menu open, so its
        // button can be clicked.
        swiped.smoothOpenRightMenu(0);
        swiped.computeScroll();
        // The first child of the right-hand menu is the delete button.
        click(((ViewGroup) swiped.findViewById(com.yanzhenjie.recyclerview.swipe.R.id.swipe_right)).getChildAt(0));
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("您确定移除收藏?", text(confirm.findViewById(R.id.message_view)));
        click(confirm.findViewById(R.id.dialog_affirm_btn));
    }

    @Test
    public void favouritesAreListedOpenedAndRemoved() {
        server.ok(TOGGLE, "null");
        MyCollectionActivity activity = launch();
        // A saleNum of 8 renders as "8人已收藏".
        assertEquals("8人已收藏", text(row(list, 0).findViewById(R.id.tv_numberCollection)));
        click(row(list, 1).findViewById(R.id.ll_orderDetails));
        // Opening a favourite passes its id as an int extra, here 32 for the second row.
        assertEquals(32, next(activity, ProductDetailsActivity.class).getIntExtra("id", 0));

        remove(1);
        assertEquals("32", server.param(TOGGLE, "productId"));
        // After 32 is removed one row is left; removing 31 then empties the list and the empty
        // view shows.
        assertEquals(1, list.getAdapter().getItemCount());
        remove(0);
        assertEquals("31", server.param(TOGGLE, "productId"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.not_recycler_item).getVisibility());
    }

    @Test
    public void failedRemovalKeepsTheRowAndIsToasted() {
        server.fail(TOGGLE, "操作失败");
        launch();

        remove(0);

        assertEquals("操作失败", ShadowToast.getTextOfLatestToast());
        assertEquals(2, list.getAdapter().getItemCount());
    }
}
