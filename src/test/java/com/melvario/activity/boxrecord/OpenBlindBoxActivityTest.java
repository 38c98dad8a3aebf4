/*
 * Exercises the open-box screen. open() stubs the order detail with the given address JSON and a
 * key list holding a silver key (id 5, count 2) and a golden key (id 6, count 0), then launches
 * with orderId 88. The tests tap an open button and check one of three outcomes: the openBox
 * request's keyId, addressId and orderId; the toast shown when an address or key is missing; or
 * the OpenEffectActivity intent carrying the result list.
 */
package com.melvario.activity.boxrecord;

import android.app.Activity;
import android.content.Intent;

import com.melvario.MallServerRule;
import com.melvario.R;
import com.melvario.activity.address.AddressListActivity;
import com.melvario.activity.boxrecord.gallery.OpenEffectActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static com.melvario.Ui.click;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Opening a bought box: the order's default address and the user's keys show, a key opening
 * spends the key shown beside its button, and the result goes on to the opening effect.
 */
@RunWith(RobolectricTestRunner.class)
public class OpenBlindBoxActivityTest {
    @Rule
    public MallServerRule server = new MallServerRule();

    static final String DETAIL = "/front/boxWarehouse/getDetail";
    static final String KEYS = "/front/box/keyList";
    static final String OPEN = "/front/boxWarehouse/openBox";
    /**
     * Five result entries, of which only the entry at index 1 has bingo 1; the test reads that
     * entry's name back from the forwarded list.
     */
    static final String RESULT = "[{\"bingo\":0,\"name\":\"钥匙扣\",\"amount\":\"9.90\"},{\"bingo\":1,\"keyType\":2,\"name\":\"蓝牙耳机\",\"skuName\":\"白色\",\"amount\":\"299.00\"},"
            + "{\"bingo\":0,\"name\":\"杯子\"},{\"bingo\":0,\"name\":\"贴纸\"},{\"bingo\":0,\"name\":\"徽章\"}]";

    /**
     * The address argument is raw JSON pasted into the detail body, so passing "null" yields a
     * detail with no address.
     */
    private OpenBlindBoxActivity open(String address) {
        server.ok(DETAIL, "{\"address\":" + address + ",\"imageList\":[\"yin.png\",\"jin.png\",\"zhi.png\"]}");
        server.ok(KEYS, "{\"info\":\"<p>钥匙说明</p>\",\"keyList\":[{\"id\":\"5\",\"name\":\"银钥匙\",\"img\":\"y.png\",\"count\":2,\"ratio\":\"10\"},"
                + "{\"id\":\"6\",\"name\":\"金钥匙\",\"img\":\"j.png\",\"count\":0,\"ratio\":\"50\"}]}");
        // The same orderId is expected on both the detail request and the open request.
        Intent intent = new Intent().putExtra("orderId", "88");
        OpenBlindBoxActivity activity = Robolectric.buildActivity(OpenBlindBoxActivity.class, intent).setup().get();
        server.settle();
        return activity;
    }

    @Test
    public void silverKeyOpensTheBoxAndTheResultGoesToTheEffect() {
        server.ok(OPEN, RESULT);
        OpenBlindBoxActivity activity = open("{\"id\":\"3\",\"name\":\"张三\",\"tel\":\"13800000000\",\"address\":\"上海市浦东新区\",\"detail\":\"1号楼\"}");

        assertEquals("88", server.param(DETAIL, "orderId"));
        assertEquals("张三", activity.tv_name.getText().toString());
        assertEquals("1号楼", activity.tv_houseNumber.getText().toString());
        // Key counts are shown with a leading '*', including a count of zero.
        assertEquals("*2", activity.tv_yinNumber.getText().toString());
        assertEquals("*0", activity.tv_jinNumber.getText().toString());

        click(activity, R.id.tv_silverKeyOpen);

        // keyId 5 is the silver key, the one listed beside tv_silverKeyOpen, and addressId 3 comes
        // from the detail's address.
        assertEquals("5", server.param(OPEN, "keyId"));
        assertEquals("3", server.param(OPEN, "addressId"));
        assertEquals("88", server.param(OPEN, "orderId"));
        Intent effect = shadowOf(activity).getNextStartedActivity();
        assertEquals(OpenEffectActivity.class.getName(), effect.getComponent().getClassName());
        // The effect receives the int extra type 2 and the whole result list as the serializable
        // extra data, in the server's order.
        assertEquals(2, effect.getIntExtra("type", 0));
        assertEquals("蓝牙耳机", ((List<OpenBlindBoxBean>) effect.getSerializableExtra("data")).get(1).getName());
    }

    @Test
    public void withoutAddressOrKeysNothingIsSentUntilAnAddressIsPicked() {
        OpenBlindBoxActivity activity = open("null");

        // With no address, a direct open is refused with the select-address toast.
        click(activity, R.id.tv_directlyOpen);
        assertEquals("请选择地址", ShadowToast.getTextOfLatestToast());

        // The address picker's answer fills the address.
        click(activity, R.id.tv_selectAddress);
        Intent picker = shadowOf(activity).getNextStartedActivity();
        assertEquals(AddressListActivity.class.getName(), picker.getComponent().getClassName());
        // receiveResult feeds the picker's answer back. address2 is shown in tv_address, and
        // addressId 9 is what the later open sends.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("addressId", "9")
                .putExtra("name", "李四").putExtra("tel", "13900000000").putExtra("address2", "北京市").putExtra("address3", "2号"));
        assertEquals("北京市", activity.tv_address.getText().toString());

        // No golden key: refused without a request.
        click(activity, R.id.tv_goldenKeyOpen);
        // The golden key's count of 0 is refused with a toast before any openBox request is made.
        assertEquals("金钥匙不足", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.requests(OPEN).size());

        click(activity, R.id.tv_directlyOpen);
        assertEquals("9", server.param(OPEN, "addressId"));
        // A direct open sends no keyId parameter at all.
        assertEquals(null, server.param(OPEN, "keyId"));
    }

    @Test
    public void aFailedDetailIsToasted() {
        server.fail(DETAIL, "订单不存在");
        Intent intent = new Intent().putExtra("orderId", "88");
        // The key list is still stubbed because the launch also fetches keys; only the detail
        // fails, and its message becomes the latest toast.
        server.ok(KEYS, "{\"keyList\":[{\"id\":\"5\",\"count\":1},{\"id\":\"6\",\"count\":1}]}");
        Robolectric.buildActivity(OpenBlindBoxActivity.class, intent).setup();
        server.settle();
        assertEquals("订单不存在", ShadowToast.getTextOfLatestToast());
    }
}
