/*
 * Exercises the voucher dialogs and the empty voucher page. ExchangeDialog, GenerateDialog and
 * TopUpDialog are attached to a bare FragmentActivity, and their listeners append to the shared
 * heard list, so each test compares the callbacks as one string. The denominations field gives two
 * vouchers: 50 paying 45 at 0.9, and 200 paying 160 at 0.8. The generate and top-up tests pick
 * from these two. Only the empty-page test launches a real screen and needs the stubbed coupon
 * list.
 */
package com.melvario.activity.mycard;

import android.app.Dialog;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.melvario.MallServerRule;
import com.melvario.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static com.melvario.Ui.click;
import static com.melvario.Ui.row;
import static com.melvario.Ui.text;
import static org.junit.Assert.assertEquals;

/**
 * My cards: an empty voucher page of MyCardActivity (MyCardActivityTest lists each status's
 * vouchers), the usage history, and the exchange, generate and top-up dialogs.
 */
@RunWith(RobolectricTestRunner.class)
public class MyCardTest {
    @Rule
    public MallServerRule server = new MallServerRule();

    /**
     * A plain host for the dialogs, so no screen's own requests run.
     */
    private final FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    /**
     * Records each listener callback in order; the tests compare its toString.
     */
    private final List<String> heard = new ArrayList<>();
    /**
     * Parsed with Gson from JSON, so the beans are filled by field name just as from a server
     * answer.
     */
    private final List<VoucherAvailableBean> denominations = new Gson().fromJson(
            "[{\"id\":\"1\",\"available\":\"50\",\"payDiscount\":0.9,\"payAmount\":\"45\"},"
                    + "{\"id\":\"2\",\"available\":\"200\",\"payDiscount\":0.8,\"payAmount\":\"160\"}]",
            new TypeToken<List<VoucherAvailableBean>>() { }.getType());

    @Test
    public void anEmptyPageShowsTheEmptyViewAndTheHistoryOpens() {
        server.ok("/front/coupon/list", "[]");
        MyCardActivity activity = Robolectric.buildActivity(MyCardActivity.class).setup().get();
        server.settle();
        // Index 2 is the third tab; with an empty list its empty view shows.
        assertEquals(View.VISIBLE, activity.listFragment.get(2).getView().findViewById(R.id.not_recycler_item).getVisibility());

        assertEquals("使用记录", Robolectric.buildActivity(MyCardHistoryActivity.class).setup().get().getTitle().toString());
    }

    @Test
    public void exchangeDialogNeedsACodeAndHandsItOn() {
        // Type 1 is the exchange mode; type 2, checked at the end, titles the dialog for setting a
        // code instead.
        ExchangeDialog dialog = new ExchangeDialog(host, 1);
        dialog.setOnSelectListener(heard::add);
        dialog.show();
        assertEquals("兑换抵扣券", text(dialog.findViewById(R.id.tv_title)));

        // Submitting without a code only toasts and leaves heard empty, which the single-entry
        // check below relies on.
        click(dialog.findViewById(R.id.tv_submit));
        assertEquals("请输入兑换口令", ShadowToast.getTextOfLatestToast());
        ((EditText) dialog.findViewById(R.id.et_password)).setText("ABC123");
        click(dialog.findViewById(R.id.tv_submit));
        assertEquals("[ABC123]", heard.toString());
        assertEquals("设置兑换口令", text(new ExchangeDialog(host, 2).findViewById(R.id.tv_title)));
    }

    @Test
    public void generateDialogSendsThePickedDenominationWithTheCode() {
        GenerateDialog dialog = new GenerateDialog(host, denominations);
        dialog.setOnSelectListener((code, id, pay) -> heard.add(code + "/" + id + "/" + pay));
        dialog.show();
        RecyclerView list = dialog.findViewById(R.id.recyclerView);

        click(dialog.findViewById(R.id.rl_denominationPrice));
        assertEquals(View.VISIBLE, list.getVisibility());
        // Picks the second denomination (id 2, 200 at 0.8); the list closes and the discount reads
        // 0.8 × 10 = "8.0折".
        click(row(list, 1).findViewById(R.id.tv_price));
        assertEquals(View.GONE, list.getVisibility());
        assertEquals("8.0折", text(dialog.findViewById(R.id.tv_discount)));
        ((EditText) dialog.findViewById(R.id.et_password)).setText("ABC123");
        click(dialog.findViewById(R.id.tv_submit));
        // The callback gets the code, the picked id and that denomination's payAmount.
        assertEquals("[ABC123/2/160]", heard.toString());
    }

    @Test
    public void topUpOffersTheWholeAmountOrADenominationUnderIt() {
        TopUpDialog dialog = new TopUpDialog(host, denominations,
                new Gson().fromJson("{\"aamount\":\"100\",\"disCount\":0.9,\"amount\":\"90\"}", RechargeAllBean.class));
        dialog.setOnSelectListener(heard::add);
        dialog.show();
        assertEquals("可充值最大金额：¥100", text(dialog.findViewById(R.id.tv_maxPrice)));
        assertEquals("9.0折", text(dialog.findViewById(R.id.tv_discount)));
        RecyclerView list = dialog.findViewById(R.id.recyclerView);
        // Only denominations not above the maximum of 100 are offered: 50 fits and 200 does not,
        // which leaves one row.
        assertEquals(1, list.getAdapter().getItemCount());

        click(dialog.findViewById(R.id.rl_denominationPrice));
        // Picks 50, so the first submit reports its payAmount 45; tv_immediately then switches to
        // the whole amount, and the second submit reports the amount 90.
        click(row(list, 0).findViewById(R.id.tv_price));
        click(dialog.findViewById(R.id.tv_submit));
        click(dialog.findViewById(R.id.tv_immediately));
        click(dialog.findViewById(R.id.tv_submit));
        assertEquals("[45, 90]", heard.toString());
    }

    @Test
    public void topUpWithNoDenominationUnderTheMaximumKeepsTheListClosed() {
        Dialog dialog = new TopUpDialog(host, denominations,
                new Gson().fromJson("{\"aamount\":\"30\",\"disCount\":0.95,\"amount\":\"28.5\"}", RechargeAllBean.class));
        dialog.show();

        // With a maximum of 30, both 50 and 200 are over it, so no row is offered and tapping the
        // price row leaves the list hidden.
        click(dialog.findViewById(R.id.rl_denominationPrice));
        assertEquals(View.GONE, dialog.findViewById(R.id.recyclerView).getVisibility());
    }
}
