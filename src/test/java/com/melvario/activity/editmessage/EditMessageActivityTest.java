/*
 * Checks that the message editor appends a tapped label to the passed-in content, counts its
 * characters and hands the text back to the caller on save.
 */
package com.melvario.activity.editmessage;

import android.app.Activity;
import android.content.Intent;

import com.melvario.MallServerRule;
import com.melvario.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.melvario.Ui.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class EditMessageActivityTest {
    @Rule
    public MallServerRule server = new MallServerRule();

    @Test
    public void aLabelIsAppendedAndSavingHandsTheTextBack() {
        server.ok("/front/gift/listMessageboard", "[{\"info\":\"生日快乐\"},{\"info\":\"天天开心\"}]");
        EditMessageActivity activity = launch(EditMessageActivity.class, new Intent().putExtra("content", "亲爱的"));
        // The count is the length of the starting content: three characters.
        assertEquals("3", text(activity.tv_num));

        click(row(activity.rv_label, 1).findViewById(R.id.ll_spec));
        assertEquals("亲爱的天天开心", activity.et_content.getText().toString());
        // Appending the four-character label gives 3 + 4 = 7.
        assertEquals("7", text(activity.tv_num));
        click(activity, R.id.tv_save);
        // Saving sets RESULT_OK, puts the edited text under content and finishes the screen.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("亲爱的天天开心", shadowOf(activity).getResultIntent().getStringExtra("content"));
        assertTrue(activity.isFinishing());
    }
}
