/*
 * Tests the hand-shake search screen, its application list, and the hand-shake object screen
 * reached from the club fragment. shakeHands() stubs the count badge and the first list before
 * launch. type() sets the search box and then settles, because typing alone sends the lookup. Each
 * button press is checked through the memberId or keyword it sends and the row label or toast that
 * follows.
 */
package com.melvario.activity.blackKnight;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;

import com.jiarui.base.BaseApplication;
import com.melvario.MallServerRule;
import com.melvario.R;
import com.melvario.activity.blackKnight.fragment.UClubFragment;
import com.melvario.activity.login.LoginModel;
import com.melvario.utils.SharedPreferencesUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static com.melvario.Ui.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Shaking hands (ShakeHandsActivity), my hand-shake object and its profit (MyShakeHandsObjectActivity), undoing it. */
@RunWith(RobolectricTestRunner.class)
public class ShakeHandsTest {
    @Rule
    public MallServerRule server = new MallServerRule();

    private static final String LIST = "/front/knight/shakeHandsList";
    private static final String APPLY = "/front/knight/applyShakeHands";
    private static final String LOOKUP = "/front/knight/getByMobileOrIdentifier";
    private static final String RECORD = "/front/knight/shackHandsRecord";
    private static final String REMOVE = "/front/knight/removeShakeHands";

    private ShakeHandsActivity shakeHands() {
        // The count arrives as a quoted string and becomes the badge text 2.
        server.ok("/front/knight/showCount", "\"2\"");
        server.ok(LIST, "[{\"id\":\"11\",\"logo\":\"\",\"nickname\":\"小王\",\"status\":0}]");
        ShakeHandsActivity a = Robolectric.buildActivity(ShakeHandsActivity.class).setup().get();
        server.settle();
        return a;
    }

    private void type(ShakeHandsActivity a, String keyword) {
        a.et_input.setText(keyword);
        server.settle();
    }

    @Test
    public void findingSomeoneAndAskingToShakeHands() {
        ShakeHandsActivity a = shakeHands();
        // The first list request uses type 1. The lookup card stays hidden until a search
        // succeeds.
        assertEquals("1", server.param(LIST, "type"));
        assertTrue(a.tv_circular.isShown());
        assertEquals("2", a.tv_circular.getText().toString());
        assertFalse(a.ll_one.isShown());
        assertEquals(Arrays.asList("小王|去握手"), rows(a.recyclerView));

        server.ok(APPLY, "\"ok\"");
        click(row(a.recyclerView, 0).findViewById(R.id.tv_shakeHands));
        assertEquals("11", server.param(APPLY, "memberId"));
        // The row turns to applied after the apply response alone, while the stubbed list still
        // says status 0.
        assertEquals(Arrays.asList("小王|已申请"), rows(a.recyclerView));

        // Looking someone up by number shows their card, whose button asks them.
        server.ok(LOOKUP, "{\"id\":\"12\",\"logo\":\"\",\"nickname\":\"老李\"}");
        type(a, "13800000000");
        // The typed number is sent unchanged as keyword, and the member found fills the card.
        assertEquals("13800000000", server.param(LOOKUP, "keyword"));
        assertTrue(a.ll_one.isShown());
        assertEquals("老李", a.tv_name.getText().toString());
        click(a.ll_one.findViewById(R.id.tv_shakeHands));
        // The card's own button applies with the found member's id, 12.
        assertEquals("12", server.param(APPLY, "memberId"));
        click(a.findViewById(R.id.iv_close));
        assertFalse(a.ll_one.isShown());
    }

    @Test
    public void acceptingAnApplicationClosesTheScreen() {
        ShakeHandsActivity a = shakeHands();
        server.ok(LIST, "[{\"id\":\"21\",\"logo\":\"\",\"nickname\":\"阿芳\",\"status\":0}]");
        click(a.tv_applyList);
        // The application tab sends type 3, and its rows offer accept instead of apply.
        assertEquals("3", server.param(LIST, "type"));
        assertEquals(Arrays.asList("阿芳|同意"), rows(a.recyclerView));

        server.ok("/front/knight/doShakeHands", "\"ok\"");
        click(row(a.recyclerView, 0).findViewById(R.id.tv_shakeHands));
        assertEquals("21", server.param("/front/knight/doShakeHands", "memberId"));
        // Accepting sends the applicant's id, 21, and finishes the screen.
        assertTrue(a.isFinishing());
    }

    @Test
    public void aFailedLookupHidesTheCardAndARefusalIsShown() {
        ShakeHandsActivity a = shakeHands();
        server.ok(LOOKUP, "{\"id\":\"12\",\"logo\":\"\",\"nickname\":\"老李\"}");
        type(a, "138000000001");
        server.fail(LOOKUP, "用户不存在");
        // A failed lookup that follows a successful one hides the card again.
        type(a, "138000000002");
        assertFalse(a.ll_one.isShown());

        server.fail(APPLY, "对方已有握手对象");
        click(row(a.recyclerView, 0).findViewById(R.id.tv_shakeHands));
        // A refused application toasts the server's message.
        assertEquals("对方已有握手对象", ShadowToast.getTextOfLatestToast());
    }

    /** Opens my hand-shake object as the club page does, with the knight data it loaded. */
    private MyShakeHandsObjectActivity myObject() {
        // The fragment is hosted in a bare FragmentActivity. Its button must start
        // MyShakeHandsObjectActivity, and the intent it starts is reused to build that screen.
        server.ok("/front/knight/info", "{\"progress\":2,\"xo\":\"40\",\"shakeHandsLogo\":\"http://img/1.png\","
                + "\"shakeHandsName\":\"小王\",\"shakeHandsCommission\":\"12.5\"}");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new UClubFragment()).commitNow();
        server.settle();
        click(host.findViewById(R.id.tv_shakeHands));
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(MyShakeHandsObjectActivity.class.getName(), intent.getComponent().getClassName());
        MyShakeHandsObjectActivity a = Robolectric.buildActivity(MyShakeHandsObjectActivity.class, intent).setup().get();
        server.settle();
        return a;
    }

    @Test
    public void myObjectShowsItsProfitAndCanBeUndone() {
        // Storing the member's own nickname lets the screen tell their own records apart. The
        // second record matches it and gains an extra marker in its row.
        SharedPreferencesUtil.put(BaseApplication.getAppContext(), LoginModel.NICKNAME, "我自己");
        server.ok(RECORD, "{\"list\":[{\"nickname\":\"小王\",\"info\":\"购买橙子\",\"createTime\":\"05-03\",\"amount\":\"1.5\"},"
                + "{\"nickname\":\"我自己\",\"info\":\"购买苹果\",\"createTime\":\"05-04\",\"amount\":\"0\"}]}");
        MyShakeHandsObjectActivity a = myObject();
        assertEquals("小王", a.tv_name.getText().toString());
        assertEquals("12.5", a.tv_xo.getText().toString());
        // A positive amount is signed, so 1.5 shows as +1.5, while 0 stays unsigned. Each row ends
        // with the buyer's name.
        assertEquals(Arrays.asList("+1.5|购买橙子|05-03|小王购买", "0|购买苹果|05-04|我|我自己购买"), rows(a.recyclerView));

        // Closing the undo dialog keeps the hand-shake; confirming undoes it.
        click(a.findViewById(R.id.tv_remove));
        assertEquals("小王", text(dialog(), R.id.tv_object));
        // The undo dialog shows the partner's name and the xo balance of 40 taken from info.
        assertEquals("40氨基橙", text(dialog(), R.id.tv_remainingXo));
        click(dialog().findViewById(R.id.tv_close));
        // Closing the dialog sends no remove request.
        assertTrue(server.requests(REMOVE).isEmpty());
        server.ok(REMOVE, "\"ok\"");
        click(a.findViewById(R.id.tv_remove));
        click(dialog().findViewById(R.id.tv_payment));
        assertEquals(1, server.requests(REMOVE).size());
        assertEquals("解除成功", ShadowToast.getTextOfLatestToast());
        // Confirming sends exactly one remove, toasts success and finishes the screen.
        assertTrue(a.isFinishing());
    }
}
