/*
 * Checks the shipment-tracking screen against a stubbed server. The express number from the launch
 * intent is sent as the request parameter. The answer's company name, that number and each
 * tracking entry are then shown, and a failed answer appears as a toast carrying the server's
 * message.
 */
package com.melvario.activity.logistics;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.melvario.MallServerRule;
import com.melvario.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.melvario.Ui.*;
import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class LogisticsDetailsActivityTest {
    @Rule
    public MallServerRule server = new MallServerRule();

    private static final String PATH = "/front/order/showExpress";

    @Test
    public void theShipmentsTrackingIsListedAndAFailureShowsTheMessage() {
        server.ok(PATH, "{\"expressName\":\"顺丰速运\",\"list\":[{\"time\":\"03-03 09:00\",\"context\":\"已签收\"},"
                + "{\"time\":\"03-02 18:00\",\"context\":\"派送中\"}]}");
        LogisticsDetailsActivity activity = launch(LogisticsDetailsActivity.class, new Intent().putExtra("expressNo", "SF123"));
        assertEquals("SF123", server.param(PATH, "expressNo"));
        assertEquals("顺丰速运", text(activity, R.id.tv_expressName));
        assertEquals("SF123", text(activity, R.id.tv_expressNo));
        // Row 1 holds the second tracking entry of the answer, so the list keeps the answer's
        // order here.
        assertEquals("派送中", text(row((RecyclerView) activity.findViewById(R.id.recyclerView), 1), R.id.tv_context));

        // The second launch uses a failure answer on the same path; the toast must carry the
        // server's message unchanged.
        server.fail(PATH, "暂无物流信息");
        launch(LogisticsDetailsActivity.class, new Intent().putExtra("expressNo", "SF123"));
        assertEquals("暂无物流信息", toast());
    }
}
