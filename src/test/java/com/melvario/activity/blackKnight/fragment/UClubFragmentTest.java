/*
 * Robolectric tests for the club page of the U.CLUB tab, hosted through
 * BoardDirectorsFragmentTest.host after the knight info and privilege info are queued. open()
 * splices the shake-hands logo into the info answer, and the two tests differ only in that logo.
 * With no logo, the shake-hands entry starts the partner search; with a logo, it opens the
 * partner's page with the info bean attached.
 */
package com.melvario.activity.blackKnight.fragment;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.melvario.MallServerRule;
import com.melvario.activity.blackKnight.MyShakeHandsObjectActivity;
import com.melvario.activity.blackKnight.RepoFundsActivity;
import com.melvario.activity.blackKnight.ShakeHandsActivity;
import com.melvario.activity.blackKnight.bean.blackBean.BlackKnightBean;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.melvario.Ui.click;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The club page of the U.CLUB tab: the member's summary and privilege, the fund tabs, and the
 * shake-hands entry, which depends on whether the member already has a partner.
 */
@RunWith(RobolectricTestRunner.class)
public class UClubFragmentTest {
    @Rule
    public MallServerRule server = new MallServerRule();

    /**
     * Kept so taps can be checked against the activities the host starts.
     */
    private FragmentActivity activity;

    /**
     * The logo is inserted raw as a JSON value, so callers pass "null" or a quoted string.
     */
    private UClubFragment open(String logo) {
        server.ok("/front/knight/info", "{\"progress\":2,\"days\":\"36\",\"identifier\":\"UX8842\",\"buyBackAmount\":\"56000.00\",\"buyBacked\":\"320.00\","
                + "\"inviteCount\":\"5\",\"inviteAmount\":\"150.00\",\"xo\":\"88.5\",\"aura\":\"1200\",\"shakeHandsLogo\":" + logo + "}");
        // The privilege answer supplies the accumulated discount and the product shown as the
        // title.
        server.ok("/front/knight/privilegeInfo", "{\"amount\":\"36.80\",\"order\":{\"sku\":{\"mainImg\":\"p.png\",\"price\":\"399.00\",\"productName\":\"尤礼会员礼盒\"}}}");
        UClubFragment page = new UClubFragment();
        activity = BoardDirectorsFragmentTest.host(page);
        server.settle();
        return page;
    }

    @Test
    public void summaryShowsAndWithoutPartnerShakeHandsStartsTheSearch() {
        UClubFragment page = open("null");

        // The days value 36 fills the member line, and the invite code comes from identifier.
        assertEquals("我的小尤利36天了", page.tv_memberNum.getText().toString());
        assertEquals("我的邀请码：UX8842", page.tv_inviteCode.getText().toString());
        assertEquals("¥399.00 尤礼会员礼盒", page.tv_title.getText().toString());
        assertEquals("累计折扣 ¥36.80", page.tv_discount.getText().toString());
        // With a null logo, iv_slipRight is hidden and the entry reads "去握手".
        assertEquals(View.GONE, page.iv_slipRight.getVisibility());
        assertEquals("去握手", page.tv_shakeHands.getText().toString());

        click(page.tv_RepurchasedFund);
        assertEquals("¥ 320.00", page.tv_price.getText().toString());
        click(page.tv_price);
        Intent funds = shadowOf(activity).getNextStartedActivity();
        assertEquals(RepoFundsActivity.class.getName(), funds.getComponent().getClassName());
        // Type 1 again marks the personal pool, selected just before.
        assertEquals(1, funds.getIntExtra("type", -1));

        click(page.tv_shakeHands);
        assertEquals(ShakeHandsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withAPartnerShakeHandsShowsThePartner() {
        UClubFragment page = open("\"logo.png\"");

        assertEquals("去查看", page.tv_shakeHands.getText().toString());
        click(page.tv_shakeHands);
        Intent partner = shadowOf(activity).getNextStartedActivity();
        assertEquals(MyShakeHandsObjectActivity.class.getName(), partner.getComponent().getClassName());
        // The started page gets the whole BlackKnightBean as a Serializable extra, and that bean
        // carries the logo.
        assertEquals("logo.png", ((BlackKnightBean) partner.getSerializableExtra("blackKnight")).getShakeHandsLogo());
    }
}
