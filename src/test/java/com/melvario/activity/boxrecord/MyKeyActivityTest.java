/*
 * Checks the key-box screen. launch() stubs a list of two keys and settles the server. Each test
 * then either reads the rows or taps an exchange button and looks at the request parameters, the
 * toast, and how many times the key list was fetched. The row helper names a row by taking the
 * sibling at index 1 under the same parent as the tapped or counted text view.
 */
package com.melvario.activity.boxrecord;

import android.view.ViewGroup;
import android.widget.TextView;

import com.melvario.MallServerRule;
import com.melvario.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.melvario.Ui.click;
import static org.junit.Assert.assertEquals;

/**
 * My key box (MyKeyActivity, opened from the box records and the opening screen): each key's count
 * and exchanging one key for oranges.
 */
@RunWith(RobolectricTestRunner.class)
public class MyKeyActivityTest {
    @Rule
    public MallServerRule server = new MallServerRule();

    private static final String KEYS = "/front/box/keyList";
    private static final String EXCHANGE = "/front/box/exchangeForXo";

    private MyKeyActivity launch() {
        // Key 11 has count 3 and ratio 10, and key 12 has count 1 and ratio 50; the asserts below
        // map these values onto the rows.
        server.ok(KEYS, "{\"info\":\"说明\",\"keyList\":[{\"id\":\"11\",\"name\":\"银钥匙\",\"count\":3,\"ratio\":\"10\"},"
                + "{\"id\":\"12\",\"name\":\"金钥匙\",\"count\":1,\"ratio\":\"50\"}]}");
        MyKeyActivity activity = Robolectric.buildActivity(MyKeyActivity.class).setup().get();
        server.settle();
        return activity;
    }

    /** The text of a row: its key's name and the row's count or button. */
    private static String row(MyKeyActivity activity, int id) {
        TextView view = activity.findViewById(id);
        // Assumes the key name is the parent's second child, so a layout that moves it breaks
        // every row assertion.
        TextView name = (TextView) ((ViewGroup) view.getParent()).getChildAt(1);
        return name.getText() + " " + view.getText();
    }

    @Test
    public void eachRowShowsOneKeyAndItsExchangeSendsThatKey() {
        MyKeyActivity activity = launch();
        // The number rows follow the list order. The exchange buttons are crossed: tv_yinExchange
        // sits beside the second key (ratio 50) and tv_jinExchange beside the first (ratio 10).
        assertEquals("银钥匙 *3", row(activity, R.id.tv_yinNumber));
        assertEquals("金钥匙 *1", row(activity, R.id.tv_jinNumber));
        assertEquals("金钥匙 50氨基橙兑换", row(activity, R.id.tv_yinExchange));
        assertEquals("银钥匙 10氨基橙兑换", row(activity, R.id.tv_jinExchange));

        server.ok(EXCHANGE, "\"ok\"");
        click(activity.findViewById(R.id.tv_jinExchange));
        // tv_jinExchange sends keyId 11, the key its row names, with count 1.
        assertEquals("11", server.param(EXCHANGE, "keyId"));
        assertEquals("1", server.param(EXCHANGE, "count"));
        assertEquals("兑换成功", ShadowToast.getTextOfLatestToast());
        // A successful exchange refetches the key list, so KEYS has been requested twice: once at
        // launch and once after the exchange.
        assertEquals(2, server.requests(KEYS).size());

        click(activity.findViewById(R.id.tv_yinExchange));
        // The other button sends key 12, the key shown in its own row.
        assertEquals("12", server.param(EXCHANGE, "keyId"));
    }

    @Test
    public void aRefusedExchangeIsShownAndKeepsTheCounts() {
        MyKeyActivity activity = launch();
        // The refusal's message is expected as the toast.
        server.fail(EXCHANGE, "氨基橙不足");

        click(activity.findViewById(R.id.tv_yinExchange));

        assertEquals("氨基橙不足", ShadowToast.getTextOfLatestToast());
        // Only the launch fetch is recorded, so a refused exchange does not reload the list.
        assertEquals(1, server.requests(KEYS).size());
    }
}
