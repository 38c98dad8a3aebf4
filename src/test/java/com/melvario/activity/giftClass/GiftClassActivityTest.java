package com.melvario.activity.giftClass;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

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

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The gift catalogue (hot gifts, the object and tag chips, the sorted gift list) and one object's
 * gifts, as the home page's gift grid opens it.
 */
@RunWith(RobolectricTestRunner.class)
public class GiftClassActivityTest {
    private static final String PRODUCTS = "/front/product/listCustomProductByJson";
    private static final String TAGS = "[{\"id\":\"7\",\"name\":\"场合\",\"children\":[{\"id\":\"71\",\"name\":\"生日\"},"
            + "{\"id\":\"72\",\"name\":\"纪念日\"}]}]";

    @Rule
    public MallServerRule server = new MallServerRule();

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

    /** The chip at position of the filter row at index. */
    private static View chip(RecyclerView rows, int index, int position) {
        return row((RecyclerView) row(rows, index).findViewById(R.id.rv_name), position).findViewById(R.id.tv_spec_name);
    }

    /** The JSON body of the last gift list request. */
    private JSONObject lastQuery() {
        List<RecordedRequest> sent = server.requests(PRODUCTS);
        return JSON.parseObject(sent.get(sent.size() - 1).getBody().readUtf8());
    }

    @Test
    public void catalogueFiltersTheGiftsByObjectTagAndSort() {
        server.ok("/front/product/listHotProduct", "[{\"id\":41,\"title\":\"永生花\",\"img\":\"\",\"price\":\"199.00\"}]");
        server.ok("/front/gift/listObject", "[{\"id\":\"3\",\"title\":\"女友\",\"isUse\":\"1\"}]");
        server.ok("/front/product/getTagTree", TAGS);
        server.ok(PRODUCTS, "[{\"id\":31,\"title\":\"丝绒口红\",\"img\":\"\",\"price\":\"99.00\",\"discountRate\":8,\"saleNum\":12}]");
        GiftClassActivity activity = Robolectric.buildActivity(GiftClassActivity.class).setup().get();
        server.settle();
        assertEquals("", lastQuery().getString("sortField"));

        View hot = row(activity.findViewById(R.id.rv_hot), 0);
        assertEquals("永生花", ((TextView) hot.findViewById(R.id.tv_product_name)).getText().toString());
        View gift = row(activity.findViewById(R.id.product_recyclerView), 0);
        assertEquals("已送12份", ((TextView) gift.findViewById(R.id.tv_spell_group_num)).getText().toString());

        RecyclerView rows = activity.findViewById(R.id.rv_class);
        assertEquals("对象", ((TextView) row(rows, 0).findViewById(R.id.tv_name)).getText().toString());
        click(activity.findViewById(R.id.tv_tab_price));
        click(chip(rows, 0, 0));
        click(chip(rows, 1, 1));
        JSONObject query = lastQuery();
        assertEquals("price", query.getString("sortField"));
        assertEquals("[\"3\"]", query.getJSONArray("objectIds").toJSONString());
        JSONObject tag = query.getJSONArray("tagList").getJSONObject(0);
        assertEquals("72", tag.getString("id"));
        assertEquals("纪念日", tag.getString("name"));
        assertEquals("7", tag.getString("pid"));

        click(chip(rows, 0, 0));
        assertEquals(0, lastQuery().getJSONArray("objectIds").size());

        click(gift.findViewById(R.id.layout_product));
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProductDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(31, details.getIntExtra("id", 0));
        click(activity.findViewById(R.id.tv_allProduct));
        assertEquals(AllGoodsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void objectGiftsAreTheObjectsAndFollowItsTags() {
        server.ok("/front/product/getTagTree", TAGS);
        server.ok(PRODUCTS, "[]");
        ObjectGiftActivity activity = Robolectric.buildActivity(ObjectGiftActivity.class,
                new Intent().putExtra("tagName", "女友").putExtra("id", "3")).setup().get();
        server.settle();

        assertEquals("女友", activity.getTitle().toString());
        assertEquals("[\"3\"]", lastQuery().getJSONArray("objectIds").toJSONString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.not_recycler_item).getVisibility());

        click(activity.findViewById(R.id.tv_tab_sales));
        assertEquals("saleNum", lastQuery().getString("sortField"));
        click(chip((RecyclerView) activity.findViewById(R.id.rv_class), 0, 0));
        JSONObject query = lastQuery();
        assertEquals("71", query.getJSONArray("tagList").getJSONObject(0).getString("id"));
        assertEquals("[\"3\"]", query.getJSONArray("objectIds").toJSONString());
    }

    @Test
    public void failureIsToasted() {
        server.fail("/front/product/getTagTree", "标签加载失败");
        server.ok(PRODUCTS, "[]");
        Robolectric.buildActivity(ObjectGiftActivity.class,
                new Intent().putExtra("tagName", "女友").putExtra("id", "3")).setup();
        server.settle();

        assertEquals("标签加载失败", ShadowToast.getTextOfLatestToast());
    }
}
