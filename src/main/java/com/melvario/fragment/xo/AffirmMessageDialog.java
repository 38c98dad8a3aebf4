/*
 * Shows a centred confirm dialog with a message and two buttons, cancel and affirm, whose labels
 * callers can replace. Affirm first dismisses the dialog. It then either shows a ToastDialog or
 * opens MyNiuNiuCardActivity, chosen by the affirm button's current label, so a label set through
 * setBtnText also picks the action.
 */
package com.melvario.fragment.xo;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.melvario.R;
import com.melvario.activity.myniunniu.MyNiuNiuCardActivity;
import com.melvario.base.BaseDialog;

public class AffirmMessageDialog extends BaseDialog {

    public AffirmMessageDialog(Context context) {
        super(context);
        initCenterLayout();
        v.setOnClickListener(R.id.dialog_cancel_btn,this);
        v.setOnClickListener(R.id.dialog_affirm_btn,this);
    }

    public void hideCancelBtn() {
        v.setVisible(R.id.dialog_cancel_btn, false);
    }

    @Override
    public void show() {
        super.show();
    }

    public void show(String message){
        super.show();
        v.setText(R.id.message_view,message);
    }

    public void setBtnText(int left, int right) {
        setBtnText(mContext.getString(left), mContext.getString(right));
    }

    public void setBtnText(String left, String right) {
        v.setText(R.id.dialog_cancel_btn, left);
        v.setText(R.id.dialog_affirm_btn, right);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.dialog_affirm_message2;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.dialog_affirm_btn:{
                dismiss();
                // The branch is chosen by comparing the visible label text. A label set through
                // setBtnText to exactly this literal produces the toast, and any other label opens
                // the card activity.
                if (v.getTextView(R.id.dialog_affirm_btn).getText().equals("投票提醒我")) {
                    ToastDialog toastDialog = new ToastDialog(mContext);
                    toastDialog.setToast("设置成功");
                    toastDialog.show();
                } else {
                    mContext.startActivity(new Intent(mContext, MyNiuNiuCardActivity.class));
                }
            }
            break;
        }
        // Reached for every click, including cancel, which has no case of its own in the switch.
        super.onClick(view);
    }
}
