package com.melvario.activity.mycard;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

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

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * My cards: the voucher pages of MyCardActivity (MyCardFragment per status), the usage history,
 * and the exchange, generate and top-up dialogs.
 */
@RunWith(RobolectricTestRunner.class)
public class MyCardTest {
    @Rule
    public MallServerRule server = new MallServerRule();

    private static final String COUPONS = "/front/coupon/list";
    private final List<String> heard = new ArrayList<>();

    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static String text(Dialog dialog, int id) {
        return text(dialog.getWindow().getDecorView(), id);
    }

    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Activity host() {
        return Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    private static List<VoucherAvailableBean> denominations() {
        return new Gson().fromJson("[{\"id\":\"1\",\"available\":\"50\",\"payDiscount\":0.9,\"payAmount\":\"45\"},"
                + "{\"id\":\"2\",\"available\":\"200\",\"payDiscount\":0.8,\"payAmount\":\"160\"}]",
                new TypeToken<List<VoucherAvailableBean>>() { }.getType());
    }

    @Test
    public void voucherPagesListEachStatus() {
        server.ok(COUPONS, "[{\"couponFee\":\"10\",\"totalFee\":\"0.00\",\"startTime\":\"2021-01-01\",\"endTime\":\"2021-12-31\"},"
                + "{\"couponFee\":\"20\",\"totalFee\":\"100\"}]");
        MyCardActivity activity = Robolectric.buildActivity(MyCardActivity.class).setup().get();
        server.settle();

        for (int status = 1; status <= 3; status++) {
            assertEquals("1", server.requests(COUPONS).get(status - 1).getRequestUrl().queryParameter("couponType"));
            assertEquals("" + status, server.requests(COUPONS).get(status - 1).getRequestUrl().queryParameter("status"));
        }
        RecyclerView usable = activity.listFragment.get(0).getView().findViewById(R.id.recyclerView);
        assertEquals("无门槛", text(row(usable, 0), R.id.tv_title));
        assertEquals("满100元可用", text(row(usable, 1), R.id.tv_title));
        assertEquals("有效期：2021-01-01——2021-12-31", text(row(usable, 0), R.id.tv_time));
        assertEquals(View.GONE, row(usable, 0).findViewById(R.id.iv_noUse).getVisibility());
        RecyclerView used = activity.listFragment.get(1).getView().findViewById(R.id.recyclerView);
        assertEquals(View.VISIBLE, row(used, 0).findViewById(R.id.iv_noUse).getVisibility());
    }

    @Test
    public void anEmptyPageShowsTheEmptyView() {
        server.ok(COUPONS, "[]");
        MyCardActivity activity = Robolectric.buildActivity(MyCardActivity.class).setup().get();
        server.settle();

        assertEquals(View.VISIBLE, activity.listFragment.get(2).getView().findViewById(R.id.not_recycler_item).getVisibility());
    }

    @Test
    public void historyOpensUnderItsTitle() {
        MyCardHistoryActivity activity = Robolectric.buildActivity(MyCardHistoryActivity.class).setup().get();

        assertEquals("使用记录", activity.getTitle().toString());
    }

    @Test
    public void exchangeDialogNeedsACodeAndHandsItOn() {
        ExchangeDialog dialog = new ExchangeDialog(host(), 1);
        dialog.setOnSelectListener(new ExchangeDialog.OnSelectListener() {
            @Override
            public void onSelect(String str) {
                heard.add(str);
            }
        });
        dialog.show();
        assertEquals("兑换抵扣券", text(dialog, R.id.tv_title));

        click(dialog.findViewById(R.id.tv_submit));
        assertEquals("请输入兑换口令", ShadowToast.getTextOfLatestToast());
        ((EditText) dialog.findViewById(R.id.et_password)).setText("ABC123");
        click(dialog.findViewById(R.id.tv_submit));
        assertEquals("[ABC123]", heard.toString());

        assertEquals("设置兑换口令", text(new ExchangeDialog(host(), 2), R.id.tv_title));
    }

    @Test
    public void generateDialogSendsThePickedDenominationWithTheCode() {
        GenerateDialog dialog = new GenerateDialog(host(), denominations());
        dialog.setOnSelectListener(new GenerateDialog.OnSelectListener() {
            @Override
            public void onSelect(String str, String id, String pay) {
                heard.add(str + "/" + id + "/" + pay);
            }
        });
        dialog.show();
        assertEquals("9.0折", text(dialog, R.id.tv_discount));
        RecyclerView list = dialog.findViewById(R.id.recyclerView);

        click(dialog.findViewById(R.id.rl_denominationPrice));
        assertEquals(View.VISIBLE, list.getVisibility());
        click(row(list, 1).findViewById(R.id.tv_price));
        assertEquals(View.GONE, list.getVisibility());
        assertEquals("200", text(dialog, R.id.tv_denominationPrice));
        assertEquals("¥ 160", text(dialog, R.id.tv_discountPrice));

        ((EditText) dialog.findViewById(R.id.et_password)).setText("ABC123");
        click(dialog.findViewById(R.id.tv_submit));
        assertEquals("[ABC123/2/160]", heard.toString());
    }

    @Test
    public void topUpOffersTheWholeAmountOrADenominationUnderIt() {
        RechargeAllBean all = new Gson().fromJson("{\"aamount\":\"100\",\"disCount\":0.9,\"amount\":\"90\"}", RechargeAllBean.class);
        TopUpDialog dialog = new TopUpDialog(host(), denominations(), all);
        dialog.setOnSelectListener(new TopUpDialog.OnSelectListener() {
            @Override
            public void onSelect(String datas) {
                heard.add(datas);
            }
        });
        dialog.show();
        assertEquals("可充值最大金额：¥100", text(dialog, R.id.tv_maxPrice));
        assertEquals("9.0折", text(dialog, R.id.tv_discount));
        RecyclerView list = dialog.findViewById(R.id.recyclerView);
        assertEquals(1, list.getAdapter().getItemCount());

        click(dialog.findViewById(R.id.rl_denominationPrice));
        assertEquals(View.VISIBLE, list.getVisibility());
        click(row(list, 0).findViewById(R.id.tv_price));
        click(dialog.findViewById(R.id.tv_submit));
        click(dialog.findViewById(R.id.tv_immediately));
        assertEquals("100", text(dialog, R.id.tv_denominationPrice));
        click(dialog.findViewById(R.id.tv_submit));
        assertEquals("[45, 90]", heard.toString());
        assertTrue(dialog.isShowing());
    }

    @Test
    public void topUpWithNoDenominationUnderTheMaximumKeepsTheListClosed() {
        RechargeAllBean all = new Gson().fromJson("{\"aamount\":\"30\",\"disCount\":0.95,\"amount\":\"28.5\"}", RechargeAllBean.class);
        TopUpDialog dialog = new TopUpDialog(host(), denominations(), all);
        dialog.show();

        click(dialog.findViewById(R.id.rl_denominationPrice));
        assertEquals(View.GONE, dialog.findViewById(R.id.recyclerView).getVisibility());
    }
}
