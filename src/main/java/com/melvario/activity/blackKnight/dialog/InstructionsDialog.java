/*
 * Shows a centered dialog with two message lines and one confirm button. Confirming closes the
 * dialog and then tells an optional listener.
 */
package com.melvario.activity.blackKnight.dialog;

import android.content.Context;
import android.view.View;

import com.melvario.R;
import com.melvario.base.BaseDialog;

/**
 * 使用说明弹窗
 */
public class InstructionsDialog extends BaseDialog {
    private OnSelectListener onSelectListener;

    public InstructionsDialog(Context context) {
        super(context);
        initCenterLayout();
        v.setOnClickListener(R.id.dialog_affirm_btn, this);
    }

    @Override
    public void show() {
        super.show();
    }

    /**
     * Shows the dialog first and then sets both message views; use this overload rather than
     * show() when the texts must change.
     */
    public void show(String message, String message2) {
        super.show();
        v.setText(R.id.message_view, message);
        v.setText(R.id.message_view2, message2);
    }

    /**
     * Despite its name, this sets the title view, not the button; setBtnText sets the button
     * label.
     */
    public void setBtnTitle(String title) {
        v.setText(R.id.tv_title , title);
    }
    public void setBtnText(String text) {
        v.setText(R.id.dialog_affirm_btn, text);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.dialog_instructions;
    }

    @Override
    public void onClick(View v) {
        // Dismisses before notifying, so the listener runs with the dialog already closed, and
        // BaseDialog's own handling still runs last for every click.
        int id = v.getId();
        if (id == R.id.dialog_affirm_btn) {
            dismiss();
            if (onSelectListener != null) onSelectListener.onSelect();
        }
        super.onClick(v);
    }

    public interface OnSelectListener {
        void onSelect();
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }
}
