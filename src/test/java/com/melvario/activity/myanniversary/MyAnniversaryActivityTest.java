package com.melvario.activity.myanniversary;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melvario.MallServerRule;
import com.melvario.R;
import com.melvario.activity.mycollection.AffirmMessageDialog;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MyAnniversaryActivityTest {
    @Rule
    public MallServerRule server = new MallServerRule();

    private static final String LIST = "/front/gift/myAnniversaryList";
    private static final String ANSWER = "{\"normalList\":[{\"dateStr\":\"2099年5月\",\"list\":["
            + "{\"id\":\"11\",\"anniversaryType\":0,\"anniversaryDay\":\"2099-05-20\",\"anniversaryChineseDay\":\"2099-4月-廿一\","
            + "\"msg\":\"恋爱纪念日\",\"days\":0,\"isRemind\":1},"
            + "{\"id\":\"12\",\"anniversaryType\":1,\"anniversaryDay\":\"2099-05-28\",\"anniversaryChineseDay\":\"2099-4月-廿九\","
            + "\"msg\":\"妈妈生日\",\"days\":8,\"isRemind\":0}]}],"
            + "\"expireList\":[{\"dateStr\":\"2020年1月\",\"list\":[{\"id\":\"9\",\"anniversaryDay\":\"2020-01-02\","
            + "\"anniversaryChineseDay\":\"2019-12月-初八\",\"msg\":\"旧纪念日\",\"isRemind\":0}]}]}";

    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /** The inner list of the month row, laid out. */
    private static RecyclerView month(RecyclerView outer) {
        layout(outer);
        RecyclerView inner = outer.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.recyclerView);
        layout(inner);
        return inner;
    }

    private static View withText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private MyAnniversaryActivity launch() {
        server.ok(LIST, ANSWER);
        MyAnniversaryActivity activity = Robolectric.buildActivity(MyAnniversaryActivity.class).setup().get();
        server.settle();
        return activity;
    }

    @Test
    public void theListShowsEachMonthsDaysAndTheExpiredOnes() {
        MyAnniversaryActivity activity = launch();
        assertEquals(View.GONE, activity.not_recycler_item.getVisibility());
        RecyclerView may = month(activity.recyclerView);
        assertEquals("2099年5月", ((TextView) activity.recyclerView.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.tv_time)).getText().toString());
        View today = may.findViewHolderForAdapterPosition(0).itemView;
        View lunar = may.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("20日", ((TextView) today.findViewById(R.id.tv_day)).getText().toString());
        assertEquals("今天", ((TextView) today.findViewById(R.id.tv_data)).getText().toString());
        assertEquals("廿九日", ((TextView) lunar.findViewById(R.id.tv_day)).getText().toString());
        assertEquals("还有8天", ((TextView) lunar.findViewById(R.id.tv_data)).getText().toString());
        View expired = month(activity.rv_failure).findViewHolderForAdapterPosition(0).itemView;
        assertEquals(View.VISIBLE, expired.findViewById(R.id.iv_invalid).getVisibility());
        assertEquals(View.GONE, expired.findViewById(R.id.tv_data).getVisibility());

        server.ok(LIST, "{\"normalList\":[],\"expireList\":[]}");
        activity.onResume();
        server.settle();
        assertEquals(View.VISIBLE, activity.not_recycler_item.getVisibility());
    }

    @Test
    public void addingAndEditingOpenTheEditor() {
        MyAnniversaryActivity activity = launch();
        activity.iv_right.performClick();
        Intent add = shadowOf(activity).getNextStartedActivity();
        assertEquals(AddAnniversaryActivity.class.getName(), add.getComponent().getClassName());
        assertEquals(0, add.getIntExtra("type", -1));

        month(activity.recyclerView).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rl_update).performClick();
        Intent edit = shadowOf(activity).getNextStartedActivity();
        assertEquals(1, edit.getIntExtra("type", -1));
        assertEquals("12", edit.getStringExtra("id"));
        assertEquals("妈妈生日", ((AnniverSaryListBean.NormalListBean.ListBean) edit.getSerializableExtra("data")).getMsg());
    }

    @Test
    public void deletingAsksFirstThenReloads() {
        MyAnniversaryActivity activity = launch();
        // Swiping the row open: its menu slides in at once (no animation time).
        SwipeMenuLayout row = (SwipeMenuLayout) month(activity.recyclerView).findViewHolderForAdapterPosition(1).itemView;
        row.smoothOpenRightMenu(0);
        row.computeScroll();
        View delete = withText(row, "删除");
        ((View) delete.getParent()).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask instanceof AffirmMessageDialog);
        assertEquals("您确定删除纪念日?", ((TextView) ask.findViewById(R.id.message_view)).getText().toString());

        server.ok("/front/gift/removeAnniversary", "\"ok\"");
        int loads = server.requests(LIST).size();
        ask.findViewById(R.id.dialog_affirm_btn).performClick();
        server.settle();
        assertEquals("12", server.param("/front/gift/removeAnniversary", "id"));
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(loads + 1, server.requests(LIST).size());
    }
}
