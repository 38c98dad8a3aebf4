/*
 * Builds a dialog from the box_confirm_accept_dialog layout and forwards its close and confirm
 * clicks to a listener set by the caller. When that listener is present, either click calls
 * update() on it and then dismisses the dialog.
 */
package com.melvario.activity.boxrecord;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.melvario.R;
import com.melvario.base.BaseDialog;

public class BoxConfirmAcceptDialog extends BaseDialog {

    private LinearLayout ll_bg;//外部背景
    private RelativeLayout rl_bg;//内部背景

    private OnSelectListener onSelectListener;

    public BoxConfirmAcceptDialog(Context context, OpenBlindBoxBean bean) {
        super(context);

        initCenterLayout();
        v.setOnClickListener(R.id.iv_close,this);
        v.setOnClickListener(R.id.tv_confirm,this);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // The close icon has no statements of its own and falls through to the confirm case, so
        // the listener cannot tell closing apart from confirming.
        switch (view.getId()) {
            case R.id.iv_close:
            case R.id.tv_confirm:
                if (onSelectListener != null){
                    onSelectListener.update();
                    dismiss();
                }
                break;
        }
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.box_confirm_accept_dialog;
    }

    /**
     * This callback is the dialog's only way to notify its owner about a click.
     */
    public interface OnSelectListener{
        void update();
    }
}
