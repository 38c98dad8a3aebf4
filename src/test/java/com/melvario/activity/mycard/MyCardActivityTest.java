/*
 * Checks the coupon screen under Robolectric against one stubbed coupon-list answer. Launching
 * MyCardActivity must query each status tab, and each tab's fragment in activity.listFragment must
 * render the stubbed rows. The same body answers every tab, so any difference between tabs comes
 * from the tab's status and not from the data. The second test recreates the activity and checks
 * that each tab still asks with its own status.
 */
package com.melvario.activity.mycard;

import android.view.View;

import com.melvario.MallServerRule;
import com.melvario.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.HashSet;
import java.util.Set;

import okhttp3.mockwebserver.RecordedRequest;

import static com.melvario.Ui.*;
import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class MyCardActivityTest {
    @Rule
    public MallServerRule server = new MallServerRule();

    @Test
    public void eachTabListsTheCouponsOfItsStatus() {
        server.ok("/front/coupon/list", "[{\"couponFee\":\"10\",\"totalFee\":\"0.00\"},{\"couponFee\":\"20\","
                + "\"totalFee\":\"199\",\"startTime\":\"2024-01-01\",\"endTime\":\"2024-06-30\"}]");
        MyCardActivity activity = launch(MyCardActivity.class);
        Set<String> asked = new HashSet<>();
        for (RecordedRequest r : server.requests("/front/coupon/list")) {
            // Keys each request by "status/couponType"; the set drops repeats, and the TreeSet
            // sort makes the expected string independent of the order the tabs asked in.
            asked.add(r.getRequestUrl().queryParameter("status") + "/" + r.getRequestUrl().queryParameter("couponType"));
        }
        assertEquals("[1/1, 2/1, 3/1]", new java.util.TreeSet<>(asked).toString());

        MyCardFragment usable = (MyCardFragment) activity.listFragment.get(0);
        // A totalFee of "0.00" gives the no-threshold title, while 199 in the next row gives the
        // "usable from 199" title.
        assertEquals("无门槛", text(row(usable.recyclerView, 0), R.id.tv_title));
        View second = row(usable.recyclerView, 1);
        assertEquals("满199元可用", text(second, R.id.tv_title));
        assertEquals("有效期：2024-01-01——2024-06-30", text(second, R.id.tv_time));
        // The not-usable mark stays hidden on the first (usable) tab but shows on the second and
        // third tabs for the same rows.
        assertEquals(View.GONE, second.findViewById(R.id.iv_noUse).getVisibility());
        MyCardFragment used = (MyCardFragment) activity.listFragment.get(1);
        assertEquals(View.VISIBLE, row(used.recyclerView, 0).findViewById(R.id.iv_noUse).getVisibility());
        MyCardFragment expired = (MyCardFragment) activity.listFragment.get(2);
        assertEquals(View.VISIBLE, row(expired.recyclerView, 0).findViewById(R.id.iv_noUse).getVisibility());
    }

    @Test
    public void eachTabKeepsItsStatusWhenTheScreenIsRecreated() {
        server.ok("/front/coupon/list", "[]");
        ActivityController<MyCardActivity> screen = Robolectric.buildActivity(MyCardActivity.class).setup();
        // Recreation must bring back the three statuses, one per tab.
        assertEquals("[1, 2, 3]", recreate(screen, server, "/front/coupon/list", "status").toString());
    }
}
