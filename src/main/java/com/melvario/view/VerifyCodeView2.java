package com.melvario.view;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;

/**
 * Six-digit payment password entry: like VerifyCodeView, with every digit shown as a dot.
 */
public class VerifyCodeView2 extends VerifyCodeView {

    public VerifyCodeView2(Context context) {
        this(context, null);
    }

    public VerifyCodeView2(Context context, AttributeSet attrs) {
        super(context, attrs, InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD, true);
    }

    /**
     * Empties all boxes, e.g. so the same view can take the confirmation entry.
     */
    public void clean() {
        setEditContent("");
    }
}
