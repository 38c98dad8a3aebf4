package com.melvario.activity.setloginpsd;

import android.content.Intent;

import com.melvario.MallServerRule;
import com.melvario.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Setting the login password (SetLoginPsdActivity) and changing it (UpdatePsdActivity). */
@RunWith(RobolectricTestRunner.class)
public class LoginPasswordTest {
    @Rule
    public MallServerRule server = new MallServerRule();

    private static final String PATH = "/front/member/addPassword";

    @Test
    public void settingSendsThePasswordAndCloses() {
        SetLoginPsdActivity activity = Robolectric.buildActivity(SetLoginPsdActivity.class,
                new Intent().putExtra("tel", "13800000000")).setup().get();
        assertEquals("13800000000", activity.tv_account.getText().toString());

        activity.findViewById(R.id.tv_complete).performClick();
        server.settle();
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());

        activity.et_psd.setText("abc123");
        server.fail(PATH, "密码过于简单");
        activity.findViewById(R.id.tv_complete).performClick();
        server.settle();
        assertEquals("密码过于简单", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        server.ok(PATH, "\"ok\"");
        activity.findViewById(R.id.tv_complete).performClick();
        server.settle();
        assertEquals("abc123", server.param(PATH, "password"));
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void changingSendsOnlyWhenBothEntriesMatch() {
        UpdatePsdActivity activity = Robolectric.buildActivity(UpdatePsdActivity.class).setup().get();
        activity.et_psd.setText("abc123");
        activity.et_psd2.setText("abc124");
        activity.findViewById(R.id.tv_complete).performClick();
        server.settle();
        assertEquals("两次输入密码不一致", ShadowToast.getTextOfLatestToast());
        assertTrue(server.requests(PATH).isEmpty());

        activity.et_psd2.setText("abc123");
        server.ok(PATH, "\"ok\"");
        activity.findViewById(R.id.tv_complete).performClick();
        server.settle();
        assertEquals("abc123", server.param(PATH, "password"));
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }
}
