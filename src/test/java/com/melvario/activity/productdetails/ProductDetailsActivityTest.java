/*
 * Robolectric tests for the product details screen, loaded from canned JSON for product 31, whose
 * single sku has a stock of 2. launch stubs the details with a type, where 0 gives the plain
 * purchase buttons and 1 gives the gift ones, then builds the activity with an int id and settles
 * the load. Buying goes through SpecDialog and ends in a MakeOrderActivity intent whose buyType
 * tells a plain purchase (1) from a gift (4).
 */
package com.melvario.activity.productdetails;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.melvario.MallServerRule;
import com.melvario.R;
import com.melvario.activity.makeorder.MakeOrderActivity;
import com.melvario.activity.productdetails.widget.SpecDialog;
import com.melvario.wxapi.ShareProductDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.melvario.Ui.click;
import static com.melvario.Ui.next;
import static com.melvario.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Product details: the product, choosing a spec and buying, the favourite toggle, sharing, and a
 * gift product's "send a gift" purchase.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductDetailsActivityTest {
    private static final String DETAIL = "/front/product/getProductDetail";

    @Rule
    public MallServerRule server = new MallServerRule();

    private ProductDetailsActivity launch(int type) {
        // price 99.00 above discountPrice 89.00, with isVip "false", is what shows the member
        // price row. The stock of 2 caps the buy count.
        server.ok(DETAIL, "{\"id\":\"31\",\"title\":\"丝绒口红\",\"bannerImg\":\"a.png,b.png\",\"price\":\"99.00\","
                + "\"discountPrice\":\"89.00\",\"isVip\":\"false\",\"detail\":\"<p>好</p>\",\"type\":" + type + ",\"saleNum\":\"12\","
                + "\"skuList\":[{\"id\":\"301\",\"productId\":\"31\",\"price\":\"99.00\",\"discountPrice\":\"89.00\",\"stock\":2}]}");
        // The id goes in as an int and is sent as the string "31".
        ProductDetailsActivity activity = Robolectric.buildActivity(ProductDetailsActivity.class,
                new Intent().putExtra("id", 31)).setup().get();
        server.settle();
        return activity;
    }

    @Test
    public void buyingAChosenSpecOpensTheOrderAndTheFavouriteToggles() {
        ProductDetailsActivity activity = launch(0);
        assertEquals("31", server.param(DETAIL, "id"));
        assertEquals("丝绒口红", text(activity.findViewById(R.id.tv_product_name)));
        assertEquals("¥99.00", text(activity.findViewById(R.id.tv_product_price)));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_memberPrice).getVisibility());

        click(activity.findViewById(R.id.tv_directPurchase));
        Dialog spec = ShadowDialog.getLatestDialog();
        assertTrue(spec instanceof SpecDialog);
        assertEquals("库存2件", text(spec.findViewById(R.id.tv_store_num)));
        // The count starts at 1. The first add reaches the stock of 2, and the second is refused
        // with a toast and leaves the count at 2.
        click(spec.findViewById(R.id.iv_add));
        click(spec.findViewById(R.id.iv_add));
        assertEquals("购买数量不能超过库存", ShadowToast.getTextOfLatestToast());
        assertEquals("2", text(spec.findViewById(R.id.tv_buy_num)));
        click(spec.findViewById(R.id.tv_submit));

        Intent order = next(activity, MakeOrderActivity.class);
        assertEquals("丝绒口红", order.getStringExtra("title"));
        // The chosen sku is handed over as a Serializable bean and matched by its id.
        assertEquals("301", ((ProductDetailsBean.SkuListBean) order.getSerializableExtra("sku")).getId());
        assertEquals(2, order.getIntExtra("num", 0));
        assertEquals(1, order.getIntExtra("buyType", 0));

        // Favouriting posts only the product id.
        server.ok("/front/product/favorite", "null");
        click(activity.findViewById(R.id.tv_collection));
        assertEquals("31", server.param("/front/product/favorite", "productId"));
    }

    @Test
    public void shareShowsTheProductPosterAndSendsNothingWithoutWeChat() {
        ProductDetailsActivity activity = launch(0);

        click(activity.findViewById(R.id.iv_share));
        Dialog share = ShadowDialog.getLatestDialog();
        assertTrue(share instanceof ShareProductDialog);
        assertEquals("丝绒口红", text(share.findViewById(R.id.tv_share_wx_name)));
        // No WeChat app is installed under Robolectric, so sending to a friend ends in the
        // not-installed toast.
        click(share.findViewById(R.id.tv_share_wx_friend));

        assertEquals("您还未安装微信客户端", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void giftProductOffersSendingAGiftBox() {
        ProductDetailsActivity activity = launch(1);
        assertEquals("我要送礼", text(activity.findViewById(R.id.tv_directPurchase2)));
        // For a gift product, saleNum 12 reads as 已送12个.
        assertEquals("已送12个", text(activity.findViewById(R.id.tv_spellNum)));

        click(activity.findViewById(R.id.tv_directPurchase2));
        // Submitting the spec dialog unchanged still starts the order, with giftBox 1 and buyType
        // 4.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_submit));

        Intent order = next(activity, MakeOrderActivity.class);
        assertEquals(1, order.getIntExtra("giftBox", 0));
        assertEquals(4, order.getIntExtra("buyType", 0));
    }

    @Test
    public void failureIsToasted() {
        // The server's error is toasted, and no product view is checked.
        server.fail(DETAIL, "商品已下架");
        Robolectric.buildActivity(ProductDetailsActivity.class, new Intent().putExtra("id", 31)).setup();
        server.settle();

        assertEquals("商品已下架", ShadowToast.getTextOfLatestToast());
    }
}
