package com.melvario.activity.giftClass;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.melvario.MallServerRule;
import com.melvario.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AllObjectsActivityTest {
    @Rule
    public MallServerRule server = new MallServerRule();

    @Test
    public void everyObjectIsListedAndOpensItsGifts() {
        server.ok("/front/gift/listObject", "[{\"id\":\"3\",\"title\":\"女朋友\",\"msg\":\"浪漫惊喜\"},{\"id\":\"4\",\"title\":\"长辈\"}]");
        AllObjectsActivity activity = Robolectric.buildActivity(AllObjectsActivity.class).setup().get();
        server.settle();
        activity.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        activity.recyclerView.layout(0, 0, 1080, 1920);

        View first = activity.recyclerView.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("女朋友", ((TextView) first.findViewById(R.id.tv_object)).getText().toString());
        assertEquals("浪漫惊喜", ((TextView) first.findViewById(R.id.tv_introduce)).getText().toString());
        activity.recyclerView.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rl_object).performClick();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ObjectGiftActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("长辈", started.getStringExtra("tagName"));
        assertEquals("4", started.getStringExtra("id"));
    }
}
