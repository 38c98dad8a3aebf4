/*
 * Bottom dialog offering rebate, WeChat, Alipay and balance payment rows plus cancel. Only cancel
 * has a case in this override; the other registered ids get nothing here beyond the call to
 * super.onClick.
 */
package com.melvario.activity.makeorder;

import android.content.Context;
import android.view.View;

import com.melvario.R;
import com.melvario.base.BaseDialog;

public class SelectPayDialog extends BaseDialog {
    public SelectPayDialog(Context mContext) {
        super(mContext);
        initBottomLayout();
        setViewClick(R.id.tv_rebate);
        setViewClick(R.id.tv_weChat);
        setViewClick(R.id.tv_alipay);
        setViewClick(R.id.tv_balance);
        setViewClick(R.id.cancel);
    }
    /**
     * Hides the tv_rebate row; nothing in this class shows it again.
     */
    public void setVisible(){
        v.setVisible(R.id.tv_rebate, false);
    }
    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.cancel:
                dismiss();
                break;
        }
    }

    @Override
    protected int getContentViewId() {
        return R.layout.layout_select_pay_dialog;
    }
}
