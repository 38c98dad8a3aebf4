package com.melvario.activity.blackKnight;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import com.jiarui.base.BaseApplication;
import com.melvario.MallServerRule;
import com.melvario.R;
import com.melvario.ViewTexts;
import com.melvario.activity.blackKnight.fragment.UClubFragment;
import com.melvario.activity.login.LoginModel;
import com.melvario.utils.SharedPreferencesUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Shaking hands (ShakeHandsActivity), my hand-shake object and its profit (MyShakeHandsObjectActivity), undoing it. */
@RunWith(RobolectricTestRunner.class)
public class ShakeHandsTest {
    @Rule
    public MallServerRule server = new MallServerRule();

    private static final String LIST = "/front/knight/shakeHandsList";
    private static final String APPLY = "/front/knight/applyShakeHands";
    private static final String RECORD = "/front/knight/shackHandsRecord";

    private void click(View view) {
        view.performClick();
        server.settle();
    }

    private ShakeHandsActivity launchShakeHands() {
        server.ok("/front/knight/showCount", "\"2\"");
        server.ok(LIST, "[{\"id\":\"11\",\"logo\":\"\",\"nickname\":\"小王\",\"status\":0}]");
        ShakeHandsActivity a = Robolectric.buildActivity(ShakeHandsActivity.class).setup().get();
        server.settle();
        return a;
    }

    @Test
    public void findingSomeoneAndAskingToShakeHands() {
        ShakeHandsActivity a = launchShakeHands();
        assertEquals("1", server.param(LIST, "type"));
        assertTrue(a.tv_circular.isShown());
        assertEquals("2", a.tv_circular.getText().toString());
        assertFalse(a.ll_one.isShown());
        assertEquals(Arrays.asList("小王|去握手"), ViewTexts.rows(a.recyclerView));

        server.ok(APPLY, "\"ok\"");
        click(a.recyclerView.getChildAt(0).findViewById(R.id.tv_shakeHands));
        assertEquals("11", server.param(APPLY, "memberId"));
        assertEquals(Arrays.asList("小王|已申请"), ViewTexts.rows(a.recyclerView));

        // Looking someone up by number shows their card, whose button asks them.
        server.ok("/front/knight/getByMobileOrIdentifier", "{\"id\":\"12\",\"logo\":\"\",\"nickname\":\"老李\"}");
        a.et_input.setText("13800000000");
        server.settle();
        assertEquals("13800000000", server.param("/front/knight/getByMobileOrIdentifier", "keyword"));
        assertTrue(a.ll_one.isShown());
        assertEquals("老李", a.tv_name.getText().toString());
        click(a.findViewById(R.id.ll_one).findViewById(R.id.tv_shakeHands));
        assertEquals("12", server.param(APPLY, "memberId"));

        click(a.findViewById(R.id.iv_close));
        assertFalse(a.ll_one.isShown());
        assertEquals("", a.et_input.getText().toString());
    }

    @Test
    public void acceptingAnApplicationClosesTheScreen() {
        ShakeHandsActivity a = launchShakeHands();
        server.ok(LIST, "[{\"id\":\"21\",\"logo\":\"\",\"nickname\":\"阿芳\",\"status\":0}]");
        click(a.tv_applyList);
        assertEquals("3", server.param(LIST, "type"));
        assertEquals(Arrays.asList("阿芳|同意"), ViewTexts.rows(a.recyclerView));

        server.ok("/front/knight/doShakeHands", "\"ok\"");
        click(a.recyclerView.getChildAt(0).findViewById(R.id.tv_shakeHands));
        assertEquals("21", server.param("/front/knight/doShakeHands", "memberId"));
        assertTrue(a.isFinishing());
    }

    @Test
    public void aFailedLookupHidesTheCardAndARefusalIsShown() {
        ShakeHandsActivity a = launchShakeHands();
        server.ok("/front/knight/getByMobileOrIdentifier", "{\"id\":\"12\",\"logo\":\"\",\"nickname\":\"老李\"}");
        a.et_input.setText("138000000001");
        server.settle();
        server.fail("/front/knight/getByMobileOrIdentifier", "用户不存在");
        a.et_input.setText("138000000002");
        server.settle();
        assertFalse(a.ll_one.isShown());

        server.fail(APPLY, "对方已有握手对象");
        click(a.recyclerView.getChildAt(0).findViewById(R.id.tv_shakeHands));
        assertEquals("对方已有握手对象", ShadowToast.getTextOfLatestToast());

        server.ok(LIST, "[]");
        click(a.tv_recommended);
        assertEquals("2", server.param(LIST, "type"));
        assertTrue(a.not_recycler_item.isShown());
    }

    /** Opens my hand-shake object as the club page does, with the knight data it loaded. */
    private MyShakeHandsObjectActivity openMyObject() {
        server.ok("/front/knight/info", "{\"progress\":2,\"days\":\"9\",\"identifier\":\"A1\",\"xo\":\"40\","
                + "\"shakeHandsLogo\":\"http://img/1.png\",\"shakeHandsName\":\"小王\",\"shakeHandsCommission\":\"12.5\"}");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        UClubFragment club = new UClubFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, club).commitNow();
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
        SharedPreferencesUtil.put(BaseApplication.getAppContext(), LoginModel.NICKNAME, "我自己");
        server.ok(RECORD, "{\"list\":[{\"nickname\":\"小王\",\"info\":\"购买橙子\",\"createTime\":\"2021-05-03\",\"amount\":\"1.5\"},"
                + "{\"nickname\":\"我自己\",\"info\":\"购买苹果\",\"createTime\":\"2021-05-04\",\"amount\":\"0\"}]}");
        MyShakeHandsObjectActivity a = openMyObject();

        assertEquals("小王", a.tv_name.getText().toString());
        assertEquals("12.5", a.tv_xo.getText().toString());
        assertEquals("1", server.param(RECORD, "pageNo"));
        assertEquals(Arrays.asList("+1.5|购买橙子|2021-05-03|小王购买", "0|购买苹果|2021-05-04|我|我自己购买"),
                ViewTexts.rows(a.recyclerView));

        server.ok("/front/knight/removeShakeHands", "\"ok\"");
        click(a.findViewById(R.id.tv_remove));
        Dialog dialog = ShadowDialog.getLatestDialog();
        View root = dialog.getWindow().getDecorView();
        assertEquals("小王", ((TextView) root.findViewById(R.id.tv_object)).getText().toString());
        assertEquals("40氨基橙", ((TextView) root.findViewById(R.id.tv_remainingXo)).getText().toString());
        click(root.findViewById(R.id.tv_payment));
        assertEquals(1, server.requests("/front/knight/removeShakeHands").size());
        assertEquals("解除成功", ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());
    }

    @Test
    public void closingTheUndoDialogKeepsTheHandShakeAndARefusalKeepsTheScreen() {
        server.ok(RECORD, "{\"list\":[]}");
        MyShakeHandsObjectActivity a = openMyObject();
        assertTrue(a.not_recycler_item.isShown());

        click(a.findViewById(R.id.tv_remove));
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        click(root.findViewById(R.id.tv_close));
        assertTrue(server.requests("/front/knight/removeShakeHands").isEmpty());

        server.fail("/front/knight/removeShakeHands", "解除失败");
        click(a.findViewById(R.id.tv_remove));
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewById(R.id.tv_payment));
        assertFalse(a.isFinishing());
    }
}
