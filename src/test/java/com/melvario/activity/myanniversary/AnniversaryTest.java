/*
 * Tests the anniversary list and the add or edit screen against a stubbed server. The list answer
 * groups current anniversaries by month in normalList and past ones in expireList, and each month
 * row holds its own nested list. The editor sends everything to one save endpoint, with an id only
 * when editing, and finishes once the save succeeds. The calendar's reply is simulated by pickDate
 * rather than run.
 */
package com.melvario.activity.myanniversary;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.Gson;
import com.melvario.MallServerRule;
import com.melvario.R;
import com.melvario.activity.mycollection.AffirmMessageDialog;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import static com.melvario.Ui.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** My anniversaries (MyAnniversaryActivity) and adding or editing one (AddAnniversaryActivity). */
@RunWith(RobolectricTestRunner.class)
public class AnniversaryTest {
    @Rule
    public MallServerRule server = new MallServerRule();

    private static final String LIST = "/front/gift/myAnniversaryList";
    private static final String SAVE = "/front/gift/saveOrUpdateAnniversary";
    /**
     * anniversaryType 1 with a lunar date; the list shows its lunar day and counts down its days,
     * and the same JSON serves as the editor's data extra.
     */
    private static final String MAY = "{\"id\":\"12\",\"anniversaryType\":1,\"anniversaryDay\":\"2099-05-28\","
            + "\"anniversaryChineseDay\":\"2099-4月-廿九\",\"msg\":\"妈妈生日\",\"days\":8,\"isRemind\":1}";

    /**
     * The first month holds a solar entry with days 0 and then MAY, and one expired entry sits in
     * its own month group.
     */
    private MyAnniversaryActivity launchList() {
        server.ok(LIST, "{\"normalList\":[{\"dateStr\":\"2099年5月\",\"list\":[{\"id\":\"11\",\"anniversaryDay\":"
                + "\"2099-05-20\",\"msg\":\"恋爱纪念日\",\"days\":0}," + MAY + "]}],\"expireList\":[{\"dateStr\":\"2020年1月\","
                + "\"list\":[{\"id\":\"9\",\"anniversaryDay\":\"2020-01-02\",\"msg\":\"旧纪念日\"}]}]}");
        return launch(MyAnniversaryActivity.class);
    }

    /** Anniversary i of the first month of the list. */
    private static View day(RecyclerView months, int i) {
        return row((RecyclerView) row(months, 0).findViewById(R.id.recyclerView), i);
    }

    @Test
    public void theListShowsEachMonthsDaysAndTheExpiredOnes() {
        MyAnniversaryActivity activity = launchList();
        // The solar entry shows the day of its solar date, while MAY, of type 1, shows the day
        // part of its lunar date, 廿九.
        assertEquals("20日", text(day(activity.recyclerView, 0), R.id.tv_day));
        assertEquals("廿九日", text(day(activity.recyclerView, 1), R.id.tv_day));
        // days 8 becomes the countdown text.
        assertEquals("还有8天", text(day(activity.recyclerView, 1), R.id.tv_data));
        // Expired entries sit in rv_failure and carry the invalid mark.
        assertEquals(View.VISIBLE, day(activity.rv_failure, 0).findViewById(R.id.iv_invalid).getVisibility());
        assertEquals(View.GONE, activity.not_recycler_item.getVisibility());

        server.ok(LIST, "{\"normalList\":[],\"expireList\":[]}");
        // onResume reloads the list; the empty answer leaves both lists empty and brings up the
        // empty view once idle lets it arrive.
        activity.onResume();
        idle();
        assertEquals(View.VISIBLE, activity.not_recycler_item.getVisibility());
    }

    @Test
    public void addingAndEditingOpenTheEditorAndDeletingAsksFirst() {
        MyAnniversaryActivity activity = launchList();
        click(activity.iv_right);
        Intent add = started(activity);
        assertEquals(0, add.getIntExtra("type", -1));
        // Editing passes type 1, the entry's id and the whole entry as a serializable extra.
        click(day(activity.recyclerView, 1).findViewById(R.id.rl_update));
        Intent edit = started(activity);
        assertEquals(1, edit.getIntExtra("type", -1));
        assertEquals("12", edit.getStringExtra("id"));
        assertEquals("妈妈生日", ((AnniverSaryListBean.NormalListBean.ListBean) edit.getSerializableExtra("data")).getMsg());

        // Swiping the row open (at once, no animation) shows its delete button.
        SwipeMenuLayout swiped = (SwipeMenuLayout) day(activity.recyclerView, 1);
        swiped.smoothOpenRightMenu(0);
        swiped.computeScroll();
        // The delete label's parent is the clickable menu item, and tapping it asks for
        // confirmation instead of deleting.
        click((View) withText(swiped, "删除").getParent());
        assertTrue(dialog() instanceof AffirmMessageDialog);
        server.ok("/front/gift/removeAnniversary", "\"ok\"");
        // The load count is taken before confirming, so the reload after the deletion shows as one
        // more list request.
        int loads = server.requests(LIST).size();
        click(dialog().findViewById(R.id.dialog_affirm_btn));
        assertEquals("12", server.param("/front/gift/removeAnniversary", "id"));
        assertEquals("删除成功", toast());
        assertEquals(loads + 1, server.requests(LIST).size());
    }

    /** Picks a date on the calendar screen, answering as it does. */
    private void pickDate(AddAnniversaryActivity activity, String solar) {
        click(activity, R.id.ll_select);
        ShadowActivity.IntentForResult calendar = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(CalendarActivity.class.getName(), calendar.intent.getComponent().getClassName());
        // The reply mirrors the calendar's extras: data is the solar date as given, and data2 a
        // lunar date in a year-month-day layout. For "2099-5-20", year becomes 2099年 and data2
        // 2099-4月-廿一.
        shadowOf(activity).receiveResult(calendar.intent, Activity.RESULT_OK, new Intent()
                .putExtra("year", solar.substring(0, 4) + "年").putExtra("early", "廿一")
                .putExtra("data", solar).putExtra("data2", solar.substring(0, 4) + "-4月-廿一"));
    }

    @Test
    public void addingADateAndANoteSavesANewAnniversary() {
        AddAnniversaryActivity activity = launch(AddAnniversaryActivity.class, new Intent().putExtra("type", 0));
        pickDate(activity, "2099-5-20");
        activity.et_note.setText("恋爱纪念日");
        // Ticking the lunar option makes the save send anniversaryType 1 with the lunar date from
        // data2.
        click(activity, R.id.iv_NongCheck);
        activity.swRemind.setChecked(true);
        server.ok(SAVE, "\"ok\"");
        click(activity, R.id.tv_save);

        assertEquals("2099-5-20", server.param(SAVE, "anniversaryDay"));
        assertEquals("2099-4月-廿一", server.param(SAVE, "anniversaryChineseDay"));
        assertEquals("1", server.param(SAVE, "anniversaryType"));
        assertEquals("1", server.param(SAVE, "isRemind"));
        // A new anniversary is saved without an id.
        assertNull(server.param(SAVE, "id"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aMissingDateOrNoteOrAPastDateWithoutReminderIsRefused() {
        AddAnniversaryActivity activity = launch(AddAnniversaryActivity.class);
        activity.et_note.setText("旧事");
        // The checks run in order: first whether a date is picked, then whether it lies in the
        // past.
        click(activity, R.id.tv_save);
        assertEquals("请选择纪念日日期", toast());
        pickDate(activity, "2020-1-2");
        click(activity, R.id.tv_save);
        // 2020-1-2 is in the past and the reminder is off, so nothing is sent.
        assertEquals("您的纪念日已过期", toast());
        assertTrue(server.requests(SAVE).isEmpty());

        // With the reminder on, the past date passes the local checks and the save goes out; the
        // server's refusal is toasted and the screen stays open.
        activity.swRemind.setChecked(true);
        server.fail(SAVE, "纪念日已存在");
        click(activity, R.id.tv_save);
        assertEquals("纪念日已存在", toast());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void editingShowsTheAnniversaryAndSavesItUnderItsId() {
        AddAnniversaryActivity activity = launch(AddAnniversaryActivity.class, new Intent().putExtra("type", 1).putExtra("id", "12")
                .putExtra("data", new Gson().fromJson(MAY, AnniverSaryListBean.NormalListBean.ListBean.class)));
        assertEquals("妈妈生日", activity.et_note.getText().toString());
        // The editor shows the solar day 28 for this type 1 entry, whereas the list shows its
        // lunar day.
        assertEquals("28日", text(activity.tv_day));
        assertTrue(activity.swRemind.isChecked());
        server.ok(SAVE, "\"ok\"");
        click(activity, R.id.tv_save);
        // Saving an edit sends the id from the intent and keeps the entry's own date and type.
        assertEquals("12", server.param(SAVE, "id"));
        assertEquals("2099-05-28", server.param(SAVE, "anniversaryDay"));
        assertEquals("1", server.param(SAVE, "anniversaryType"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anExpiredAnniversaryIsEditedInItsOwnCalendar() {
        server.ok(LIST, "{\"normalList\":[],\"expireList\":[{\"dateStr\":\"2020年1月\",\"list\":[{\"id\":\"9\",\"anniversaryType\":1,"
                + "\"anniversaryDay\":\"2020-01-02\",\"anniversaryChineseDay\":\"2019-12月-初八\",\"msg\":\"旧纪念日\"}]}]}");
        MyAnniversaryActivity activity = launch(MyAnniversaryActivity.class);
        click(day(activity.rv_failure, 0).findViewById(R.id.rl_update));
        Intent edit = started(activity);
        // The editor receives the expired entry with its type 1 unchanged.
        assertEquals(1, ((AnniverSaryListBean.NormalListBean.ListBean) edit.getSerializableExtra("data")).getAnniversaryType());
    }
}
