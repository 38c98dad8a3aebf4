/*
 * Shows a centred confirmation dialog built from dialog_affirm_message, with a message and cancel
 * and affirm buttons. The constructor sends clicks on both buttons to this dialog's onClick. That
 * handler dismisses on cancel, then hands every click on to BaseDialog.onClick. The affirm button
 * does not dismiss here, so closing after affirm is left to whoever handles that click.
 */
package com.melvario.activity.mycollection;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.view.View;

import com.melvario.R;
import com.melvario.base.BaseDialog;

public class AffirmMessageDialog extends BaseDialog {
    public AffirmMessageDialog(@NonNull Context context) {
        super(context);
        initCenterLayout();
        v.setOnClickListener(R.id.dialog_cancel_btn, this);
        v.setOnClickListener(R.id.dialog_affirm_btn, this);
    }

    public void hideCancelBtn() {
        v.setVisible(R.id.dialog_cancel_btn, false);
    }

    /**
     * Resolves the string resource and delegates to show(String), so both overloads set
     * message_view before the dialog appears.
     */
    public void show(@StringRes int messageResId) {
        String message = mContext.getResources().getString(messageResId);
        show(message);
    }

    public void show(String message) {
        v.setText(R.id.message_view, message);
        super.show();
    }

    public void setBtnText(@StringRes int cancelResId, @StringRes int affirmResId) {
        String cancelString = mContext.getString(cancelResId);
        String affirmString = mContext.getString(affirmResId);
        setBtnText(cancelString, affirmString);
    }

    public void setBtnText(String cancelText, String affirmText) {
        v.setText(R.id.dialog_cancel_btn, cancelText);
        v.setText(R.id.dialog_affirm_btn, affirmText);
    }

    @Override
    public void onClick(View v) {
        // Cancel dismisses before delegating, while affirm goes straight through to the base
        // handler.
        if (v.getId() == R.id.dialog_cancel_btn) {
            dismiss();
        }
        super.onClick(v);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.dialog_affirm_message;
    }
}
