/*
 * Shows the rules dialog, which closes by an icon or, after setClose swaps the two, by a text
 * button. Closing by text also shows a ToastDialog with the message below, while closing by icon
 * only dismisses.
 */
package com.melvario.fragment.xo;

import android.content.Context;
import android.view.View;

import com.melvario.R;
import com.melvario.base.BaseDialog;

public class XOBargainingRulesDialog extends BaseDialog {

    public XOBargainingRulesDialog(Context context) {
        super(context);
        initCenterLayout();
        v.setOnClickListener(R.id.iv_close,this);
        v.setOnClickListener(R.id.tv_close,this);
    }

    /**
     * Hides the icon and shows the text button, so only the toast-producing close remains.
     */
    protected void setClose(){
        v.getView(R.id.iv_close).setVisibility(View.GONE);
        v.getView(R.id.tv_close).setVisibility(View.VISIBLE);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.xo_instructions_dialog;
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if(view.getId() == R.id.iv_close){
            dismiss();
        }else if(view.getId() == R.id.tv_close){
            dismiss();
            ToastDialog toastDialog = new ToastDialog(mContext);
            toastDialog.setToast("可投票数 +10");
            toastDialog.show();
        }
    }
}
