/*
 * Robolectric tests for the blind-box tab of the main screen, a support fragment hosted in a
 * themed FragmentActivity. Opening the tab fires the set list, box, winner and notice requests.
 * The first set's id is expected on the first box request, and tapping another set requests that
 * set's boxes. Rows are read through row(), which binds them straight from the adapter, and a box
 * tap must start MakeOrderActivity with the box as the sku. The second test checks an empty set
 * list and a failing winners request.
 */
package com.melvario.activity.boxrecord;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.melvario.MallServerRule;
import com.melvario.R;
import com.melvario.activity.makeorder.MakeOrderActivity;
import com.melvario.activity.productdetails.ProductDetailsBean;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static com.melvario.Ui.layout;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The blind-box tab of the main screen: box sets, their boxes in two grids, the rolling winners
 * and notices, and a box tap that leads to the order screen.
 */
@RunWith(RobolectricTestRunner.class)
public class BlindBoxList2ActivityTest {
    @Rule
    public MallServerRule server = new MallServerRule();

    /**
     * The activity hosting the tab, whose started intents the tests read.
     */
    private FragmentActivity host;

    /** Hosts the tab as MainActivity does, in a support fragment activity with the app's theme. */
    static FragmentActivity host(Fragment fragment) {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class);
        // The theme is set before setup, because onCreate inflates with the app's theme.
        controller.get().setTheme(R.style.AppTheme);
        FragmentActivity activity = controller.setup().get();
        // commitNow attaches the tab synchronously, so its views exist and its first requests are
        // sent on return.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return activity;
    }

    private BlindBoxList2Activity open() {
        BlindBoxList2Activity tab = new BlindBoxList2Activity();
        host = host(tab);
        // Delivers the queued answers so the tab has bound its lists before the checks.
        server.settle();
        return tab;
    }

    /** The row the list shows at position, bound as the list binds it. */
    static android.view.View row(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        // Because the row is built and bound through the adapter, it exists without a layout pass
        // and carries the tap handlers the adapter sets.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    @Test
    public void setsBoxesAndFlippersShowAndABoxLeadsToItsOrder() {
        // Two sets are returned, and the first, id "11", is expected to be the one loaded at
        // start.
        server.ok("/front/box/list", "[{\"id\":\"11\",\"name\":\"潮玩\",\"image\":\"a.png\"},{\"id\":\"12\",\"name\":\"数码\",\"image\":\"b.png\"}]");
        // Four boxes come back, and the tab is expected to put three in one grid and one in the
        // other; only the first box has a title and image.
        server.ok("/front/box/getBlindBox", "[{\"id\":1,\"boxTitle\":\"潮玩盒\",\"boxPrice\":\"59.00\",\"boxImg\":\"1.png\"},"
                + "{\"id\":2,\"boxPrice\":\"99.00\"},{\"id\":3,\"boxPrice\":\"199.00\"},{\"id\":4,\"boxPrice\":\"399.00\"}]");
        // Two winner lines are returned, and each becomes one flipper child.
        server.ok("/front/box/getBingoList", "[\"张** 抽中 AirPods\",\"李** 抽中 Switch\"]");
        server.ok("/front/box/getNoticeList", "[{\"value\":\"新盒上架\"}]");

        BlindBoxList2Activity tab = open();

        assertEquals("盲盒", tab.tv_title.getText().toString());
        assertEquals("11", server.param("/front/box/getBlindBox", "id"));
        assertEquals(2, tab.recyclerView3.getAdapter().getItemCount());
        // Both sets' tabs stand side by side on the screen.
        layout(host.getWindow().getDecorView());
        // Checked after the layout above, because a RecyclerView adds its row views only when laid
        // out.
        assertEquals(2, tab.recyclerView3.getChildCount());
        assertEquals(3, tab.recyclerView.getAdapter().getItemCount());
        assertEquals(1, tab.recyclerView2.getAdapter().getItemCount());
        assertEquals(2, tab.viewFlipper.getChildCount());
        assertEquals("新盒上架", ((TextView) tab.viewFlipper2.getChildAt(0).findViewById(R.id.tv_winners)).getText().toString());

        // A tap on the second set loads its boxes.
        row(tab.recyclerView3, 1).findViewById(R.id.rl_select).performClick();
        server.settle();
        assertEquals("12", server.param("/front/box/getBlindBox", "id"));
        // selectIndex marks the tapped set: 1 on the second set and 0 on the first.
        assertEquals(1, tab.BlindBoxSetList.get(1).getSelectIndex());
        assertEquals(0, tab.BlindBoxSetList.get(0).getSelectIndex());

        // A tap on a box opens the order screen as a box purchase.
        android.view.View box = row(tab.recyclerView, 0);
        // The box's boxPrice "59.00" shows with a yuan sign.
        assertEquals("¥59.00", ((TextView) box.findViewById(R.id.tv_price)).getText().toString());
        box.findViewById(R.id.rl_details).performClick();
        Intent order = shadowOf(host).getNextStartedActivity();
        assertEquals(MakeOrderActivity.class.getName(), order.getComponent().getClassName());
        // buyType 4 is the value the order screen is expected to get for a box, and num 1 buys
        // one.
        assertEquals(4, order.getIntExtra("buyType", 0));
        assertEquals(1, order.getIntExtra("num", 0));
        assertEquals("潮玩盒", order.getStringExtra("title"));
        ProductDetailsBean.SkuListBean sku = (ProductDetailsBean.SkuListBean) order.getSerializableExtra("sku");
        // The numeric box id 1 arrives in the sku as the string "1".
        assertEquals("1", sku.getId());
        assertEquals("59.00", sku.getPrice());
    }

    @Test
    public void noSetsSendNoBoxRequestAndAFailureIsToasted() {
        // An empty set list leaves no set id to ask boxes for.
        server.ok("/front/box/list", "[]");
        server.fail("/front/box/getBingoList", "服务繁忙");
        server.ok("/front/box/getNoticeList", "[]");

        BlindBoxList2Activity tab = open();

        assertEquals(0, tab.recyclerView3.getAdapter().getItemCount());
        assertEquals(0, server.requests("/front/box/getBlindBox").size());
        // The failing winners request toasts the server's message as sent.
        assertEquals("服务繁忙", ShadowToast.getTextOfLatestToast());
    }
}
