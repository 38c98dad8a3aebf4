package com.melvario.activity.editmessage;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.melvario.MallServerRule;
import com.melvario.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class EditMessageActivityTest {
    @Rule
    public MallServerRule server = new MallServerRule();

    @Test
    public void aLabelIsAppendedAndSavingHandsTheTextBack() {
        server.ok("/front/gift/listMessageboard", "[{\"info\":\"生日快乐\"},{\"info\":\"天天开心\"}]");
        EditMessageActivity activity = Robolectric.buildActivity(EditMessageActivity.class,
                new Intent().putExtra("content", "亲爱的")).setup().get();
        server.settle();
        assertEquals("3", activity.tv_num.getText().toString());

        activity.rv_label.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        activity.rv_label.layout(0, 0, 1080, 1000);
        activity.rv_label.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ll_spec).performClick();
        assertEquals("亲爱的天天开心", activity.et_content.getText().toString());
        assertEquals("7", activity.tv_num.getText().toString());

        activity.findViewById(R.id.tv_save).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("亲爱的天天开心", shadowOf(activity).getResultIntent().getStringExtra("content"));
    }
}
