/*
 * Dialog showing angel_partner_exchange_dialog. The constructor sets it up through
 * initCenterLayout, and it is dismissed when the user touches outside it.
 */
package com.melvario.activity.angelpartner;

import android.content.Context;

import com.melvario.R;
import com.melvario.base.BaseDialog;

/**
 * 天使合伙人兑换
 */

public class ExchangeDialog extends BaseDialog {

    public ExchangeDialog(Context context) {
        super(context);
        initCenterLayout();
        setCanceledOnTouchOutside(true);
    }

    protected int getContentViewId() {
        return R.layout.angel_partner_exchange_dialog;
    }
}
