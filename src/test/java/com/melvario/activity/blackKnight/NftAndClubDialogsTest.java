/*
 * Covers the code-locking dialog opened from the identity screen and the stage buttons of the club
 * home fragment. identity() stubs the system codes, the beautiful numbers and the free count
 * before launch, so both lists are filled when it returns. Each click then asks checkNumber about
 * the code, and the dialog opens only after that request succeeds. The club tests host the
 * fragment in a bare FragmentActivity and let the progress value in the info response decide which
 * stage button is live.
 */
package com.melvario.activity.blackKnight;

import android.app.Dialog;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.melvario.MallServerRule;
import com.melvario.R;
import com.melvario.activity.homepage.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Date;

import static com.melvario.Ui.*;
import static org.junit.Assert.*;

/** Locking an NFT code (LockNFTEncodingDialog from IdentityActivity); the club's instructions and clearance-reward dialogs. */
@RunWith(RobolectricTestRunner.class)
public class NftAndClubDialogsTest {
    @Rule
    public MallServerRule server = new MallServerRule();

    private static final String CHECK = "/front/knight/checkNumber";
    private static final String BIND = "/front/knight/bindNumber";

    /**
     * The free-count response supplies both balances the dialog reads: aura 600 for a free code
     * and xo 40 for a priced one.
     */
    private IdentityActivity identity() {
        server.ok("/front/knight/numberForSystem", "[\"A12345\"]");
        server.ok("/front/knight/listNumber", "[{\"no\":\"C88888\",\"price\":\"100\",\"isUse\":0}]");
        server.ok("/front/knight/getFreeCount", "{\"aura\":\"600\",\"freeCount\":\"3\",\"xo\":\"40\"}");
        IdentityActivity a = Robolectric.buildActivity(IdentityActivity.class).setup().get();
        server.settle();
        return a;
    }

    @Test
    public void lockingACodeFromTheSystemsOrTheBeautifulNumbers() {
        IdentityActivity a = identity();
        // The system code is listed split into its letter and its digits. The beautiful number
        // also carries its list price of 100 with the XO suffix.
        assertEquals(Arrays.asList("A|12345"), rows(a.systemNumber));
        assertEquals(Arrays.asList("C|88888|100XO"), rows(a.beautifulNumber));

        // A free system code: the dialog counts the free places and the spirit stones.
        server.ok(CHECK, "{\"no\":\"A12345\",\"isUse\":0}");
        click(row(a.systemNumber, 0).findViewById(R.id.ll_cardNumber));
        assertEquals("A12345", server.param(CHECK, "number"));
        View root = dialog().getWindow().getDecorView();
        // With isUse 0 the dialog charges nothing: the price reads ¥ 0, and the 3 free places and
        // the aura balance of 600 come from getFreeCount.
        assertEquals(Arrays.asList("A12345", "剩余灵石", "600灵石", "¥ 0", "免费名额剩余3"), Arrays.asList(text(root, R.id.tv_code),
                text(root, R.id.tv_xoOrAura), text(root, R.id.tv_remaining), text(root, R.id.tv_requiredXo), text(root, R.id.tv_freeFor)));
        server.ok(BIND, "\"ok\"");
        click(root.findViewById(R.id.tv_save));
        assertEquals("A12345", server.param(BIND, "number"));
        assertEquals(MainActivity.class.getName(), started(a).getComponent().getClassName());

        // A priced code the server marks in use: the server's price, paid in amino oranges.
        server.ok(CHECK, "{\"no\":\"C88888\",\"price\":\"120\",\"isUse\":1}");
        // The check runs again on every click, so this dialog follows the check response. It is
        // priced at 120 although the list said 100, it switches to the xo balance of 40, and it
        // shows the beautiful-number badge.
        click(row(a.beautifulNumber, 0).findViewById(R.id.rl_cardNumber));
        Dialog dialog = ShadowDialog.getLatestDialog();
        root = dialog().getWindow().getDecorView();
        assertEquals(Arrays.asList("C88888", "剩余氨基橙总量", "40氨基橙", "120"), Arrays.asList(text(root, R.id.tv_code),
                text(root, R.id.tv_xoOrAura), text(root, R.id.tv_remaining), text(root, R.id.tv_requiredXo)));
        assertEquals(View.VISIBLE, root.findViewById(R.id.iv_beautiful).getVisibility());
        click(root.findViewById(R.id.tv_close));
        assertFalse(dialog.isShowing());
        // Only the first save reached bindNumber. Closing the second dialog sends nothing.
        assertEquals(1, server.requests(BIND).size());
    }

    @Test
    public void aTakenCodeIsRefusedWithTheServersMessage() {
        IdentityActivity a = identity();
        server.fail(CHECK, "编码已被占用");
        click(row(a.systemNumber, 0).findViewById(R.id.ll_cardNumber));
        assertEquals("编码已被占用", ShadowToast.getTextOfLatestToast());
        // When the check fails, the server's message is toasted and no dialog is created at all.
        assertNull(ShadowDialog.getLatestDialog());
    }

    /** The club's home page (a fragment despite its name) at the given stage. */
    private FragmentActivity clubAt(int progress) {
        // nftNo and xo are fixed, so progress is the only value that changes between the stage
        // tests.
        server.ok("/front/knight/info", "{\"progress\":" + progress + ",\"nftNo\":\"\",\"xo\":\"1\"}");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new BlackKnightHomeActivity()).commitNow();
        server.settle();
        return host;
    }

    @Test
    public void passingTheLastStageShowsTheClearanceReward() {
        FragmentActivity host = clubAt(5);
        // At progress 5 the sixth stage button is showing. Clicking it sends taskPass once and
        // opens a reward dialog that must hold some text.
        assertTrue(host.findViewById(R.id.tv_go6).isShown());
        server.ok("/front/knight/taskPass", "\"ok\"");
        click(host.findViewById(R.id.tv_go6));
        assertEquals(1, server.requests("/front/knight/taskPass").size());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(texts(dialog().getWindow().getDecorView()).isEmpty());
    }

    @Test
    public void theRepurchaseStageExplainsItselfUntilARoundIsOpen() {
        FragmentActivity host = clubAt(4);
        // An endTime of 0 counts as no open round, so the button shows the station's notice
        // instead of opening the station. Closing the notice starts nothing.
        server.ok("/front/knight/xotStatistics", "{\"endTime\":0}");
        click(host.findViewById(R.id.tv_go5));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("绿洲收购站", text(dialog(), R.id.tv_title));
        assertEquals("橙豆收购计划正在筹备当中……", text(dialog(), R.id.message_view));
        click(dialog().findViewById(R.id.dialog_affirm_btn));
        assertFalse(dialog.isShowing());
        assertNull(started(host));

        // An end time one hour ahead counts as an open round, and the same button now starts the
        // repurchase station.
        server.ok("/front/knight/xotStatistics", "{\"endTime\":" + (new Date().getTime() + 3600000) + "}");
        click(host.findViewById(R.id.tv_go5));
        assertEquals(RepurchaseXOTActivity.class.getName(), started(host).getComponent().getClassName());
    }
}
