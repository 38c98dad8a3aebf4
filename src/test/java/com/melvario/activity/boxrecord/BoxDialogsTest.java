/*
 * Robolectric tests that build the blind-box dialogs directly on a plain activity, feed them
 * Gson-parsed beans and record each listener call in heard. Taps go through the local click helper
 * in the given order, and the paused main looper is advanced by hand where the card dialog
 * animates. Each test then checks the shown text, the visibility and the order of the listener
 * calls.
 */
package com.melvario.activity.boxrecord;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.melvario.R;
import com.melvario.Ui;
import com.melvario.activity.login.LoginModel;
import com.melvario.utils.SharedPreferencesUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static com.melvario.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * The blind-box dialogs no screen opens yet: the card draw, accepting a box, the address and key
 * choice before opening, and opening a box bought to open at once.
 */
@RunWith(RobolectricTestRunner.class)
public class BoxDialogsTest {
    private Activity activity;
    /**
     * Holds listener calls in the order they happen; it is compared as a whole list, so both extra
     * and missing calls fail.
     */
    private final List<String> heard = new ArrayList<>();

    /**
     * Runs before each test: it creates a fresh host and stores the key notice in shared
     * preferences, which the address and opening dialogs are expected to show.
     */
    @Before
    public void host() {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SharedPreferencesUtil.put(activity, LoginModel.KEYADVERTISEMENT, "钥匙说明");
    }

    /**
     * Clicks each id in turn, so a test states a whole tap sequence at once.
     */
    private static void click(Dialog dialog, int... ids) {
        for (int id : ids) {
            Ui.click(dialog.findViewById(id));
        }
    }

    /**
     * Builds five prizes, where only the fifth's type varies and only the fifth carries a product
     * name, sku and amount; the first is a named voucher. The TypeToken subclass keeps the List
     * element type for Gson.
     */
    private static List<OpenBlindBoxBean> prizes(String lastType) {
        return new Gson().fromJson("[{\"type\":\"2\",\"name\":\"九折券\"},{\"type\":\"4\"},{\"type\":\"5\"},{\"type\":\"2\"},"
                + "{\"type\":\"" + lastType + "\",\"name\":\"蓝牙耳机\",\"skuName\":\"白色\",\"amount\":\"199\"}]",
                new TypeToken<List<OpenBlindBoxBean>>() { }.getType());
    }

    @Test
    public void cardDrawFlipsThePickedCardToThePrizeThenRevealsIt() {
        // With the fifth prize of type "1", the dialog shows its amount 199 as "¥199" and hides
        // the voucher image.
        BoxRecordCardDialog dialog = new BoxRecordCardDialog(activity, prizes("1"), 2);
        dialog.setOnSelectListener(() -> heard.add("close"));
        dialog.show();
        assertEquals("¥199", text(dialog, R.id.tv_price));
        assertEquals(View.GONE, dialog.findViewById(R.id.iv_vouchers).getVisibility());

        click(dialog, R.id.icon_card3);
        // The flip runs on the main looper, which Robolectric pauses; idling it for two seconds
        // lets the animation and its delayed steps finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The picked card shows the fifth prize's name, and the first card shows the first prize's
        // name.
        assertEquals("蓝牙耳机", text(dialog, R.id.tv_name33));
        assertEquals("九折券", text(dialog, R.id.tv_name1));
        click(dialog, R.id.tv_accept3);
        // Accepting hides the accept button at once, and the product panel shows after the next
        // two seconds.
        assertEquals(View.GONE, dialog.findViewById(R.id.tv_accept3).getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.ll_good).getVisibility());
        click(dialog, R.id.tv_close);
        // Closing reports to the listener exactly once.
        assertEquals("[close]", heard.toString());

        BoxRecordCardDialog voucher = new BoxRecordCardDialog(activity, prizes("4"), 1);
        // Checked without show(): a type "4" prize shows the voucher image instead of the product
        // panel.
        assertEquals(View.VISIBLE, voucher.findViewById(R.id.iv_vouchers).getVisibility());
        assertEquals(View.GONE, voucher.findViewById(R.id.ll_product).getVisibility());
    }

    @Test
    public void acceptingABoxConfirmsAndCloses() {
        // Passes the fifth prize, whose type is "1".
        BoxConfirmAcceptDialog dialog = new BoxConfirmAcceptDialog(activity, prizes("1").get(4));
        dialog.setOnSelectListener(() -> heard.add("update"));
        dialog.show();

        click(dialog, R.id.tv_confirm);
        assertEquals("[update]", heard.toString());
        // Confirming calls the listener and dismisses the dialog.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void addressDialogShowsTheAddressAndKeysAndHandsOnEachChoice() {
        BoxRecordEditorAddressDialog dialog = new BoxRecordEditorAddressDialog(activity, "惊喜盲盒");
        dialog.setOnSelectListener(new BoxRecordEditorAddressDialog.OnSelectListener() {
            public void onChange() { heard.add("change"); }
            public void onSelectAddress() { heard.add("address"); }
            public void directlyOpen() { heard.add("direct"); }
            public void silverKeyOpen() { heard.add("silver"); }
            public void goldenKeyOpen() { heard.add("golden"); }
        });
        dialog.show();
        dialog.setAddress("张三", "13800000000", "上海 浦东", "1号");
        // The first key count shows in tv_yinNumber, and the dialog must still show with the last
        // two arguments null.
        dialog.setKey("*2", "*1", null, null);

        assertEquals("钥匙说明", text(dialog, R.id.tv_keyAnnouncement));
        assertEquals("上海 浦东", text(dialog, R.id.tv_address));
        assertEquals("*2", text(dialog, R.id.tv_yinNumber));
        // iv_close is tapped last and the list must end at "golden", so closing reports nothing
        // and only dismisses.
        click(dialog, R.id.tv_selectAddress, R.id.tv_change, R.id.tv_directlyOpen, R.id.tv_silverKeyOpen, R.id.tv_goldenKeyOpen, R.id.iv_close);
        assertEquals("[address, change, direct, silver, golden]", heard.toString());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void openingABoxBoughtToOpenShowsItAndHandsOnTheChoice() {
        // Only the title and price are set on the box.
        DirectlyOpenBean box = new Gson().fromJson("{\"title\":\"惊喜盲盒\",\"price\":\"59\"}", DirectlyOpenBean.class);
        OpenBlindBoxDialog dialog = new OpenBlindBoxDialog(activity, box);
        dialog.setOnSelectListener(new OpenBlindBoxDialog.OnSelectListener() {
            public void onChange() { heard.add("change"); }
            public void directlyOpen() { heard.add("direct"); }
            public void silverKeyOpen() { heard.add("silver"); }
            public void goldenKeyOpen() { heard.add("golden"); }
        });
        dialog.show();

        assertEquals("惊喜盲盒", text(dialog, R.id.tv_type));
        // The price gets a yuan sign and a space, so "59" shows as "¥ 59".
        assertEquals("¥ 59", text(dialog, R.id.tv_price));
        assertEquals("钥匙说明", text(dialog, R.id.tv_keyAnnouncement));
        click(dialog, R.id.tv_goldenKeyOpen, R.id.tv_directlyOpen);
        // Each tap reports once, in tap order.
        assertEquals("[golden, direct]", heard.toString());
    }
}
