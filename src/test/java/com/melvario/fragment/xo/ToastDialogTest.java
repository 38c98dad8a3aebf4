package com.melvario.fragment.xo;

import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.melvario.R;
import com.melvario.activity.groupselection.GroupSelectionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ToastDialogTest {

    @Test
    public void theXoButtonShowsWithoutAPriceAndLeadsToTheGroupSelection() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ToastDialog dialog = new ToastDialog(host);
        dialog.setToast("啊哦,XO数量不足了呢!");
        dialog.setXo();
        dialog.show();
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.tv_xo).getVisibility());
        assertEquals(true, dialog.findViewById(R.id.tv_xo).isShown());

        dialog.findViewById(R.id.tv_xo).performClick();
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(GroupSelectionActivity.class.getName(), started.getComponent().getClassName());
        assertFalse(dialog.isShowing());
    }
}
