package com.melvario.dialog;

import android.content.Intent;
import android.support.v7.app.AppCompatActivity;

import com.melvario.R;
import com.melvario.activity.code.CodeActivity;
import com.melvario.activity.login.LoginModel;
import com.melvario.utils.SharedPreferencesUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SetPayPsdDialogTest {

    @Test
    public void settingOpensTheCodeScreenForTheStoredPhoneAndCancelFallsBackToWeChat() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        SharedPreferencesUtil.put(host, LoginModel.Mobile, "13800000000");
        final boolean[] wx = {false};
        SetPayPsdDialog dialog = new SetPayPsdDialog(host);
        dialog.setOnSelectListener(new SetPayPsdDialog.OnSelectListener() {
            @Override
            public void wxPay() {
                wx[0] = true;
            }
        });
        dialog.show();

        dialog.findViewById(R.id.dialog_cancel_btn).performClick();
        assertTrue(wx[0]);

        dialog.findViewById(R.id.dialog_affirm_btn).performClick();
        assertFalse(dialog.isShowing());
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(CodeActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("13800000000", started.getStringExtra("tel"));
        assertEquals("", started.getStringExtra("password"));
    }
}
