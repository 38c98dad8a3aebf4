/*
 * Robolectric test of the dialog that lists a product's open group buys, with one option per group
 * size, each carrying its rebate and its groups. The data is parsed from JSON in the shape the
 * server sends. The dialog is shown on a bare FragmentActivity, and the selected team id is
 * collected through OnSelectListener.
 */
package com.melvario.activity.productdetails.widget;

import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.melvario.R;
import com.melvario.activity.productdetails.PinTuanDialogBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static com.melvario.Ui.row;
import static com.melvario.Ui.text;
import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class PinListDialogTest {

    /**
     * groupTime is set ten minutes after the test clock. maxCount is 5 for every group, so
     * groupNowCount sets how many places are left.
     */
    private static String group(int id, String name, int now) {
        return "{\"id\":" + id + ",\"consumerName\":\"" + name + "\",\"maxCount\":5,\"groupNowCount\":" + now
                + ",\"groupTime\":" + (System.currentTimeMillis() + 600_000L) + "}";
    }

    @Test
    public void opensTheOptionWithTheMostGroupsAndSwitchesOption() {
        // a product's open groups, per group size, as the server sends them
        List<PinTuanDialogBean> data = new Gson().fromJson("["
                + "{\"commission\":\"3人团\",\"rebate\":\"12.345\",\"list\":[" + group(1, "小明", 1) + "]},"
                + "{\"commission\":\"5人团\",\"rebate\":\"20\",\"list\":[" + group(2, "小红", 3) + "," + group(3, "小刚", 4) + "]},"
                + "{\"commission\":\"7人团\",\"rebate\":\"30\",\"list\":[]}]",
                new TypeToken<List<PinTuanDialogBean>>() { }.getType());
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PinListDialog dialog = new PinListDialog(activity, data);
        final List<String> chosen = new ArrayList<>();
        dialog.setOnSelectListener(new PinListDialog.OnSelectListener() {
            @Override
            public void onSelect(String teamId) {
                chosen.add(teamId);
            }
        });
        dialog.show();
        View root = dialog.getWindow().getDecorView();

        // The rebate 12.345 is shown rounded to two places.
        assertEquals("返利 ¥12.35", text(root, R.id.tv_rebate));
        // Three options fill three option views, and the fourth is hidden.
        assertEquals(View.VISIBLE, root.findViewById(R.id.ll_spellGroup3).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.ll_spellGroup4).getVisibility());
        // The second option, the one with two groups, is highlighted when the dialog opens.
        assertEquals(ContextCompat.getColor(activity, R.color.view_color_9201F9),
                ((TextView) root.findViewById(R.id.tv_spellGroup2)).getCurrentTextColor());
        RecyclerView groups = root.findViewById(R.id.pinListRecyclerView);
        assertEquals(2, groups.getAdapter().getItemCount());
        View second = row(groups, 1);
        assertEquals("小刚", text(second, R.id.user_name));
        // Places left: maxCount 5 minus groupNowCount 4 gives 1.
        assertEquals("1", text(second, R.id.pin_few_people));
        second.findViewById(R.id.single).performClick();
        // Joining a group reports its id, 3, as a string.
        assertEquals("[3]", chosen.toString());

        // Switching to the first option lists its single group and greys out the second option's
        // label.
        root.findViewById(R.id.ll_spellGroup).performClick();
        groups = root.findViewById(R.id.pinListRecyclerView);
        assertEquals("小明", text(row(groups, 0), R.id.user_name));
        assertEquals(ContextCompat.getColor(activity, R.color.gray1),
                ((TextView) root.findViewById(R.id.tv_spellGroup2)).getCurrentTextColor());
    }
}
