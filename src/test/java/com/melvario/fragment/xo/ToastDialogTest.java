/*
 * Shows the toast dialog in a bare AppCompatActivity with the XO button switched on, checks the
 * button is visible, and that tapping it opens group selection and dismisses the dialog.
 */
package com.melvario.fragment.xo;

import android.support.v7.app.AppCompatActivity;

import com.melvario.R;
import com.melvario.activity.groupselection.GroupSelectionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.melvario.Ui.*;
import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class ToastDialogTest {

    @Test
    public void theXoButtonShowsWithoutAPriceAndLeadsToTheGroupSelection() {
        AppCompatActivity host = launch(AppCompatActivity.class);
        ToastDialog dialog = new ToastDialog(host);
        dialog.setToast("啊哦,XO数量不足了呢!");
        // setXo turns on the XO button that the assertions below depend on.
        dialog.setXo();
        dialog.show();
        assertTrue(dialog.findViewById(R.id.tv_xo).isShown());
        click(dialog.findViewById(R.id.tv_xo));
        assertEquals(GroupSelectionActivity.class.getName(), started(host).getComponent().getClassName());
        assertFalse(dialog.isShowing());
    }
}
