/*
 * Shows a one-field dialog for an exchange code. A type of 1 gives the redeem wording for the
 * title and button; any other value gives the set-code wording. Close and submit clicks both go to
 * onClick. Submit rejects empty input with a toast and otherwise hands the text to the listener.
 * It does not dismiss the dialog, so the listener decides when to close it.
 */
package com.melvario.activity.mycard;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.jiarui.base.utils.StringUtils;
import com.melvario.R;
import com.melvario.base.BaseDialog;

public class ExchangeDialog extends BaseDialog {

    private OnSelectListener onSelectListener;
    private int type;
    private EditText et_password;

    public ExchangeDialog(Context context, int type) {
        super(context);
        this.type = type;
        et_password = (EditText) findViewById(R.id.et_password);

        v.setOnClickListener(R.id.tv_submit, this);
        v.setOnClickListener(R.id.iv_close, this);
        if (type == 1) {
            v.setText(R.id.tv_title, "兑换抵扣券");
            v.setText(R.id.tv_submit, "确认兑换");
        } else {
            v.setText(R.id.tv_title, "设置兑换口令");
            v.setText(R.id.tv_submit, "确认");
        }
    }

    @Override
    protected int getContentViewId() {
        return R.layout.exchange_dialog;
    }

    @Override
    public void onClick(View view) {
        // The base class handles every click first, before the id switch runs.
        super.onClick(view);
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_submit:
                if (StringUtils.isEmpty(et_password.getText().toString())) {
                    Toast.makeText(mContext, "请输入兑换口令", Toast.LENGTH_SHORT).show();
                    // Returning here keeps the dialog open so the user can type a code.
                    return;
                }
                // With no listener registered, a non-empty submit does nothing.
                if (onSelectListener != null) {
                    onSelectListener.onSelect(et_password.getText().toString());
                }
                break;
        }
    }

    public interface OnSelectListener {
        void onSelect(String str);
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

}
