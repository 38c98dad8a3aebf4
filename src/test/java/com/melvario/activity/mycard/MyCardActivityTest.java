package com.melvario.activity.mycard;

import android.view.View;
import android.widget.TextView;

import com.melvario.MallServerRule;
import com.melvario.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import okhttp3.mockwebserver.RecordedRequest;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class MyCardActivityTest {
    @Rule
    public MallServerRule server = new MallServerRule();

    @Test
    public void eachTabListsTheCouponsOfItsStatus() {
        server.ok("/front/coupon/list", "[{\"id\":\"1\",\"couponFee\":\"10\",\"totalFee\":\"0.00\","
                + "\"startTime\":\"2024-01-01\",\"endTime\":\"2024-12-31\"},{\"id\":\"2\",\"couponFee\":\"20\","
                + "\"totalFee\":\"199\",\"startTime\":\"2024-01-01\",\"endTime\":\"2024-06-30\"}]");
        MyCardActivity activity = Robolectric.buildActivity(MyCardActivity.class).setup().get();
        server.settle();

        List<String> statuses = new ArrayList<>();
        for (RecordedRequest r : server.requests("/front/coupon/list")) {
            statuses.add(r.getRequestUrl().queryParameter("status") + "/" + r.getRequestUrl().queryParameter("couponType"));
        }
        assertEquals(3, statuses.size());
        assertEquals(true, statuses.containsAll(java.util.Arrays.asList("1/1", "2/1", "3/1")));

        MyCardFragment usable = (MyCardFragment) activity.listFragment.get(0);
        usable.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        usable.recyclerView.layout(0, 0, 1080, 1920);
        View first = usable.recyclerView.findViewHolderForAdapterPosition(0).itemView;
        View second = usable.recyclerView.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("无门槛", ((TextView) first.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("满199元可用", ((TextView) second.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("有效期：2024-01-01——2024-06-30", ((TextView) second.findViewById(R.id.tv_time)).getText().toString());
        assertEquals(View.GONE, first.findViewById(R.id.iv_noUse).getVisibility());

        MyCardFragment expired = (MyCardFragment) activity.listFragment.get(2);
        expired.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        expired.recyclerView.layout(0, 0, 1080, 1920);
        assertEquals(View.VISIBLE, expired.recyclerView.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.iv_noUse).getVisibility());
    }
}
