/*
 * Hosts the group-buy tab, built with type 2, in a bare FragmentActivity with consumer id 8
 * stored, and stubs the group list endpoint. It checks the request parameters, a row's text, the
 * order intent when joining, the error toast, and that the type survives recreation. open stores
 * the id, adds the fragment with commitNow so its view exists at once, then settles the server so
 * the list answer is applied before the view is returned.
 */
package com.melvario.fragment.homefragment.home;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.melvario.MallServerRule;
import com.melvario.R;
import com.melvario.activity.login.LoginModel;
import com.melvario.activity.makeorder.MakeOrderActivity;
import com.melvario.activity.productdetails.InGroupBean;
import com.melvario.activity.productdetails.ProductDetailsBean;
import com.melvario.utils.SharedPreferencesUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static com.melvario.Ui.recreate;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The group-buy tab (no screen hosts it, so a plain activity does): the open groups of its type,
 * and joining one.
 */
@RunWith(RobolectricTestRunner.class)
public class TabSpellGroupTest {
    @Rule
    public MallServerRule server = new MallServerRule();

    private FragmentActivity activity;

    private View open() {
        SharedPreferencesUtil.put(RuntimeEnvironment.getApplication(), LoginModel.CONSUMERID, "8");
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The constructor argument becomes the "type" parameter of the list request.
        TabSpellGroup tab = new TabSpellGroup(2);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        server.settle();
        return tab.getView();
    }

    @Test
    public void listsTheOpenGroupsAndJoinsOne() {
        // maxCount 5 with groupNowCount 3 gives "还差2人拼团成功" (5 − 3 = 2), and price "59" shows as
        // "¥59"; map holds the leader and the members already in the group.
        server.ok("/server/sys/groupbuy/getGroupBuyQuickAll", "[{\"id\":\"90\",\"title\":\"口红\",\"maxCount\":5,"
                + "\"groupNowCount\":3,\"pskuCount\":1,\"groupTime\":4102444800000,"
                + "\"map\":{\"img\":\"a.png\",\"name\":\"小红\",\"groupList\":[{\"img\":\"b.png\",\"name\":\"小明\"}]},"
                + "\"productSkuDTO\":{\"id\":\"300\",\"productId\":\"869\",\"mainImg\":\"m.png\",\"price\":\"59\",\"properties\":\"红色\"}}]");
        View view = open();

        assertEquals("8", server.param("/server/sys/groupbuy/getGroupBuyQuickAll", "consumerId"));
        assertEquals("2", server.param("/server/sys/groupbuy/getGroupBuyQuickAll", "type"));
        RecyclerView list = view.findViewById(R.id.recyclerView);
        // The plain host never lays the list out on its own, so a manual measure and layout at
        // 1080×1920 binds row 0 for findViewHolderForAdapterPosition.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("还差2人拼团成功", ((TextView) row.findViewById(R.id.tv_few_people)).getText().toString());
        assertEquals("¥59", ((TextView) row.findViewById(R.id.tv_price)).getText().toString());
        // Joining goes straight to the order screen; no request is stubbed for it.
        row.findViewById(R.id.tv_inGroup).performClick();

        Intent order = shadowOf(activity).getNextStartedActivity();
        assertEquals(MakeOrderActivity.class.getName(), order.getComponent().getClassName());
        // The extras are copied from the row's data: groupBuyId from id, maxCount 5, the SKU bean
        // and the leader map; buyType 2 and whereGet "3" are fixed values.
        assertEquals("90", order.getStringExtra("groupBuyId"));
        assertEquals(2, order.getIntExtra("buyType", 0));
        assertEquals("3", order.getStringExtra("whereGet"));
        assertEquals(5, order.getIntExtra("maxCount", 0));
        ProductDetailsBean.SkuListBean sku = (ProductDetailsBean.SkuListBean) order.getSerializableExtra("sku");
        assertEquals("300", sku.getId());
        assertEquals("869", sku.getProductId());
        InGroupBean.MapBean map = (InGroupBean.MapBean) order.getSerializableExtra("map");
        assertEquals("小红", map.getName());
        assertEquals("小明", map.getGroupList().get(0).getName());
    }

    @Test
    public void aFailureShowsTheServersMessage() {
        // fail makes the endpoint answer with an error carrying this message, which the tab shows
        // as a toast.
        server.fail("/server/sys/groupbuy/getGroupBuyQuickAll", "拼团已结束");
        open();
        assertEquals("拼团已结束", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void keepsItsKindWhenTheScreenIsRecreated() {
        server.ok("/server/sys/groupbuy/getGroupBuyQuickAll", "[]");
        ActivityController<FragmentActivity> screen = Robolectric.buildActivity(FragmentActivity.class).setup();
        screen.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, new TabSpellGroup(2)).commitNow();
        server.settle();
        // recreate reports the type parameter of each list request; "[2, 2]" means the load after
        // recreation sent 2 again, so the constructor argument must be kept across recreation
        // rather than reset.
        assertEquals("[2, 2]", recreate(screen, server, "/server/sys/groupbuy/getGroupBuyQuickAll", "type").toString());
    }
}
