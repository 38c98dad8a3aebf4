package com.melvario.activity.billing;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.jiarui.base.utils.TimeUtil;
import com.melvario.MallServerRule;
import com.melvario.R;
import com.melvario.activity.withdrawal.WithdrawalActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BillingDetailsActivityTest {
    @Rule
    public MallServerRule server = new MallServerRule();

    private static final String PATH = "/front/coupon/walletRecord";
    private static final String BILL = "{\"income\":\"120.00\",\"outcome\":\"30.00\",\"list\":["
            + "{\"bizText\":\"订单返利\",\"amountText\":\"+20.00\",\"createTime\":\"2024-03-02 10:00\"},"
            + "{\"bizText\":\"提现\",\"amountText\":\"-30.00\",\"createTime\":\"2024-03-05 12:00\"}]}";

    private BillingDetailsActivity launch(Intent intent) {
        server.ok(PATH, BILL);
        BillingDetailsActivity activity = Robolectric.buildActivity(BillingDetailsActivity.class, intent).setup().get();
        server.settle();
        activity.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        activity.recyclerView.layout(0, 0, 1080, 1920);
        return activity;
    }

    private static NumberPicker wheel(View view) {
        if (view instanceof NumberPicker) {
            return (NumberPicker) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                NumberPicker found = wheel(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void balanceBillListsTheMonthAndLeadsToWithdrawal() {
        BillingDetailsActivity activity = launch(new Intent().putExtra("type", 1).putExtra("balance", "88.00"));

        assertEquals("余额明细", activity.getTitle().toString());
        assertEquals("88.00", activity.tv_balance.getText().toString());
        assertEquals("0", server.param(PATH, "isXo"));
        assertEquals(TimeUtil.getSyatemDateText3(), server.param(PATH, "month"));
        assertEquals(2, activity.recyclerView.getAdapter().getItemCount());
        TextView amount = activity.recyclerView.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_balance);
        assertEquals("-30.00", amount.getText().toString());

        activity.tv_withdrawal.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(WithdrawalActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(1, started.getIntExtra("type", 0));
        assertEquals("88.00", started.getStringExtra("price"));
    }

    @Test
    public void choosingAMonthReloadsThatMonth() {
        BillingDetailsActivity activity = launch(new Intent().putExtra("type", 4));
        assertNull(server.param(PATH, "isXo"));

        activity.tv_selectTime.performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        wheel(picker.getWindow().getDecorView()).setValue(2);
        server.ok(PATH, "{\"list\":[]}");
        picker.findViewById(R.id.tv_finish).performClick();
        server.settle();

        assertEquals("3月", activity.tv_selectTime.getText().toString());
        assertEquals(TimeUtil.getSyatemDateText6() + "-3", server.param(PATH, "month"));
        assertEquals(0, activity.recyclerView.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, activity.not_recycler_item.getVisibility());
    }

    @Test
    public void theLedgerShowsItsTotalsAndAFailureShowsTheMessage() {
        BillingDetailsActivity activity = launch(new Intent().putExtra("type", 3));
        assertEquals("1", server.param(PATH, "isXo"));
        assertEquals("120.00", activity.tv_balance.getText().toString());
        assertEquals("30.00", activity.tv_anji.getText().toString());

        server.fail(PATH, "暂无权限");
        Robolectric.buildActivity(BillingDetailsActivity.class, new Intent().putExtra("type", 1)).setup();
        server.settle();
        assertEquals("暂无权限", ShadowToast.getTextOfLatestToast());
    }
}
