/*
 * Bottom-anchored customer service dialog with a tv_call view whose text is set when it is shown
 * and a cancel view that closes it. Both views are routed to onClick through setViewClick, and
 * only the cancel tap is handled here.
 */
package com.melvario.dialog;

import android.content.Context;
import android.view.View;

import com.melvario.R;
import com.melvario.base.BaseDialog;

/**
 *客服：
 * 1 底部弹出
 */
public class CustomerServiceDialog extends BaseDialog {
    public CustomerServiceDialog(Context context) {
        super(context);
        initBottomLayout();
        setViewClick(R.id.tv_call);
        setViewClick(R.id.cancel);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.layout_customer_service_dialog;
    }

    /**
     * Sets the tv_call text before showing, so the dialog appears with it already in place.
     */
    public void show(String cotent) {
        v.setText(R.id.tv_call, cotent);
        super.show();
    }
    public void setBtn(String content) {
        v.setText(R.id.cancel,content);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);

        switch (view.getId()) {
            case R.id.cancel:
                dismiss();
                break;
            default:
                break;
        }
    }
}
