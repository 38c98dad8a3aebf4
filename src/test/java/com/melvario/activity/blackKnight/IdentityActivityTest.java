/*
 * Checks the identity code screen, where a six-character code comes from the system list, the
 * beautiful-number list, typing or the generator. launch answers the three loading paths before
 * building, so the system list holds three codes, the beautiful list holds one and the free counts
 * are known. Any chosen code is first sent to checkNumber. Its answer decides whether
 * LockNFTEncodingDialog opens and what it charges. Saving in that dialog sends bindNumber and
 * opens MainActivity.
 */
package com.melvario.activity.blackKnight;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.melvario.MallServerRule;
import com.melvario.R;
import com.melvario.activity.blackKnight.dialog.LockNFTEncodingDialog;
import com.melvario.activity.homepage.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.melvario.Ui.click;
import static com.melvario.Ui.row;
import static com.melvario.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Identity (NFT code) entry: picking, typing or generating a six-character code, checking it and
 * binding it.
 */
@RunWith(RobolectricTestRunner.class)
public class IdentityActivityTest {
    @Rule
    public MallServerRule server = new MallServerRule();

    private static final String CHECK = "/front/knight/checkNumber";
    private static final String BIND = "/front/knight/bindNumber";

    private IdentityActivity launch() {
        // Primes three system codes, one beautiful code with isUse 0, and balances of xo 300, aura
        // 700 and two free places.
        server.ok("/front/knight/numberForSystem", "[\"A12345\",\"B23456\",\"C34567\"]");
        server.ok("/front/knight/listNumber", "[{\"no\":\"A88888\",\"price\":\"99\",\"isUse\":0}]");
        server.ok("/front/knight/getFreeCount", "{\"xo\":\"300\",\"freeCount\":\"2\",\"aura\":\"700\"}");
        IdentityActivity activity = Robolectric.buildActivity(IdentityActivity.class).setup().get();
        server.settle();
        return activity;
    }

    @Test
    public void typedCodeIsCheckedShownInTheLockDialogAndBound() {
        IdentityActivity activity = launch();
        assertEquals(3, ((RecyclerView) activity.findViewById(R.id.systemNumber)).getAdapter().getItemCount());
        TextView button = activity.findViewById(R.id.tv_generatedCode);
        assertEquals("绑定编码", button.getText().toString());

        // The code input is the second child of the code view; the button label follows its length
        // and switches to the generator text below six characters.
        EditText input = (EditText) ((ViewGroup) activity.findViewById(R.id.verify_code_view3)).getChildAt(1);
        input.setText("Z5");
        assertEquals("随机生成编码", button.getText().toString());
        input.setText("Z54321");
        assertEquals("绑定编码", button.getText().toString());
        server.ok(CHECK, "{\"no\":\"Z54321\",\"isUse\":0}");
        click(button);

        assertEquals("Z54321", server.param(CHECK, "number"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof LockNFTEncodingDialog);
        assertEquals("Z54321", text(dialog, R.id.tv_code));
        // For an unused code (isUse 0) the dialog offers aura: 700 remaining, two free places and
        // a price of ¥ 0.
        assertEquals("剩余灵石", text(dialog, R.id.tv_xoOrAura));
        assertEquals("700灵石", text(dialog, R.id.tv_remaining));
        assertEquals("免费名额剩余2", text(dialog, R.id.tv_freeFor));
        assertEquals("¥ 0", text(dialog, R.id.tv_requiredXo));

        server.ok(BIND, "\"ok\"");
        click(dialog.findViewById(R.id.tv_save));
        assertEquals("Z54321", server.param(BIND, "number"));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void generatedCodeFillsTheBoxesAndATakenPickedNumberIsSoldAtTheServersPrice() {
        IdentityActivity activity = launch();
        server.ok("/front/knight/numberForRandom", "\"K10203\"");
        // A code typed short of six characters turns the button into the generator.
        ((EditText) ((ViewGroup) activity.findViewById(R.id.verify_code_view3)).getChildAt(1)).setText("K");
        // Generating fills the input with the served code K10203, which brings back the bind
        // label.
        click(activity.findViewById(R.id.tv_generatedCode));
        assertEquals("绑定编码", ((TextView) activity.findViewById(R.id.tv_generatedCode)).getText().toString());

        // A used code (isUse 1) is charged at the checked price 50 against the xo balance of 300
        // and shows the beautiful marker.
        server.ok(CHECK, "{\"no\":\"B23456\",\"price\":\"50\",\"isUse\":1}");
        // Row 1 of the system list is B23456, the second code that launch supplied.
        click(row((RecyclerView) activity.findViewById(R.id.systemNumber), 1).findViewById(R.id.ll_cardNumber));

        assertEquals("B23456", server.param(CHECK, "number"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("剩余氨基橙总量", text(dialog, R.id.tv_xoOrAura));
        assertEquals("300氨基橙", text(dialog, R.id.tv_remaining));
        assertEquals("50", text(dialog, R.id.tv_requiredXo));
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.iv_beautiful).getVisibility());
    }

    @Test
    public void aFailedCheckIsShownAndOpensNoDialog() {
        IdentityActivity activity = launch();
        server.fail(CHECK, "编码已被占用");
        // Row 0 of the beautiful list is A88888, and its clickable view is rl_cardNumber rather
        // than the system rows' ll_cardNumber.
        click(row((RecyclerView) activity.findViewById(R.id.beautifulNumber), 0).findViewById(R.id.rl_cardNumber));

        assertEquals("A88888", server.param(CHECK, "number"));
        assertEquals("编码已被占用", ShadowToast.getTextOfLatestToast());
        // A failed check toasts the server message and shows no dialog at all.
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());
    }
}
