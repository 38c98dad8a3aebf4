/*
 * Centered dialog for sending a red envelope, with two message lines and a confirm button. A
 * confirm tap closes the dialog and then notifies an optional OnSelectListener.
 */
package com.melvario.dialog;

import android.content.Context;
import android.view.View;

import com.melvario.R;
import com.melvario.base.BaseDialog;

/**
 * 发送红包
 */
public class SendRedEnvelopeDialog extends BaseDialog {
    public SendRedEnvelopeDialog(Context context) {
        super(context);
        initCenterLayout();
        v.setOnClickListener(R.id.dialog_affirm_btn, this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.dialog_send_red_envelope;
    }

    @Override
    public void show() {
        super.show();
    }

    /**
     * Shows first, then fills message_view and message_view2, so both lines are set on an already
     * visible dialog.
     */
    public void show(String message, String message2) {
        super.show();
        v.setText(R.id.message_view, message);
        v.setText(R.id.message_view2, message2);
    }

    public void setBtnText(String affirmText) {
        v.setText(R.id.dialog_affirm_btn, affirmText);
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        // Dismissal happens before the callback; with no listener set, the tap only closes the
        // dialog.
        if (i == R.id.dialog_affirm_btn) {
            dismiss();
            if (onSelectListener != null) {
                onSelectListener.onSelect();
            }
        }
        super.onClick(v);
    }

    /**
     * 点击接口
     */
    public interface OnSelectListener {
        void onSelect();
    }

    /**
     * Null until setOnSelectListener is called; onClick checks for null before using it.
     */
    private OnSelectListener onSelectListener;

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

}
