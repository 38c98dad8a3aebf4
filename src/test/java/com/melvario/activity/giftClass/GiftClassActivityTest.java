/*
 * Drives the gift catalogue and the single-object gift screen against stubbed product, tag-tree,
 * hot-product and object endpoints. launch stubs the tag tree, builds the screen and settles the
 * server. The tests then tap sort tabs and filter chips and use query to read the JSON body of the
 * last gift-list request, checking which sort field, object ids and tags were sent. Row taps are
 * checked by the screen they start, and a failing gift list by its toast.
 */
package com.melvario.activity.giftClass;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.melvario.MallServerRule;
import com.melvario.R;
import com.melvario.activity.clickclassification.AllGoodsActivity;
import com.melvario.activity.productdetails.ProductDetailsActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import okhttp3.mockwebserver.RecordedRequest;

import static com.melvario.Ui.click;
import static com.melvario.Ui.next;
import static com.melvario.Ui.row;
import static com.melvario.Ui.text;
import static org.junit.Assert.assertEquals;

/**
 * The gift catalogue (hot gifts, object and tag chips, the sorted gifts) and one object's gifts, as
 * the home page's gift grid opens them.
 */
@RunWith(RobolectricTestRunner.class)
public class GiftClassActivityTest {
    private static final String GIFTS = "/front/product/listCustomProductByJson";
    private static final String TAGS = "/front/product/getTagTree";

    @Rule
    public MallServerRule server = new MallServerRule();

    /** The chip at position in the filter row at index. */
    private static View chip(RecyclerView rows, int index, int position) {
        // Each filter row holds its own rv_name list of chips, so a chip is found by row index
        // first and chip position second.
        return row((RecyclerView) row(rows, index).findViewById(R.id.rv_name), position).findViewById(R.id.tv_spec_name);
    }

    /** The JSON body of the last gift list request. */
    private JSONObject query() {
        List<RecordedRequest> sent = server.requests(GIFTS);
        // The body buffer is cloned before reading because reading consumes it; this lets query
        // read the same recorded request again.
        return JSON.parseObject(sent.get(sent.size() - 1).getBody().clone().readUtf8());
    }

    private <T extends Activity> T launch(Class<T> screen, Intent intent) {
        // One tag group, id 7, with children 71 and 72; the chips built from it are the filters
        // the tests tap.
        server.ok(TAGS, "[{\"id\":\"7\",\"name\":\"场合\",\"children\":[{\"id\":\"71\",\"name\":\"生日\"},{\"id\":\"72\",\"name\":\"纪念日\"}]}]");
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        server.settle();
        return activity;
    }

    @Test
    public void catalogueFiltersTheGiftsByObjectTagAndSort() {
        server.ok("/front/product/listHotProduct", "[{\"id\":41,\"title\":\"永生花\"}]");
        server.ok("/front/gift/listObject", "[{\"id\":\"3\",\"title\":\"女友\"}]");
        server.ok(GIFTS, "[{\"id\":31,\"discountRate\":8,\"saleNum\":12}]");
        GiftClassActivity activity = launch(GiftClassActivity.class, new Intent());
        // Before any sort tab is tapped, the sort field is sent empty.
        assertEquals("", query().getString("sortField"));
        assertEquals("永生花", text(row(activity.findViewById(R.id.rv_hot), 0).findViewById(R.id.tv_product_name)));
        View gift = row(activity.findViewById(R.id.product_recyclerView), 0);
        // saleNum 12 shows in the gift row's count text.
        assertEquals("已送12份", text(gift.findViewById(R.id.tv_spell_group_num)));

        RecyclerView rows = activity.findViewById(R.id.rv_class);
        assertEquals("对象", text(row(rows, 0).findViewById(R.id.tv_name)));
        click(activity.findViewById(R.id.tv_tab_price));
        // The price tab is tapped first, then object 3 from row 0, then tag 72 from row 1, which
        // is the second child of group 7.
        click(chip(rows, 0, 0));
        click(chip(rows, 1, 1));
        assertEquals("price", query().getString("sortField"));
        assertEquals("[\"3\"]", query().getJSONArray("objectIds").toJSONString());
        JSONObject tag = query().getJSONArray("tagList").getJSONObject(0);
        // The selected tag is sent with its own id and name, and with its parent's id as pid.
        assertEquals("72 纪念日 7", tag.getString("id") + " " + tag.getString("name") + " " + tag.getString("pid"));
        // Tapping the same object chip again deselects it, which leaves objectIds empty.
        click(chip(rows, 0, 0));
        assertEquals(0, query().getJSONArray("objectIds").size());

        click(gift.findViewById(R.id.layout_product));
        assertEquals(31, next(activity, ProductDetailsActivity.class).getIntExtra("id", 0));
        click(activity.findViewById(R.id.tv_allProduct));
        next(activity, AllGoodsActivity.class);
    }

    @Test
    public void objectGiftsAreTheObjectsAndFollowItsTagsAndFailuresAreToasted() {
        server.ok(GIFTS, "[]");
        // The object's name and id arrive in the intent as tagName and id.
        ObjectGiftActivity activity = launch(ObjectGiftActivity.class, new Intent().putExtra("tagName", "女友").putExtra("id", "3"));

        assertEquals("女友", activity.getTitle().toString());
        assertEquals("[\"3\"]", query().getJSONArray("objectIds").toJSONString());
        // An empty gift list brings up the empty-state view.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.not_recycler_item).getVisibility());
        click(activity.findViewById(R.id.tv_tab_sales));
        assertEquals("saleNum", query().getString("sortField"));
        // With no object row on this screen, the first filter row is the tag group, so chip 0 is
        // tag 71; the object id from the intent is still sent alongside it.
        click(chip((RecyclerView) activity.findViewById(R.id.rv_class), 0, 0));
        assertEquals("71", query().getJSONArray("tagList").getJSONObject(0).getString("id"));
        assertEquals("[\"3\"]", query().getJSONArray("objectIds").toJSONString());

        // Once the stub is switched to a failure, the next request, set off by the price tab,
        // shows the server's message as a toast.
        server.fail(GIFTS, "礼物加载失败");
        click(activity.findViewById(R.id.tv_tab_price));
        assertEquals("礼物加载失败", ShadowToast.getTextOfLatestToast());
    }
}
