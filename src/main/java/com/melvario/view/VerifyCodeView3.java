package com.melvario.view;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;

/**
 * Six-character code entry that takes letters as well as digits (codes like "A12345"), and can be
 * filled from code with add.
 */
public class VerifyCodeView3 extends VerifyCodeView {

    public VerifyCodeView3(Context context) {
        this(context, null);
    }

    public VerifyCodeView3(Context context, AttributeSet attrs) {
        // The visible-password variation gives a plain keyboard without suggestions.
        super(context, attrs, InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, false);
    }

    /**
     * Puts code into the boxes in place of the current input, e.g. a generated code; the
     * listener hears it as if it had been typed.
     */
    public void add(String code) {
        setEditContent(code);
    }
}
