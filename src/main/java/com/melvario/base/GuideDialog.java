package com.melvario.base;

import android.content.Context;
import android.view.View;

import com.melvario.R;

/**
 * A newbie guide: one line about the screen the user has just reached, closed with 知道了.
 */
public class GuideDialog extends BaseDialog {

    public GuideDialog(Context context, String guide) {
        super(context);
        initCenterLayout();
        v.setText(R.id.tv_guide, guide);
        setViewClick(R.id.tv_know);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.dialog_guide;
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view.getId() == R.id.tv_know) {
            dismiss();
        }
    }
}
