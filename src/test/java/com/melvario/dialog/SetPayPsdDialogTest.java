/*
 * Checks the pay-password dialog on a bare activity after a phone number is stored under the login
 * mobile key. Cancel is clicked first, while the dialog is still showing, so the listener's wxPay
 * callback can be seen. Affirm is then expected to close the dialog and start the code screen for
 * that number.
 */
package com.melvario.dialog;

import android.content.Intent;
import android.support.v7.app.AppCompatActivity;

import com.melvario.R;
import com.melvario.activity.code.CodeActivity;
import com.melvario.activity.login.LoginModel;
import com.melvario.utils.SharedPreferencesUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.melvario.Ui.*;
import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class SetPayPsdDialogTest {

    @Test
    public void settingOpensTheCodeScreenForTheStoredPhoneAndCancelFallsBackToWeChat() {
        AppCompatActivity host = launch(AppCompatActivity.class);
        SharedPreferencesUtil.put(host, LoginModel.Mobile, "13800000000");
        // The one-element array lets the anonymous listener set a flag that the test can still
        // read, because a captured local must be effectively final.
        final boolean[] wx = {false};
        SetPayPsdDialog dialog = new SetPayPsdDialog(host);
        dialog.setOnSelectListener(new SetPayPsdDialog.OnSelectListener() {
            @Override
            public void wxPay() {
                wx[0] = true;
            }
        });
        dialog.show();
        click(dialog.findViewById(R.id.dialog_cancel_btn));
        assertTrue(wx[0]);

        click(dialog.findViewById(R.id.dialog_affirm_btn));
        assertFalse(dialog.isShowing());
        Intent code = started(host);
        assertEquals(CodeActivity.class.getName(), code.getComponent().getClassName());
        // The number comes from the value stored at the top of the test, not from anything handed
        // to the dialog.
        assertEquals("13800000000", code.getStringExtra("tel"));
        assertEquals("", code.getStringExtra("password"));
    }
}
