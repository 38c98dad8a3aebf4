/*
 * Checks the two pages AngelPartnerActivity hosts, the partner's rights and my partners, plus
 * BecomeAngelPartnerActivity's title. The page helper stores consumer id 9, answers both partner
 * endpoints with the same JSON bean, builds and settles the activity, and returns the view of the
 * fragment at the requested index. Each test therefore gets one fully loaded page. The bean's
 * consumerList, popupList and summary fields decide what the assertions expect.
 */
package com.melvario.activity.angelpartner;

import android.content.ClipboardManager;
import android.content.Context;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.melvario.Ui.click;
import static com.melvario.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The angel partner pages hosted by AngelPartnerActivity: the partner's rights
 * (AngelPartnerFragment2) and "my partners" (AngelPartnerFragment); and becoming a partner.
 */
@RunWith(RobolectricTestRunner.class)
public class AngelPartnerActivityTest {
    @Rule
    public MallServerRule server = new MallServerRule();

    private AngelPartnerActivity activity;

    /** Opens the partner screen with both pages answered alike; page 0 is the rights page. */
    private View page(int consumers, String popups, int page) {
        // The rights request reads consumerId from this preference; the first test checks that it
        // is sent as 9.
        SharedPreferencesUtil.put(BaseApplication.getAppContext(), LoginModel.CONSUMERID, "9");
        StringBuilder list = new StringBuilder();
        for (int i = 0; i < consumers; i++) {
            // Achievements count down from 100, so consumers=6 gives 100, 99 … 95 and the first
            // entry has the highest value.
            list.append(i == 0 ? "" : ",").append("{\"achievement\":\"").append(100 - i).append("\"}");
        }
        String bean = "{\"consumerNo\":\"YL1001\",\"leaderFrindDays\":\"12\",\"allXO\":\"40\",\"ydhAchievement\":\"50\","
                + "\"popupList\":" + popups + ",\"consumerList\":[" + list + "]}";
        server.ok("/server/sys/consumer/getAngelFrindDataRight", bean);
        server.ok("/server/sys/consumer/getAngelFrindData", bean);
        activity = Robolectric.buildActivity(AngelPartnerActivity.class).setup().get();
        server.settle();
        // Indexes follow the fragment manager's order, which the tests take as 0 for rights and 1
        // for my partners.
        return activity.getSupportFragmentManager().getFragments().get(page).getView();
    }

    /**
     * Counts rows through the adapter's item count rather than laid-out children, so rows that are
     * off screen still count.
     */
    private static int rows(View page) {
        return ((RecyclerView) page.findViewById(R.id.recyclerView)).getAdapter().getItemCount();
    }

    @Test
    public void rightsPageShowsTheSummaryAndCopiesTheInviteCode() {
        View rights = page(2, "[]", 0);

        assertEquals("9", server.param("/server/sys/consumer/getAngelFrindDataRight", "consumerId"));
        assertEquals("已成为天使合伙人 12 天", text(rights, R.id.tv_timeLength));
        assertEquals("40XO", text(rights, R.id.tv_obtainResults));
        assertEquals("¥0", text(rights, R.id.tv_convertResults));
        assertEquals(2, rows(rights));
        // the loading prompt shown on opening is gone once the answer is in
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // Clicking the open-partner button copies consumerNo YL1001 to the clipboard and confirms
        // with a toast.
        click(rights.findViewById(R.id.tv_openPartner));
        ClipboardManager cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("YL1001", cm.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("已复制邀请码", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void myPartnersListsThreeUnderTheTopOneAndExpandsOnViewMore() {
        View mine = page(6, "[]", 1);

        // Of the six consumers, the top one (achievement 100) fills the highest slot, and
        // ydhAchievement 50 fills the change total.
        assertEquals("¥100", text(mine, R.id.tv_highestResult));
        assertEquals("¥50", text(mine, R.id.tv_changeResults));
        // Three rows show at first; view more raises the list to five and then hides itself.
        assertEquals(3, rows(mine));
        click(mine.findViewById(R.id.tv_viewMore));
        assertEquals(5, rows(mine));
        assertEquals(View.GONE, mine.findViewById(R.id.tv_viewMore).getVisibility());
    }

    @Test
    public void noPartnersHidesTheTopOneAndAPopupOpensTheExchangeDialog() {
        View mine = page(0, "[{\"title\":\"兑换\"}]", 1);

        // With an empty consumerList both the highest block and view more are hidden, while the
        // non-empty popupList opens ExchangeDialog on load.
        assertEquals(View.GONE, mine.findViewById(R.id.ll_highest).getVisibility());
        assertEquals(View.GONE, mine.findViewById(R.id.tv_viewMore).getVisibility());
        assertTrue(ShadowDialog.getLatestDialog() instanceof ExchangeDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void becomingAPartnerPageOpensUnderItsTitle() {
        // This page is built with no server answer primed; only its title is checked.
        BecomeAngelPartnerActivity become = Robolectric.buildActivity(BecomeAngelPartnerActivity.class).setup().get();

        assertEquals("天使合伙人", become.getTitle().toString());
    }
}
