package com.melvario.activity.myanniversary;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.Gson;
import com.melvario.MallServerRule;
import com.melvario.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AddAnniversaryActivityTest {
    @Rule
    public MallServerRule server = new MallServerRule();

    private static final String SAVE = "/front/gift/saveOrUpdateAnniversary";

    private void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        server.settle();
    }

    /** Picks a date on the calendar screen, answering as it does. */
    private void pickDate(AddAnniversaryActivity activity, String solar) {
        click(activity, R.id.ll_select);
        ShadowActivity.IntentForResult calendar = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(CalendarActivity.class.getName(), calendar.intent.getComponent().getClassName());
        String[] ymd = solar.split("-");
        shadowOf(activity).receiveResult(calendar.intent, Activity.RESULT_OK, new Intent()
                .putExtra("year", ymd[0] + "年").putExtra("month", ymd[1] + "月").putExtra("day", ymd[2] + " 日")
                .putExtra("year2", ymd[0] + "年").putExtra("month2", "4月").putExtra("early", "廿一")
                .putExtra("data", solar).putExtra("data2", ymd[0] + "-4月-廿一"));
    }

    @Test
    public void addingADateAndANoteSavesANewAnniversary() {
        AddAnniversaryActivity activity = Robolectric.buildActivity(AddAnniversaryActivity.class,
                new Intent().putExtra("type", 0)).setup().get();
        pickDate(activity, "2099-5-20");
        assertEquals("2099年", activity.tv_years.getText().toString());
        assertEquals("廿一", activity.tv_early.getText().toString());
        activity.et_note.setText("恋爱纪念日");
        click(activity, R.id.iv_NongCheck);
        activity.swRemind.setChecked(true);

        server.ok(SAVE, "\"ok\"");
        click(activity, R.id.tv_save);
        assertEquals("2099-5-20", server.param(SAVE, "anniversaryDay"));
        assertEquals("2099-4月-廿一", server.param(SAVE, "anniversaryChineseDay"));
        assertEquals("恋爱纪念日", server.param(SAVE, "msg"));
        assertEquals("1", server.param(SAVE, "anniversaryType"));
        assertEquals("1", server.param(SAVE, "isRemind"));
        assertNull(server.param(SAVE, "id"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aMissingDateOrNoteOrAPastDateWithoutReminderIsRefused() {
        AddAnniversaryActivity activity = Robolectric.buildActivity(AddAnniversaryActivity.class).setup().get();
        activity.et_note.setText("旧事");
        click(activity, R.id.tv_save);
        assertEquals("请选择纪念日日期", ShadowToast.getTextOfLatestToast());

        pickDate(activity, "2020-1-2");
        activity.et_note.setText("");
        click(activity, R.id.tv_save);
        assertEquals("请填写纪念日备注", ShadowToast.getTextOfLatestToast());

        activity.et_note.setText("旧事");
        click(activity, R.id.tv_save);
        assertEquals("您的纪念日已过期", ShadowToast.getTextOfLatestToast());
        assertTrue(server.requests(SAVE).isEmpty());

        activity.swRemind.setChecked(true);
        server.fail(SAVE, "纪念日已存在");
        click(activity, R.id.tv_save);
        assertEquals("纪念日已存在", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void editingShowsTheAnniversaryAndSavesItUnderItsId() {
        AnniverSaryListBean.NormalListBean.ListBean data = new Gson().fromJson("{\"id\":\"12\",\"anniversaryType\":1,"
                + "\"anniversaryDay\":\"2099-05-28\",\"anniversaryChineseDay\":\"2099-4月-廿九\",\"msg\":\"妈妈生日\",\"isRemind\":1}",
                AnniverSaryListBean.NormalListBean.ListBean.class);
        AddAnniversaryActivity activity = Robolectric.buildActivity(AddAnniversaryActivity.class, new Intent()
                .putExtra("type", 1).putExtra("id", "12").putExtra("data", data)).setup().get();
        assertEquals("妈妈生日", activity.et_note.getText().toString());
        assertEquals("28日", activity.tv_day.getText().toString());
        assertEquals("廿九", activity.tv_early.getText().toString());
        assertTrue(activity.swRemind.isChecked());

        server.ok(SAVE, "\"ok\"");
        click(activity, R.id.tv_save);
        assertEquals("12", server.param(SAVE, "id"));
        assertEquals("2099-05-28", server.param(SAVE, "anniversaryDay"));
        assertEquals("1", server.param(SAVE, "isRemind"));
        assertTrue(activity.isFinishing());
    }
}
