/*
 * Checks the wallet record screen for the type extras 1, 3 and 4. launchBill answers the record
 * path with fixed totals and two rows before launching. Type 1 sends isXo 0 and shows the balance
 * passed in, type 3 sends isXo 1 and shows the income and outcome totals, and type 4 sends no
 * isXo. The month sent starts as TimeUtil's current month text and follows a picked month.
 */
package com.melvario.activity.billing;

import android.content.Intent;
import android.view.View;

import com.jiarui.base.utils.TimeUtil;
import com.melvario.MallServerRule;
import com.melvario.R;
import com.melvario.activity.withdrawal.WithdrawalActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.melvario.Ui.*;
import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class BillingDetailsActivityTest {
    @Rule
    public MallServerRule server = new MallServerRule();

    private static final String PATH = "/front/coupon/walletRecord";

    private BillingDetailsActivity launchBill(Intent intent) {
        server.ok(PATH, "{\"income\":\"120.00\",\"outcome\":\"30.00\",\"list\":[{\"bizText\":\"订单返利\","
                + "\"amountText\":\"+20.00\"},{\"bizText\":\"提现\",\"amountText\":\"-30.00\"}]}");
        return launch(BillingDetailsActivity.class, intent);
    }

    @Test
    public void theBalanceBillListsThisMonthAndLeadsToWithdrawal() {
        BillingDetailsActivity activity = launchBill(new Intent().putExtra("type", 1).putExtra("balance", "88.00"));
        assertEquals("88.00", text(activity.tv_balance));
        assertEquals("0", server.param(PATH, "isXo"));
        assertEquals(TimeUtil.getSyatemDateText3(), server.param(PATH, "month"));
        // Row index 1 is the withdrawal entry, and its amount text -30.00 is shown as given.
        assertEquals("-30.00", text(row(activity.recyclerView, 1), R.id.tv_balance));

        click(activity.tv_withdrawal);
        Intent withdrawal = started(activity);
        // Withdrawal opens with the same type and with the balance as the price extra.
        assertEquals(WithdrawalActivity.class.getName(), withdrawal.getComponent().getClassName());
        assertEquals(1, withdrawal.getIntExtra("type", 0));
        assertEquals("88.00", withdrawal.getStringExtra("price"));
    }

    @Test
    public void choosingAMonthReloadsThatMonth() {
        BillingDetailsActivity activity = launchBill(new Intent().putExtra("type", 4));
        assertNull(server.param(PATH, "isXo"));
        click(activity.tv_selectTime);
        // The empty answer is primed before the pick so that the reload the pick triggers finds
        // it.
        server.ok(PATH, "{\"list\":[]}");
        pick(2);
        assertEquals("3月", text(activity.tv_selectTime));
        // Picking index 2 gives March: the label reads 3月 and the month sent is
        // getSyatemDateText6's text followed by -3, with no leading zero.
        assertEquals(TimeUtil.getSyatemDateText6() + "-3", server.param(PATH, "month"));
        assertEquals(View.VISIBLE, activity.not_recycler_item.getVisibility());
    }

    @Test
    public void theLedgerShowsItsTotalsAndAFailureShowsTheMessage() {
        BillingDetailsActivity activity = launchBill(new Intent().putExtra("type", 3));
        assertEquals("1", server.param(PATH, "isXo"));
        assertEquals("120.00", text(activity.tv_balance));
        assertEquals("30.00", text(activity.tv_anji));

        server.fail(PATH, "暂无权限");
        // A failed answer on a fresh launch shows the server's message as a toast.
        launch(BillingDetailsActivity.class, new Intent().putExtra("type", 1));
        assertEquals("暂无权限", toast());
    }
}
