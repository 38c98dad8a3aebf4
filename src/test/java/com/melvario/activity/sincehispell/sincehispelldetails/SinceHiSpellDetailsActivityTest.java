/*
 * Opens the withdrawal details screen with a withdrawId and a stubbed details reply. It then
 * checks how the reply's fields are formatted and that the copy icon puts the order number on the
 * clipboard with a confirming toast.
 */
package com.melvario.activity.sincehispell.sincehispelldetails;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.jiarui.base.utils.TimeUtil;
import com.melvario.MallServerRule;
import com.melvario.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static com.melvario.Ui.click;
import static com.melvario.Ui.text;
import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class SinceHiSpellDetailsActivityTest {
    @Rule
    public MallServerRule server = new MallServerRule();

    @Test
    public void withdrawalDetailsAreShownAndTheOrderNumberCopied() {
        // The rebate "3.456" is expected as "¥3.46", so the screen rounds it to two places;
        // pskuCount 2 fills the goods total text, and ct is a string of milliseconds.
        server.ok("/server/sys/withdrawal/getZHWithdrawDetails", "{\"orderNo\":\"ZH72\",\"productTitle\":\"蓝牙耳机\","
                + "\"productProperties\":\"黑色\",\"pskuCount\":2,\"orderAmountTotal\":\"198.00\",\"rebate\":\"3.456\","
                + "\"ct\":\"1700000000000\"}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SinceHiSpellDetailsActivity.class)
                .putExtra("withdrawId", "W72");
        SinceHiSpellDetailsActivity activity = Robolectric.buildActivity(SinceHiSpellDetailsActivity.class, intent).setup().get();
        server.settle();
        View root = activity.getWindow().getDecorView();

        assertEquals("W72", server.param("/server/sys/withdrawal/getZHWithdrawDetails", "withdrawId"));
        assertEquals("¥3.46", text(root, R.id.tv_spellPrice));
        assertEquals("共2件商品 合计：", text(root, R.id.tv_goods_total));
        assertEquals("ZH72", text(root, R.id.tv_orderNo));
        // The expected time is built with the same TimeUtil call, so the test fixes which
        // formatter is used, not a particular format.
        assertEquals(TimeUtil.formatMsecConvertTime(1700000000000L), text(root, R.id.tv_creationTime));

        click(activity.findViewById(R.id.iv_copy));
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("ZH72", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // The copy also shows a confirming toast.
        assertEquals("已复制订单编号", ShadowToast.getTextOfLatestToast());
    }
}
