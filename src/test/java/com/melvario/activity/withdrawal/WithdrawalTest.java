/*
 * Covers the add-card form and the withdrawal records screen. type fills one field, and save
 * presses the save button, settles and returns the latest toast, so each check reads the message a
 * save produced. The form test maps each field to its request parameter and expects a RESULT_OK
 * finish. The validation test fills the fields one at a time to show they are checked in the order
 * name, card number, bank, phone, with nothing sent. The records tests check the total, the label
 * for each action code, and the empty and failure cases.
 */
package com.melvario.activity.withdrawal;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.melvario.MallServerRule;
import com.melvario.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.melvario.Ui.row;
import static com.melvario.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Adding a bank card and the withdrawal records, both opened from the withdrawal screen.
 */
@RunWith(RobolectricTestRunner.class)
public class WithdrawalTest {
    @Rule
    public MallServerRule server = new MallServerRule();

    private static final String SAVE = "/front/transcation/saveOrUpdateCard";
    private static final String RECORDS = "/front/transcation/listWithdraw";

    private void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * With no new toast this returns the earlier toast text, so each check assumes the save
     * produced its own message.
     */
    private String save(Activity activity) {
        activity.findViewById(R.id.tv_save).performClick();
        server.settle();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void aCompleteCardIsSavedAndReportedBackToTheWithdrawalScreen() {
        server.ok(SAVE, "\"ok\"");
        AddBankCardActivity activity = Robolectric.buildActivity(AddBankCardActivity.class).setup().get();
        type(activity, R.id.et_cardholderName, "张三");
        type(activity, R.id.et_cardNumber, "6222020200112233445");
        type(activity, R.id.et_bankName, "工商银行");
        type(activity, R.id.et_phone, "13800000000");

        assertEquals("添加成功", save(activity));
        // The form's fields map to cardNo, bank, mobile and name in the request.
        assertEquals("6222020200112233445", server.param(SAVE, "cardNo"));
        assertEquals("工商银行", server.param(SAVE, "bank"));
        assertEquals("13800000000", server.param(SAVE, "mobile"));
        assertEquals("张三", server.param(SAVE, "name"));
        // RESULT_OK is the result the withdrawal screen's test feeds back to make it reload its
        // cards.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void eachMissingOrWrongFieldIsRefusedInTurn() {
        AddBankCardActivity activity = Robolectric.buildActivity(AddBankCardActivity.class).setup().get();

        // With every field empty, the name is reported first.
        assertEquals("请输入持卡人姓名", save(activity));
        type(activity, R.id.et_cardholderName, "张三");
        type(activity, R.id.et_cardNumber, "6222");
        // A four-digit number is refused, while the 19-digit one below passes.
        assertEquals("请输入正确银行卡号", save(activity));
        type(activity, R.id.et_cardNumber, "6222020200112233445");
        assertEquals("请输入开户行名称", save(activity));
        type(activity, R.id.et_bankName, "工商银行");
        type(activity, R.id.et_phone, "12345");
        // A five-digit phone gets the same message as an empty one.
        assertEquals("请输入手机号", save(activity));
        // No refused save reaches the server, and the form stays open.
        assertTrue(server.requests(SAVE).isEmpty());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void recordsShowTheTotalAndEachWithdrawalsState() {
        // Action codes 0, 2 and 1 map to three state labels; only the refused entry carries a
        // message.
        server.ok(RECORDS, "{\"total\":\"300.00\",\"list\":[{\"action\":0},{\"action\":2,\"message\":\"卡号有误\"},{\"action\":1}]}");
        WithdrawalRecordActivity activity = Robolectric.buildActivity(WithdrawalRecordActivity.class).setup().get();
        server.settle();
        RecyclerView list = activity.findViewById(R.id.recyclerView);

        assertEquals("300.00", ((TextView) activity.findViewById(R.id.tv_haveWithdrawal)).getText().toString());
        assertEquals("待审核", text(row(list, 0), R.id.tv_balance));
        assertEquals("已拒绝", text(row(list, 1), R.id.tv_balance));
        // The refusal reason comes from the record's message field.
        assertEquals("卡号有误", text(row(list, 1), R.id.tv_issue));
        assertEquals("已发放", text(row(list, 2), R.id.tv_balance));
    }

    @Test
    public void noRecordsShowZeroAndTheEmptyViewAndAFailureIsShown() {
        server.ok(RECORDS, "{\"list\":[]}");
        WithdrawalRecordActivity activity = Robolectric.buildActivity(WithdrawalRecordActivity.class).setup().get();
        server.settle();
        // A reply without total shows 0.00.
        assertEquals("0.00", ((TextView) activity.findViewById(R.id.tv_haveWithdrawal)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.not_recycler_item).getVisibility());

        server.fail(RECORDS, "请先登录");
        // A second screen is built after the failure stub, since the first has already loaded.
        Robolectric.buildActivity(WithdrawalRecordActivity.class).setup();
        server.settle();
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
    }
}
