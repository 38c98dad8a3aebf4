/*
 * Shows SelectDialog over a bare FragmentActivity and taps its buttons. The listener hears both
 * taps by view id, confirm leaves the dialog open, and dismiss closes it.
 */
package com.melvario.activity.address;

import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.melvario.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class SelectDialogTest {

    @Test
    public void confirmReachesTheListenerAndDismissCloses() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SelectDialog dialog = new SelectDialog(activity);
        final List<Integer> clicks = new ArrayList<>();
        dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clicks.add(view.getId());
            }
        });
        dialog.show();

        // performClick is called directly, with no looper run in between, so the listener call and
        // the dismissal already show when the next lines check them.
        dialog.findViewById(R.id.tv_confirm).performClick();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.tv_dismiss).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(2, clicks.size());
        assertEquals(R.id.tv_confirm, (int) clicks.get(0));
    }
}
