/*
 * Shows a centered dialog with a message from a BlindRecordBean.ListBean: a greeting with the
 * member name, the buyer name, the message text and the creation time. Only the close button is
 * wired, and it dismisses the dialog.
 */
package com.melvario.activity.boxrecord;

import android.content.Context;
import android.view.View;

import com.melvario.R;
import com.melvario.base.BaseDialog;

public class SeeMessageDialog extends BaseDialog {

    public SeeMessageDialog(Context context, BlindRecordBean.ListBean bean, int type) {
        super(context);
        initCenterLayout();
        v.setOnClickListener(R.id.iv_close, this);
        v.setText(R.id.tv_name, "亲爱的 " + bean.getMemberName());
        v.setText(R.id.tv_writer, "你的" + bean.getBuyerName());
        // A null or empty message shows as empty text, so the label never gets a null.
        v.setText(R.id.tv_content, bean.getMessage() == null || bean.getMessage().equals("") ? "" : bean.getMessage());
        v.setText(R.id.tv_time, bean.getCreateTime());
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
        }
    }

    @Override
    protected int getContentViewId() {
        return R.layout.see_message_dialog;
    }
}
