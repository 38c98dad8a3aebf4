/*
 * Shows a short message in a centred dialog that can also be dismissed by tapping outside it.
 * Optional price and action views stay hidden until setPrice or setXo reveals them. The action
 * opens GroupSelectionActivity and then closes the dialog.
 */
package com.melvario.fragment.xo;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.melvario.R;
import com.melvario.activity.groupselection.GroupSelectionActivity;
import com.melvario.base.BaseDialog;

public class ToastDialog extends BaseDialog {

    /**
     * 提示Dialog
     */
    public ToastDialog(Context context) {
        super(context);
        initCenterLayout();
        setCanceledOnTouchOutside(true);
        v.setOnClickListener(R.id.tv_xo,this);
    }
    public void setToast(String toast) {
        v.setText(R.id.tv_toast, toast);
    }

    protected void setPrice(String price) {
        v.setVisible(R.id.ll_price,true);
        // The price is shown as a discount; for example, "5.00" becomes -¥5.00.
        v.setText(R.id.tv_price, "-¥"+price);
    }
    protected void setXo(){
        v.setVisible(R.id.tv_xo,true);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.toast_dialog;
    }


    @Override
    public void onClick(View view) {
        super.onClick(view);
        if(view.getId() == R.id.tv_xo){
            Intent intent = new Intent(mContext, GroupSelectionActivity.class);
            mContext.startActivity(intent);
            dismiss();
        }
    }
}
