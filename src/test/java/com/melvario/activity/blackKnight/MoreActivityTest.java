/*
 * Drives the more-numbers screen against stubbed server responses. It launches the screen, checks
 * the grouped list built from the sort request, then opens the lock dialog from one number and
 * saves it. The three responses are registered before the activity is built because the screen
 * sends those requests while it starts. Each server.settle() lets pending requests finish before
 * the next assertion reads their results.
 */
package com.melvario.activity.blackKnight;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.melvario.MallServerRule;
import com.melvario.R;
import com.melvario.activity.blackKnight.dialog.LockNFTEncodingDialog;
import com.melvario.activity.homepage.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static com.melvario.Ui.row;
import static com.melvario.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * More NFT numbers: the numbers grouped by letter, and locking a picked number to the member.
 */
@RunWith(RobolectricTestRunner.class)
public class MoreActivityTest {
    @Rule
    public MallServerRule server = new MallServerRule();

    @Test
    public void aPickedNumberIsLockedAndTheClubTabShown() {
        // Two letter groups: A holds two numbers and B holds one, so the outer list has two rows,
        // one per group rather than one per number.
        server.ok("/front/knight/moreNumber", "[{\"text\":\"A\",\"list\":[{\"no\":\"A8888\",\"price\":\"500\"},{\"no\":\"A6666\",\"price\":\"300\"}]},"
                + "{\"text\":\"B\",\"list\":[{\"no\":\"B1234\",\"price\":\"100\"}]}]");
        server.ok("/front/knight/getFreeCount", "{\"xo\":\"820\",\"freeCount\":\"3\",\"aura\":\"1500\"}");
        server.ok("/front/knight/bindNumber", "\"ok\"");
        MoreActivity activity = Robolectric.buildActivity(MoreActivity.class).setup().get();
        server.settle();

        assertEquals("asc", server.param("/front/knight/moreNumber", "sortBy"));
        assertEquals(2, activity.recyclerView.getAdapter().getItemCount());
        View group = row(activity.recyclerView, 0);
        assertEquals("A", text(group, R.id.tv_letter));
        // Each group row holds its own inner list. A number row shows the code without its letter,
        // so A8888 appears as 8888, and its price 500 gains the unit suffix.
        View number = row((RecyclerView) group.findViewById(R.id.beautifulNumber), 0);
        assertEquals("8888", text(number, R.id.tv_cardNumber));
        assertEquals("500氨基橙", text(number, R.id.tv_xo));

        number.findViewById(R.id.rl_cardNumber).performClick();
        server.settle();
        Dialog lock = ShadowDialog.getLatestDialog();
        assertTrue(lock instanceof LockNFTEncodingDialog);
        assertEquals("A8888", text(lock.findViewById(android.R.id.content), R.id.tv_code));
        // The remaining amount comes from the xo field of the getFreeCount response (820), not
        // from the number's price.
        assertEquals("820氨基橙", text(lock.findViewById(android.R.id.content), R.id.tv_remaining));

        lock.findViewById(R.id.tv_save).performClick();
        server.settle();
        // Saving sends the full code with its letter, then opens the home screen and ends this
        // one.
        assertEquals("A8888", server.param("/front/knight/bindNumber", "number"));
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
