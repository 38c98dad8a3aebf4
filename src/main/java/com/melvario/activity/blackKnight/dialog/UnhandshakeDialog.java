/*
 * Shows a dialog with the BlackKnightBean's shakeHandsName and xo value, plus a close button and a
 * confirm button. Confirm tells an optional listener and then closes; close only closes.
 */
package com.melvario.activity.blackKnight.dialog;

import android.content.Context;
import android.view.View;

import com.melvario.R;
import com.melvario.activity.blackKnight.bean.blackBean.BlackKnightBean;
import com.melvario.base.BaseDialog;

/**
 * 解除握手对象弹窗
 */
public class UnhandshakeDialog extends BaseDialog {
    private OnSelectListener onSelectListener;

    /**
     * The bean must be non-null and is read only here, so the labels do not refresh if it changes
     * later; a null xo shows as the text null before the suffix.
     */
    public UnhandshakeDialog(Context context, BlackKnightBean bean) {
        super(context);
        initBottomLayout();
        v.setText(R.id.tv_object, bean.getShakeHandsName());
        v.setText(R.id.tv_remainingXo, bean.getXo() + "氨基橙");
        v.setOnClickListener(R.id.tv_close, this);
        v.setOnClickListener(R.id.tv_payment, this);

    }

    @Override
    protected int getContentViewId() {
        return R.layout.layout_unhandshake_dialog;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_close:
                dismiss();
                break;
            case R.id.tv_payment:
                if (onSelectListener != null) {
                    onSelectListener.onSelect();
                }
                dismiss();
                break;
        }
    }

    public interface OnSelectListener {
        void onSelect();
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }
}
