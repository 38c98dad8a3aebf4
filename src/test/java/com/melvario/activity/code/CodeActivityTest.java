/*
 * Walks the pay-password screen through its three panels: a code entry, a password entry asked
 * twice, and a success panel. launchCode sets the phone number and the payPassword extra; null and
 * "set" give different success texts. Each type() call sets the whole text into the EditText found
 * inside a code view and then idles. The tests check which requests the screen sent and which
 * panel is visible.
 */
package com.melvario.activity.code;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.melvario.MallServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.melvario.Ui.*;
import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class CodeActivityTest {
    @Rule
    public MallServerRule server = new MallServerRule();

    private CodeActivity launchCode(String payPassword) {
        // The password extra is empty in both tests; only payPassword varies.
        return launch(CodeActivity.class, new Intent().putExtra("tel", "13800000000")
                .putExtra("payPassword", payPassword).putExtra("password", ""));
    }

    /** Types into the code row's hidden input, as the keyboard would. */
    private void type(View codeView, String text) {
        find(codeView, EditText.class).setText(text);
        // Idling lets any work posted by the text change run before the test asserts.
        idle();
    }

    @Test
    public void theCheckedCodeThenTheSamePasswordTwiceSetThePayPassword() {
        CodeActivity activity = launchCode(null);
        assertEquals("支付密码设置成功", text(activity.tv_text));
        server.ok("/sendCode", "\"ok\"");
        // The send-code request carries the phone number and type 7.
        click(activity.tv_send_code);
        assertEquals("13800000000", server.param("/sendCode", "mobile"));
        assertEquals("7", server.param("/sendCode", "type"));

        server.ok("/validateCode", "\"ok\"");
        // The code is sent to validateCode with type 7; once it is accepted, the code panel hides
        // and the password panel shows.
        type(activity.verifyCodeView, "123456");
        assertEquals("123456", server.param("/validateCode", "code"));
        assertEquals("7", server.param("/validateCode", "type"));
        assertEquals(View.GONE, activity.ll_code.getVisibility());
        assertEquals(View.VISIBLE, activity.ll_settingPsd.getVisibility());

        // The first entry only switches the prompt. The second identical entry sends
        // addPayPassword with the password and then shows the success panel.
        type(activity.verifyCodeView2, "654321");
        assertEquals("再次输入新密码", text(activity.tv_enterAgain));
        server.ok("/front/member/addPayPassword", "\"ok\"");
        type(activity.verifyCodeView2, "654321");
        assertEquals("654321", server.param("/front/member/addPayPassword", "password"));
        assertEquals(View.VISIBLE, activity.ll_success.getVisibility());
        click(activity.tv_exit);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aWrongCodeOrADifferentSecondEntryGoesNoFurther() {
        // "set" selects the modified-password success text.
        CodeActivity activity = launchCode("set");
        assertEquals("支付密码修改成功", text(activity.tv_text));
        server.fail("/validateCode", "验证码错误");
        type(activity.verifyCodeView, "000000");
        assertEquals("验证码错误", toast());
        // A refused code keeps the code panel visible.
        assertEquals(View.VISIBLE, activity.ll_code.getVisibility());

        server.ok("/validateCode", "\"ok\"");
        type(activity.verifyCodeView, "123456");
        type(activity.verifyCodeView2, "111111");
        type(activity.verifyCodeView2, "222222");
        // A second entry that differs from the first shows the mismatch toast, and addPayPassword
        // is never requested.
        assertEquals("密码不一致，请重新输入", toast());
        assertTrue(server.requests("/front/member/addPayPassword").isEmpty());
    }
}
