/*
 * Shows a fixed layout as a centered dialog, with no data, listener or click handling of its own
 * beyond BaseDialog.
 */
package com.melvario.activity.blackKnight.dialog;

import android.content.Context;

import com.melvario.R;
import com.melvario.base.BaseDialog;

/**
 * 通关奖励弹窗
 */
public class CustomsClearanceRewardDialog extends BaseDialog {
    public CustomsClearanceRewardDialog(Context context) {
        super(context);
        initCenterLayout4();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.layout_customs_clearance_reward_dialog;
    }
}
