/*
 * Centered prompt for setting a payment password, with a message, a cancel button and a confirm
 * button. Cancel does not close the dialog; it only calls the listener's wxPay. Confirm closes the
 * dialog and opens CodeActivity with the stored mobile number and an empty password. Button labels
 * can be given as strings or as string resource ids.
 */
package com.melvario.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.melvario.R;
import com.melvario.activity.code.CodeActivity;
import com.melvario.activity.login.LoginModel;
import com.melvario.base.BaseDialog;
import com.melvario.utils.SharedPreferencesUtil;

/**
 * 通知弹窗
 */
public class SetPayPsdDialog extends BaseDialog {
    public SetPayPsdDialog(Context context) {
        super(context);
        initCenterLayout();
        v.setOnClickListener(R.id.dialog_cancel_btn, this);
        v.setOnClickListener(R.id.dialog_affirm_btn, this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.dialog_set_pay_psd;
    }

    /**
     * Hides the cancel button, leaving confirm as the only choice shown.
     */
    public void hideCancelBtn() {
        v.setVisible(R.id.dialog_cancel_btn, false);
    }

    @Override
    public void show() {
        super.show();
    }

    public void show(String message) {
        super.show();
        v.setText(R.id.message_view, message);
    }

    /**
     * Resolves both resource ids through mContext and delegates to the String overload.
     */
    public void setBtnText(int cancelTextRes, int affirmTextRes) {
        setBtnText(mContext.getString(cancelTextRes), mContext.getString(affirmTextRes));
    }

    public void setBtnText(String cancelText, String affirmText) {
        v.setText(R.id.dialog_cancel_btn, cancelText);
        v.setText(R.id.dialog_affirm_btn, affirmText);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            // Nothing here calls dismiss, so the dialog stays open after this tap; without a
            // listener the tap has no effect.
            case R.id.dialog_cancel_btn:
                if (null != onSelectListener) {
                    onSelectListener.wxPay();
                }
                break;
            case R.id.dialog_affirm_btn:
                dismiss();
                Intent intent = new Intent(mContext, CodeActivity.class);
                // Reads the mobile number saved under LoginModel.Mobile and falls back to an empty
                // string when none is stored; "password" is always sent empty.
                intent.putExtra("tel", (String) SharedPreferencesUtil.get(mContext, LoginModel.Mobile, ""));
                intent.putExtra("password", "");
                mContext.startActivity(intent);
                break;
            default:
                break;
        }
    }


    /**
     * 点击接口
     */
    public interface OnSelectListener {
        void wxPay();
    }

    private OnSelectListener onSelectListener;

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }
}
