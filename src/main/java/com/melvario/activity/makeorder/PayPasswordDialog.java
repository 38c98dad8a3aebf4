/*
 * Centered dialog that shows the amount due and the balance, collects a payment password from a
 * VerifyCodeView2 and hands it to the caller's OnSelectListener when pay is pressed. Cancel
 * notifies the listener and closes the dialog.
 */
package com.melvario.activity.makeorder;

import android.content.Context;
import android.view.View;

import com.melvario.R;
import com.melvario.base.BaseDialog;
import com.melvario.view.VerifyCodeView2;

public class PayPasswordDialog extends BaseDialog {
    private OnSelectListener onSelectListener;
    private VerifyCodeView2 verifyCodeView2;
    /**
     * Last complete entry from the code view; it stays null until the first inputComplete
     * callback, so pay pressed before completion sends null.
     */
    private String password;

    public PayPasswordDialog(Context mContext, String totalPrice, String balance) {
        super(mContext);
        initCenterLayout2();
        setViewClick(R.id.dialog_pay_btn);
        setViewClick(R.id.dialog_cancel_btn);
        setViewClick(R.id.tv_replace);

        v.setText(R.id.tv_totalPrice, totalPrice);
        // balance must be non-null; exactly "0" shows as 0.00, while any other text, such as
        // "12.5", appears as given in "余额(12.5元)".
        if (balance.equals("0")) {
            v.setText(R.id.tv_balance, "余额(0.00元)");
        } else {
            v.setText(R.id.tv_balance, "余额(" + balance + "元)");
        }

        verifyCodeView2 = (VerifyCodeView2) v.getView(R.id.verify_code_view2);
        verifyCodeView2.setInputCompleteListener(new VerifyCodeView2.InputCompleteListener() {
            @Override
            public void inputComplete() {
                password = verifyCodeView2.getEditContent();
            }

            @Override
            public void invalidContent() {
                password = null;
            }
        });
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.dialog_pay_btn:
                // Pay does not dismiss; the listener decides whether to close the dialog after
                // handling the password.
                if (null != onSelectListener) {
                    onSelectListener.onSelect(password);
                }
                break;
            case R.id.dialog_cancel_btn:
                if (null != onSelectListener) {
                    onSelectListener.dismiss();
                }
                // The listener's dismiss runs before the dialog's own dismiss.
                dismiss();
                break;
        }
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.onSelectListener = listener;
    }

    public interface OnSelectListener {
        void onSelect(String passWord);

        void dismiss();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.layout_pay_password_dialog;
    }
}
