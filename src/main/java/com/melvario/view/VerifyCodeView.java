package com.melvario.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Row of six boxes for an SMS code, one digit per box. An invisible EditText lies over the boxes
 * and takes the input; the boxes only show it. The listener hears inputComplete each time all
 * boxes are filled and invalidContent after any other change (typing or deleting short of full).
 * VerifyCodeView2 (masked payment password) and VerifyCodeView3 (letters and digits) reuse it.
 */
public class VerifyCodeView extends FrameLayout {
    private static final int LENGTH = 6;
    private EditText editText;
    private TextView[] boxes = new TextView[LENGTH];
    private boolean mask;
    private InputCompleteListener inputCompleteListener;

    public VerifyCodeView(Context context) {
        this(context, null);
    }

    public VerifyCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, InputType.TYPE_CLASS_NUMBER, false);
    }

    /**
     * inputType is the keyboard type of the hidden EditText; mask shows a dot instead of each
     * character.
     */
    protected VerifyCodeView(Context context, AttributeSet attrs, int inputType, boolean mask) {
        super(context, attrs);
        this.mask = mask;

        LinearLayout boxRow = new LinearLayout(context);
        boxRow.setOrientation(LinearLayout.HORIZONTAL);
        boxRow.setGravity(Gravity.CENTER);
        int size = dp(40);
        int margin = dp(5);
        for (int i = 0; i < LENGTH; i++) {
            TextView box = new TextView(context);
            box.setGravity(Gravity.CENTER);
            box.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            box.setTextColor(Color.parseColor("#333333"));
            GradientDrawable border = new GradientDrawable();
            border.setColor(Color.WHITE);
            border.setStroke(dp(1), Color.parseColor("#DDDDDD"));
            border.setCornerRadius(dp(4));
            box.setBackground(border);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMargins(margin, 0, margin, 0);
            boxRow.addView(box, params);
            boxes[i] = box;
        }
        addView(boxRow, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        // Lies on top of the boxes so a tap focuses it and opens the keyboard; it draws nothing.
        editText = new EditText(context);
        editText.setInputType(inputType);
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        editText.setBackground(null);
        // No minimum size or padding, so the boxes alone decide the height of this view.
        editText.setMinHeight(0);
        editText.setMinimumHeight(0);
        editText.setPadding(0, 0, 0, 0);
        editText.setTextColor(Color.TRANSPARENT);
        editText.setCursorVisible(false);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                showContent(s.toString());
                if (inputCompleteListener != null) {
                    if (s.length() == LENGTH) {
                        inputCompleteListener.inputComplete();
                    } else {
                        inputCompleteListener.invalidContent();
                    }
                }
            }
        });
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    private void showContent(String content) {
        for (int i = 0; i < LENGTH; i++) {
            if (i < content.length()) {
                boxes[i].setText(mask ? "●" : String.valueOf(content.charAt(i)));
            } else {
                boxes[i].setText("");
            }
        }
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    /**
     * The characters entered so far (fewer than six until the input is complete).
     */
    public String getEditContent() {
        return editText.getText().toString();
    }

    /**
     * Replaces the input with content (cut to six characters); the listener hears it like typing.
     */
    protected void setEditContent(String content) {
        editText.setText(content);
        editText.setSelection(editText.length());
    }

    public void setInputCompleteListener(InputCompleteListener listener) {
        this.inputCompleteListener = listener;
    }

    public interface InputCompleteListener {
        /**
         * All six boxes are filled.
         */
        void inputComplete();

        /**
         * The input changed and is not (or no longer) complete.
         */
        void invalidContent();
    }
}
