/*
 * Dialog whose content is the layout returned by getContentViewId. The constructor calls
 * BaseDialog's initCenterLayout right after super(context).
 */
package com.melvario.activity.spellgrouprecords;

import android.content.Context;

import com.melvario.R;
import com.melvario.base.BaseDialog;

/**
 * Function:抽奖中弹框
 */
public class LotteryDialog extends BaseDialog {
    public LotteryDialog(Context context) {
        super(context);
        initCenterLayout();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.layout_lottery_dialog;
    }



}
