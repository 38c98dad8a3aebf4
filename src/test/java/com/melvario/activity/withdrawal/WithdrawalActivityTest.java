/*
 * Checks the withdrawal screen opened with a type and an 88.00 balance. The card list is stubbed
 * and the first card is preselected, the withdraw-all button fills the whole balance, and the save
 * request carries the amount and card id. The second test walks the refusals: no card, an empty
 * amount and a failed save. It also shows that the cards are loaded again when a result comes
 * back.
 */
package com.melvario.activity.withdrawal;

import android.app.Activity;
import android.content.Intent;

import com.melvario.MallServerRule;
import com.melvario.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.melvario.Ui.*;
import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class WithdrawalActivityTest {
    @Rule
    public MallServerRule server = new MallServerRule();

    private static final String CARDS = "/front/transcation/listCard";
    private static final String SAVE = "/front/transcation/saveWithdraw";

    private WithdrawalActivity launchWithCards(String cards) {
        server.ok(CARDS, cards);
        // The price extra is the balance shown in the hint and the amount filled by withdraw-all.
        return launch(WithdrawalActivity.class, new Intent().putExtra("type", 1).putExtra("price", "88.00"));
    }

    @Test
    public void withdrawingTheWholeBalanceToTheFirstCard() {
        WithdrawalActivity activity = launchWithCards("[{\"id\":\"31\",\"bank\":\"招商银行\"},{\"id\":\"32\",\"bank\":\"工商银行\"}]");
        assertEquals("当前账户余额88.00", activity.et_price.getHint().toString());
        assertEquals("招商银行", text(activity.tv_card));
        click(activity, R.id.tv_AllWithdrawal);
        server.ok(SAVE, "\"ok\"");
        click(activity, R.id.tv_withdrawal);

        assertEquals("88.00", server.param(SAVE, "amount"));
        // The first card in the list, id 31, is the one sent.
        assertEquals("31", server.param(SAVE, "cardId"));
        assertEquals("提现申请已提交", toast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutACardOrAnAmountNothingIsSentAndARefusalStays() {
        WithdrawalActivity activity = launchWithCards("[]");
        activity.et_price.setText("10");
        click(activity, R.id.tv_withdrawal);
        assertEquals("请填写银行卡信息", toast());

        // A card added on the next screen is loaded on return.
        server.ok(CARDS, "[{\"id\":\"31\",\"bank\":\"招商银行\"}]");
        // A RESULT_OK return reloads the card list, which is why the new stub is set first.
        activity.onActivityResult(0, Activity.RESULT_OK, new Intent());
        idle();
        activity.et_price.setText("");
        click(activity, R.id.tv_withdrawal);
        assertEquals("请输入提现金额", toast());
        // Neither refusal reached the server.
        assertTrue(server.requests(SAVE).isEmpty());

        activity.et_price.setText("1000");
        server.fail(SAVE, "余额不足");
        click(activity, R.id.tv_withdrawal);
        assertEquals("余额不足", toast());
        // A refused save keeps the screen open so the amount can be changed.
        assertFalse(activity.isFinishing());
    }
}
