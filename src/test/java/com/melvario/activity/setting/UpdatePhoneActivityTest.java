/*
 * Walks the phone-change screen through its two steps with stubbed sendCode, validateCode and
 * editMobile replies. launch() starts the screen the way settings does, and type() writes into an
 * EditText by id. Step one sends a code to the current, locked number and validates it. Step two
 * unlocks the field for the new number, sends a code with the second button and submits the
 * change. The second test checks the screen's own input checks and that a refused code keeps it in
 * step one.
 */
package com.melvario.activity.setting;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static com.melvario.Ui.click;
import static com.melvario.Ui.text;
import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class UpdatePhoneActivityTest {
    @Rule
    public MallServerRule server = new MallServerRule();

    private UpdatePhoneActivity activity;

    private void launch() {
        // as the settings screen starts it: the current number, step 0
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UpdatePhoneActivity.class)
                .putExtra("tel", "13800000000").putExtra("status", 0);
        activity = Robolectric.buildActivity(UpdatePhoneActivity.class, intent).setup().get();
    }

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void changesThePhoneNumberInTwoSteps() {
        // The stored consumer id "9" is what the sendCode request carries.
        SharedPreferencesUtil.put(BaseApplication.getAppContext(), LoginModel.CONSUMERID, "9");
        server.ok("/sendCode", "\"sent\"");
        server.ok("/validateCode", "\"ok\"");
        server.ok("/front/member/editMobile", "\"ok\"");
        launch();
        View root = activity.getWindow().getDecorView();
        assertEquals("13800000000", text(root, R.id.et_account));
        // In step one the current number is shown but cannot be edited.
        assertFalse(activity.findViewById(R.id.et_account).isFocusable());
        assertEquals("验证原手机号", text(root, R.id.tv_text));
        assertEquals("下一步", text(root, R.id.tv_submit));

        click(activity, R.id.tv_send_code);
        assertEquals("13800000000", server.param("/sendCode", "tel"));
        assertEquals("9", server.param("/sendCode", "consumerId"));
        type(R.id.et_code, "1234");
        click(activity, R.id.tv_submit);
        // The old number's code is validated with type "5".
        assertEquals("5", server.param("/validateCode", "type"));
        assertEquals("1234", server.param("/validateCode", "code"));
        // A successful validation moves to step two: the field is cleared and editable, the texts
        // change and the second send button appears.
        assertEquals("", text(root, R.id.et_account));
        assertEquals("输入新手机号", text(root, R.id.tv_text));
        assertEquals("提交绑定", text(root, R.id.tv_submit));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_send_code2).getVisibility());
        assertTrue(activity.findViewById(R.id.et_account).isFocusable());

        type(R.id.et_account, "13900000000");
        click(activity, R.id.tv_send_code2);
        // The second send uses the newly typed number.
        assertEquals("13900000000", server.param("/sendCode", "tel"));
        type(R.id.et_code, "5678");
        click(activity, R.id.tv_submit);
        // The change is sent with type "2" and the new number, and the success view is shown.
        assertEquals("2", server.param("/front/member/editMobile", "type"));
        assertEquals("13900000000", server.param("/front/member/editMobile", "mobile"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_success).getVisibility());
    }

    @Test
    public void numberAndCodeAreCheckedAndAWrongCodeIsShown() {
        server.fail("/validateCode", "验证码错误");
        launch();
        // "12345" is refused with a toast, and no sendCode request is made.
        type(R.id.et_account, "12345");
        click(activity, R.id.tv_send_code);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        assertTrue(server.requests("/sendCode").isEmpty());

        type(R.id.et_account, "13800000000");
        // A number is present but the code is empty, so the screen stops at a toast without a
        // validation request.
        click(activity, R.id.tv_submit);
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        assertTrue(server.requests("/validateCode").isEmpty());

        type(R.id.et_code, "0000");
        click(activity, R.id.tv_submit);
        // The server's refusal is toasted, and the screen stays in step one, where the second send
        // button is hidden.
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.findViewById(R.id.tv_send_code2).getVisibility());
    }
}
