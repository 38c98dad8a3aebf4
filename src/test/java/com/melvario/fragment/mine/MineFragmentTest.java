/*
 * Hosts the older mine fragment in a bare FragmentActivity and checks, against stubbed user-info,
 * announcement and invite-image answers, what it shows and which screens its entries open. open
 * adds the fragment with commitNow and settles the server, so fields are filled before the test
 * reads the fragment's view fields directly. Grid entries are driven through tapGrid, and the last
 * test shows that with no stored consumer id the fragment starts login and finishes its host.
 */
package com.melvario.fragment.mine;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.widget.GridView;

import com.melvario.MallServerRule;
import com.melvario.R;
import com.melvario.activity.billing.BillingDetailsActivity;
import com.melvario.activity.login.LoginActivity;
import com.melvario.activity.login.LoginModel;
import com.melvario.activity.order.OrderListActivity;
import com.melvario.activity.redEnvelope.HairRedEnvelopeActivity;
import com.melvario.utils.SharedPreferencesUtil;
import com.melvario.wxapi.ShareDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.melvario.Ui.click;
import static com.melvario.Ui.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The older mine page (no screen hosts it, so a plain activity does): the account, its amounts
 * shown or hidden, the announcements and the entries to the account's screens.
 */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {
    @Rule
    public MallServerRule server = new MallServerRule();

    private FragmentActivity activity;
    private MineFragment fragment;

    private void open() {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        fragment = new MineFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        server.settle();
    }

    /**
     * Builds the item's view from the adapter and fires the grid's item listener directly, so no
     * layout pass is needed; the position doubles as the row id.
     */
    private void tapGrid(GridView grid, int position) {
        grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
    }

    @Test
    public void showsTheAccountAndOpensItsScreens() {
        // A stored consumer id is what keeps the fragment from switching to login, as the last
        // test shows.
        SharedPreferencesUtil.put(RuntimeEnvironment.getApplication(), LoginModel.CONSUMERID, "8");
        // Balance "0" is shown as "0.00", while xoExchange "3.5" is shown as "≈¥3.5" without
        // padding.
        server.ok("/getUserInfo", "{\"nickname\":\"小红\",\"identifier\":\"U1001\",\"logo\":\"h.png\","
                + "\"balance\":\"0\",\"xo\":\"12\",\"xoExchange\":\"3.5\"}");
        // The two announcement titles fill the two announcement text views in order.
        server.ok("/front/announcement/announcementObject", "[{\"title\":\"春节发货通知\"},{\"title\":\"新品上架\"}]");
        open();

        assertEquals("小红", fragment.tvName.getText().toString());
        assertEquals("ID：U1001", fragment.tvId.getText().toString());
        assertEquals("0.00", fragment.tv_balance.getText().toString());
        assertEquals("12", fragment.tv_xo_gold.getText().toString());
        assertEquals("≈¥3.5", fragment.tv_xo_price.getText().toString());
        assertEquals("春节发货通知", fragment.announcement_text.getText().toString());
        assertEquals("新品上架", fragment.announcement_text1.getText().toString());

        // Hiding the amounts, then showing them again.
        click(fragment.iv_show_hint);
        // Hidden amounts use a fixed mask: six stars for the balance, three for XO.
        assertEquals("******", fragment.tv_balance.getText().toString());
        assertEquals("***", fragment.tv_xo_gold.getText().toString());
        click(fragment.iv_show_hint);
        assertEquals("0.00", fragment.tv_balance.getText().toString());

        // The billing screen gets type 1 and the raw balance string "0", not the formatted "0.00".
        click(fragment.tv_balance);
        Intent bill = started(activity);
        assertEquals(BillingDetailsActivity.class.getName(), bill.getComponent().getClassName());
        assertEquals(1, bill.getIntExtra("type", 0));
        assertEquals("0", bill.getStringExtra("balance"));

        // Position 1 of the first grid opens the order list; position 1 of the second grid opens
        // red envelopes with isXo 1.
        tapGrid(fragment.gridView, 1);
        assertEquals(OrderListActivity.class.getName(), started(activity).getComponent().getClassName());
        tapGrid(fragment.gridView2, 1);
        Intent envelope = started(activity);
        assertEquals(HairRedEnvelopeActivity.class.getName(), envelope.getComponent().getClassName());
        assertEquals(1, envelope.getIntExtra("isXo", 0));

        // Copy puts the identifier itself, without the "ID：" prefix, on the clipboard and confirms
        // with a toast.
        click(fragment.getView().findViewById(R.id.iv_copy));
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("U1001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("已复制ID", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void invitingFriendsSharesTheServersInviteImages() {
        SharedPreferencesUtil.put(RuntimeEnvironment.getApplication(), LoginModel.CONSUMERID, "8");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        server.ok("/front/member/inviteImg", "[\"i1.png\",\"i2.png\"]");
        open();

        // Position 2 of the second grid fetches the invite images once and then shows the share
        // dialog; the extra settle lets that answer arrive.
        tapGrid(fragment.gridView2, 2);
        server.settle();
        assertEquals(1, server.requests("/front/member/inviteImg").size());
        assertTrue(ShadowDialog.getLatestDialog() instanceof ShareDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void withoutAStoredAccountTheLoginScreenTakesOver() {
        // This test stores no consumer id, so opening starts login and finishes the host activity.
        open();
        assertEquals(LoginActivity.class.getName(), started(activity).getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
