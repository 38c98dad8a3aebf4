/*
 * Covers both login-password screens, which post to the same addPassword endpoint. The setting
 * screen rejects an empty entry, toasts a server refusal and stays open, then finishes with a
 * toast on success. The changing screen sends nothing while its two entries differ.
 */
package com.melvario.activity.setloginpsd;

import android.content.Intent;

import com.melvario.MallServerRule;
import com.melvario.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.melvario.Ui.*;
import static org.junit.Assert.*;

/** Setting the login password (SetLoginPsdActivity) and changing it (UpdatePsdActivity). */
@RunWith(RobolectricTestRunner.class)
public class LoginPasswordTest {
    @Rule
    public MallServerRule server = new MallServerRule();

    private static final String PATH = "/front/member/addPassword";

    @Test
    public void settingSendsThePasswordAndCloses() {
        // The tel extra is shown as the account.
        SetLoginPsdActivity activity = launch(SetLoginPsdActivity.class, new Intent().putExtra("tel", "138"));
        assertEquals("138", text(activity.tv_account));
        // With an empty password the click only toasts.
        click(activity, R.id.tv_complete);
        assertEquals("请输入密码", toast());

        activity.et_psd.setText("abc123");
        server.fail(PATH, "密码过于简单");
        click(activity, R.id.tv_complete);
        assertEquals("密码过于简单", toast());
        // A refused request toasts the server's message and leaves the screen open.
        assertFalse(activity.isFinishing());

        server.ok(PATH, "\"ok\"");
        click(activity, R.id.tv_complete);
        assertEquals("abc123", server.param(PATH, "password"));
        assertEquals("设置成功", toast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void changingSendsOnlyWhenBothEntriesMatch() {
        UpdatePsdActivity activity = launch(UpdatePsdActivity.class);
        activity.et_psd.setText("abc123");
        activity.et_psd2.setText("abc124");
        click(activity, R.id.tv_complete);
        assertEquals("两次输入密码不一致", toast());
        // The mismatch is caught before any request: "abc123" and "abc124" differ in their last
        // character.
        assertTrue(server.requests(PATH).isEmpty());

        activity.et_psd2.setText("abc123");
        server.ok(PATH, "\"ok\"");
        click(activity, R.id.tv_complete);
        assertEquals("abc123", server.param(PATH, "password"));
        assertEquals("修改成功", toast());
        assertTrue(activity.isFinishing());
    }
}
