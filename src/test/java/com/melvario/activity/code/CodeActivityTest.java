package com.melvario.activity.code;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.melvario.MallServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class CodeActivityTest {
    @Rule
    public MallServerRule server = new MallServerRule();

    private CodeActivity launch() {
        CodeActivity activity = Robolectric.buildActivity(CodeActivity.class,
                new Intent().putExtra("tel", "13800000000").putExtra("password", "")).setup().get();
        server.settle();
        return activity;
    }

    /** Types into the code row's hidden input, as the keyboard would. */
    private void type(View codeView, String text) {
        ((EditText) ((ViewGroup) codeView).getChildAt(1)).setText(text);
        server.settle();
    }

    @Test
    public void sendingAndCheckingTheCodeThenEnteringThePasswordTwiceSetsIt() {
        CodeActivity activity = launch();
        assertEquals("支付密码设置成功", activity.tv_text.getText().toString());

        server.ok("/sendCode", "\"已发送\"");
        activity.tv_send_code.performClick();
        server.settle();
        assertEquals("13800000000", server.param("/sendCode", "mobile"));
        assertEquals("7", server.param("/sendCode", "type"));

        server.ok("/validateCode", "\"ok\"");
        type(activity.verifyCodeView, "123456");
        assertEquals("123456", server.param("/validateCode", "code"));
        assertEquals("13800000000", server.param("/validateCode", "mobile"));
        assertEquals(View.GONE, activity.ll_code.getVisibility());
        assertEquals(View.VISIBLE, activity.ll_settingPsd.getVisibility());

        type(activity.verifyCodeView2, "654321");
        assertEquals("", activity.verifyCodeView2.getEditContent());
        assertEquals("再次输入新密码", activity.tv_enterAgain.getText().toString());
        server.ok("/front/member/addPayPassword", "\"ok\"");
        type(activity.verifyCodeView2, "654321");

        assertEquals("654321", server.param("/front/member/addPayPassword", "password"));
        assertEquals(View.VISIBLE, activity.ll_success.getVisibility());
        assertEquals(View.VISIBLE, activity.tv_exit.getVisibility());
        activity.tv_exit.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aWrongCodeOrAMismatchedSecondEntryGoesNoFurther() {
        CodeActivity activity = launch();
        server.fail("/validateCode", "验证码错误");
        type(activity.verifyCodeView, "000000");
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, activity.ll_code.getVisibility());

        server.ok("/validateCode", "\"ok\"");
        type(activity.verifyCodeView, "123456");
        type(activity.verifyCodeView2, "111111");
        type(activity.verifyCodeView2, "222222");
        assertEquals("密码不一致，请重新输入", ShadowToast.getTextOfLatestToast());
        assertTrue(server.requests("/front/member/addPayPassword").isEmpty());
    }

    @Test
    public void changingAnExistingPayPasswordSaysSo() {
        CodeActivity activity = Robolectric.buildActivity(CodeActivity.class,
                new Intent().putExtra("tel", "13800000000").putExtra("payPassword", "x")).setup().get();
        assertEquals("修改支付密码", activity.getTitle().toString());
        assertEquals("支付密码修改成功", activity.tv_text.getText().toString());
    }
}
