/*
 * Opens the group-buy details screen with the extras a record row carries. It checks what the
 * screen shows from the stubbed details reply and what its voucher button does. launch builds the
 * intent with type, group id and order number, adds status only when given, and settles the
 * startup requests. Type 2 reads the win endpoint and type 3 the lose endpoint, while status
 * decides whether the voucher button is live.
 */
package com.melvario.activity.spellgrouprecords.spelldetails;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.jiarui.base.BaseApplication;
import com.melvario.MallServerRule;
import com.melvario.R;
import com.melvario.activity.login.LoginModel;
import com.melvario.utils.SharedPreferencesUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.melvario.Ui.click;
import static com.melvario.Ui.row;
import static com.melvario.Ui.text;
import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class SpellDetailsActivityTest {
    @Rule
    public MallServerRule server = new MallServerRule();

    /**
     * Shared by both endpoints; its decimals check the rounding, and loseImg supplies the member
     * rows.
     */
    private static final String DETAILS = "{\"productTitle\":\"蓝牙耳机\",\"winName\":\"小红\",\"amount\":\"25.00\",\"rebate\":\"3.456\","
            + "\"XO\":\"12.345\",\"productCount\":\"2\",\"properties\":\"黑色\",\"loseImg\":[{\"name\":\"小明\"},{\"name\":\"小刚\"}]}";

    private SpellDetailsActivity launch(int type, String status) {
        // as a record row of the won (2) or lost (3) tab starts it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SpellDetailsActivity.class)
                .putExtra("type", type).putExtra("groupBuyId", "62").putExtra("orderNo", "NO62");
        // Passing null leaves status out entirely, as for a lost-tab row.
        if (status != null) {
            intent.putExtra("status", status);
        }
        SpellDetailsActivity activity = Robolectric.buildActivity(SpellDetailsActivity.class, intent).setup().get();
        server.settle();
        return activity;
    }

    @Test
    public void wonRecordShowsItsDetailsAndUsesAJiongVoucher() {
        // Needed because the voucher request carries this consumer id.
        SharedPreferencesUtil.put(BaseApplication.getAppContext(), LoginModel.CONSUMERID, "9");
        server.ok("/server/sys/groupbuy/isWinGroupBuy", DETAILS);
        server.ok("/server/sys/order/useJQ", "\"ok\"");
        SpellDetailsActivity activity = launch(2, "2");
        View root = activity.getWindow().getDecorView();

        assertEquals("团中详情", activity.getTitle().toString());
        assertEquals("62", server.param("/server/sys/groupbuy/isWinGroupBuy", "groupBuyId"));
        // XO 12.345 is rounded to two places, 12.35, and shown with a plus sign and the XO suffix.
        assertEquals("+12.35XO", text(root, R.id.tv_spellPrice));
        assertEquals("订单号：NO62", text(root, R.id.tv_orderNo));
        assertEquals("小红", text(root, R.id.tv_nickname));
        // Row 1 of the member list takes the second loseImg name.
        assertEquals("小刚", text(row((RecyclerView) activity.findViewById(R.id.recyclerView), 1), R.id.tv_nickname));

        // Status 2 leaves the voucher unused, so the button offers to use it.
        assertEquals("使用囧券", text(root, R.id.tv_jiong));
        click(activity.findViewById(R.id.tv_jiong));
        server.settle();
        assertEquals("62", server.param("/server/sys/order/useJQ", "groupBuyId"));
        assertEquals("9", server.param("/server/sys/order/useJQ", "consumerId"));
        // A successful voucher request closes the screen.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void usedVoucherSendsNothingAndALostRecordShowsItsRebate() {
        SpellDetailsActivity won = launch(2, "22");
        click(won.findViewById(R.id.tv_jiong));
        // Status 22 marks the voucher as used: the label changes, and clicking it sends no request
        // and keeps the screen open.
        assertEquals("已使用囧券", text(won.getWindow().getDecorView(), R.id.tv_jiong));
        assertTrue(server.requests("/server/sys/order/useJQ").isEmpty());
        assertFalse(won.isFinishing());

        server.ok("/server/sys/groupbuy/isLoseGroupBuy", DETAILS);
        SpellDetailsActivity lost = launch(3, null);
        assertEquals("团不中详情", lost.getTitle().toString());
        // A lost record shows the rebate instead: 3.456 rounded to 3.46 with a yuan sign.
        assertEquals("¥3.46", text(lost.getWindow().getDecorView(), R.id.tv_spellPrice));
        assertEquals("62", server.param("/server/sys/groupbuy/isLoseGroupBuy", "groupBuyId"));
    }
}
