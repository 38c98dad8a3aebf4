package com.melvario.activity.logistics;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.melvario.MallServerRule;
import com.melvario.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class LogisticsDetailsActivityTest {
    @Rule
    public MallServerRule server = new MallServerRule();

    private static final String PATH = "/front/order/showExpress";

    @Test
    public void theShipmentsTrackingIsListed() {
        server.ok(PATH, "{\"expressName\":\"顺丰速运\",\"expressNo\":\"SF123\",\"list\":["
                + "{\"time\":\"2024-03-03 09:00\",\"context\":\"已签收\"},{\"time\":\"2024-03-02 18:00\",\"context\":\"派送中\"}]}");
        LogisticsDetailsActivity activity = Robolectric.buildActivity(LogisticsDetailsActivity.class,
                new Intent().putExtra("expressNo", "SF123")).setup().get();
        server.settle();

        assertEquals("SF123", server.param(PATH, "expressNo"));
        assertEquals("顺丰速运", ((TextView) activity.findViewById(R.id.tv_expressName)).getText().toString());
        assertEquals("SF123", ((TextView) activity.findViewById(R.id.tv_expressNo)).getText().toString());
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("派送中", ((TextView) list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_context)).getText().toString());
    }

    @Test
    public void aFailureShowsTheMessage() {
        server.fail(PATH, "暂无物流信息");
        Robolectric.buildActivity(LogisticsDetailsActivity.class, new Intent().putExtra("expressNo", "SF123")).setup();
        server.settle();
        assertEquals("暂无物流信息", ShadowToast.getTextOfLatestToast());
    }
}
