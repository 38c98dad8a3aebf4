/*
 * Shows a centered dialog with a dismiss text and an image; tapping the text closes it, and
 * tapping the image opens WebViewActivity with type 10 while leaving the dialog open.
 */
package com.melvario.fragment.homefragment;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvario.R;
import com.melvario.base.BaseDialog;
import com.melvario.webview.WebViewActivity;

public class EveryDayDialog extends BaseDialog {

    private TextView tv_know;
    private ImageView iv_image;

    public EveryDayDialog(Context context) {
        super(context);
        initCenterLayout();
        tv_know = v.getView(R.id.tv_know);
        iv_image = v.getView(R.id.iv_image);
        v.setOnClickListener(R.id.tv_know, this);
        v.setOnClickListener(R.id.iv_image, this);
    }

    @Override
    public void onClick(View view) {
        // The base dialog's click handler runs before this one branches on the clicked view's ID.
        super.onClick(view);
        // A click on any other ID does nothing beyond the base handler.
        if (view.getId() == R.id.tv_know) {
            dismiss();
        } else if (view.getId() == R.id.iv_image) {
            Intent intent = new Intent(mContext, WebViewActivity.class);
            intent.putExtra("type", 10);
            mContext.startActivity(intent);
        }
    }

    @Override
    protected int getContentViewId() {
        return R.layout.layout_every_day_dialog;
    }
}
