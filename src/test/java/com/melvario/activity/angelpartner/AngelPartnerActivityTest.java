package com.melvario.activity.angelpartner;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.jiarui.base.BaseApplication;
import com.melvario.MallServerRule;
import com.melvario.R;
import com.melvario.activity.login.LoginModel;
import com.melvario.utils.SharedPreferencesUtil;
import com.melvario.webview.WebViewActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import android.content.Intent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The angel partner pages: the partner's rights page (AngelPartnerFragment2) and "my partners"
 * (AngelPartnerFragment), both hosted by AngelPartnerActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class AngelPartnerActivityTest {
    @Rule
    public MallServerRule server = new MallServerRule();

    private static final String RIGHT = "/server/sys/consumer/getAngelFrindDataRight";
    private static final String DATA = "/server/sys/consumer/getAngelFrindData";

    @Before
    public void login() {
        SharedPreferencesUtil.put(BaseApplication.getAppContext(), LoginModel.CONSUMERID, "9");
    }

    private static String consumers(int n) {
        StringBuilder sb = new StringBuilder("[");
        for (int i = 0; i < n; i++) {
            sb.append(i == 0 ? "" : ",").append("{\"nickName\":\"友").append(i)
                    .append("\",\"achievement\":\"").append(100 - i).append("\",\"balance\":\"5\",\"voucher\":2}");
        }
        return sb.append("]").toString();
    }

    private AngelPartnerActivity launch(int consumers, String popups) {
        String bean = "{\"consumerNo\":\"YL1001\",\"name\":\"小天使\",\"leaderFrindDays\":\"12\","
                + "\"invitedCount\":\"3\",\"allXO\":\"40\",\"allAmount\":null,\"zjInvitedCount\":\"2\","
                + "\"jjInvitedCount\":\"1\",\"ydhAchievement\":\"50\",\"xo\":\"8\",\"consumerYj\":\"30\","
                + "\"popupList\":" + popups + ",\"consumerList\":" + consumers(consumers) + "}";
        server.ok(RIGHT, bean);
        server.ok(DATA, bean);
        AngelPartnerActivity activity = Robolectric.buildActivity(AngelPartnerActivity.class).setup().get();
        server.settle();
        return activity;
    }

    private static Fragment page(AngelPartnerActivity activity, Class<?> cls) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return f;
            }
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    private static String text(Fragment f, int id) {
        return ((TextView) f.getView().findViewById(id)).getText().toString();
    }

    /** A click as the user makes it; the bindings let the next click through only after the looper runs. */
    private void click(View view) {
        view.performClick();
        server.settle();
    }

    @Test
    public void rightsPageShowsTheSummaryAndCopiesTheInviteCode() {
        AngelPartnerActivity activity = launch(2, "[]");
        Fragment rights = page(activity, AngelPartnerFragment2.class);

        assertEquals("9", server.param(RIGHT, "consumerId"));
        assertEquals("小天使", text(rights, R.id.tv_nickName));
        assertEquals("已成为天使合伙人 12 天", text(rights, R.id.tv_timeLength));
        assertEquals("40XO", text(rights, R.id.tv_obtainResults));
        assertEquals("¥0", text(rights, R.id.tv_convertResults));
        assertEquals("2", text(rights, R.id.tv_directInvitationNum));
        assertEquals(2, ((RecyclerView) rights.getView().findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        // the loading prompt it shows on opening is gone once the answer is in
        assertTrue(ShadowDialog.getShownDialogs().isEmpty() || !ShadowDialog.getLatestDialog().isShowing());

        click(rights.getView().findViewById(R.id.tv_openPartner));
        ClipboardManager cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("YL1001", cm.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("已复制邀请码", ShadowToast.getTextOfLatestToast());

        click(rights.getView().findViewById(R.id.tv_interestsThat));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(7, next.getIntExtra("type", 0));
    }

    @Test
    public void myPartnersPageListsThreeUnderTheTopOneAndExpandsOnViewMore() {
        AngelPartnerActivity activity = launch(6, "[]");
        Fragment mine = page(activity, AngelPartnerFragment.class);
        RecyclerView list = mine.getView().findViewById(R.id.recyclerView);

        assertEquals("9", server.param(DATA, "consumerId"));
        assertEquals("¥100", text(mine, R.id.tv_highestResult));
        assertEquals("¥50", text(mine, R.id.tv_changeResults));
        assertEquals("8XO", text(mine, R.id.tv_obtainResults));
        assertEquals(3, list.getAdapter().getItemCount());
        View more = mine.getView().findViewById(R.id.tv_viewMore);
        assertEquals(View.VISIBLE, more.getVisibility());

        click(more);
        assertEquals(5, list.getAdapter().getItemCount());
        assertEquals(View.GONE, more.getVisibility());
    }

    @Test
    public void noPartnersHidesTheTopOneAndEachPopupOpensTheExchangeDialog() {
        AngelPartnerActivity activity = launch(0, "[{\"title\":\"兑换\"}]");
        Fragment mine = page(activity, AngelPartnerFragment.class);

        assertEquals(View.GONE, mine.getView().findViewById(R.id.ll_highest).getVisibility());
        assertEquals(View.GONE, mine.getView().findViewById(R.id.tv_viewMore).getVisibility());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ExchangeDialog);
        assertTrue(dialog.isShowing());
    }

    @Test
    public void becomingAPartnerPageOpensUnderItsTitle() {
        BecomeAngelPartnerActivity activity = Robolectric.buildActivity(BecomeAngelPartnerActivity.class).setup().get();

        assertEquals("天使合伙人", activity.getTitle().toString());
        assertTrue(activity.getSupportActionBar().isShowing());
    }
}
