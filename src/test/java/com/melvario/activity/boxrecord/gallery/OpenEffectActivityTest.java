/*
 * Drives the opening-effect screen without a server. open() parses a JSON array of cards with Gson
 * into OpenBlindBoxBean objects, passes them as the data extra with type 3, launches, and advances
 * the main looper. The test taps a card and advances again. It then finds the prize page as the
 * one whose tv_close is visible, and checks its texts and the close action.
 */
package com.melvario.activity.boxrecord.gallery;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.melvario.R;
import com.melvario.activity.boxrecord.OpenBlindBoxBean;
import com.melvario.activity.homepage.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.Serializable;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The opening effect: five closed cards; the tapped card turns into the prize, the others into
 * the rest of the box, and closing returns to the main screen's box tab.
 */
@RunWith(RobolectricTestRunner.class)
public class OpenEffectActivityTest {

    private OpenEffectActivity activity;

    private void frames() {
        // Advances the paused main looper by 1200 ms so that posted frames and delays run; the
        // test calls it after launch and after each tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1200));
    }

    /** The page the pager shows at position; the pages are all kept, in order. */
    private View page(int position) {
        // Child index equals pager position only because every page stays attached in order.
        return activity.mViewPager.getChildAt(position);
    }

    private void open(String cards) {
        // The TypeToken keeps the element type, so the list holds beans rather than maps;
        // ArrayList is Serializable, which the cast below relies on.
        List<OpenBlindBoxBean> data = new Gson().fromJson(cards, new TypeToken<ArrayList<OpenBlindBoxBean>>() {}.getType());
        Intent intent = new Intent().putExtra("data", (Serializable) data).putExtra("type", 3);
        activity = Robolectric.buildActivity(OpenEffectActivity.class, intent).setup().get();
        frames();
    }

    @Test
    public void theTappedCardShowsThePrizeAndCloseGoesToTheBoxTab() {
        // The prize is second in the answer and the user taps the fourth card.
        open("[{\"bingo\":0,\"name\":\"钥匙扣\"},{\"bingo\":1,\"keyType\":3,\"name\":\"蓝牙耳机\",\"skuName\":\"白色\",\"amount\":\"299.00\"},"
                + "{\"bingo\":0,\"name\":\"杯子\"},{\"bingo\":0,\"name\":\"贴纸\"},{\"bingo\":0,\"name\":\"徽章\"}]");
        // All five cards are attached as pager children at once.
        assertEquals(5, activity.mViewPager.getChildCount());

        // After tapping, the prize page is located by its visible close button rather than by
        // index.
        page(3).findViewById(R.id.iv_icon).performClick();
        frames();

        // The title is compared with its embedded line break.
        assertEquals("恭喜您开启金钥匙\n商品", activity.tv_title.getText().toString());
        View prize = null;
        for (int i = 0; i < activity.mViewPager.getChildCount(); i++) {
            View p = activity.mViewPager.getChildAt(i);
            // Every page shows its goods layout once the cards have turned.
            assertEquals(View.VISIBLE, p.findViewById(R.id.ll_good).getVisibility());
            if (p.findViewById(R.id.tv_close).getVisibility() == View.VISIBLE) {
                prize = p;
            }
        }
        assertEquals("蓝牙耳机", ((TextView) prize.findViewById(R.id.tv_productName)).getText().toString());
        // The price shows the amount string behind a ¥ sign.
        assertEquals("¥299.00", ((TextView) prize.findViewById(R.id.tv_price)).getText().toString());

        prize.findViewById(R.id.tv_close).performClick();
        assertTrue(activity.isFinishing());
        // Closing finishes the activity, starts MainActivity, and sends a broadcast whose int
        // extra action is 3; the application shadow records that broadcast.
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        Intent jump = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0);
        assertEquals(3, jump.getIntExtra("action", 0));
    }
}
