/*
 * Result dialog shown after a successful synthesis, displaying the amount with a ¥ prefix. The
 * come-again button closes it, and the balance button closes it and opens BillingDetailsActivity.
 */
package com.melvario.activity.myniunniu;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.melvario.R;
import com.melvario.activity.billing.BillingDetailsActivity;
import com.melvario.base.BaseDialog;

public class MyNiuNiuSuccess extends BaseDialog {

    private String balance;

    public MyNiuNiuSuccess(Context context , String balance) {
        super(context);
        // The centered layout is set up before its views are looked up through v.
        this.initCenterLayout();

        v.setOnClickListener(R.id.tv_balance , this);
        v.setOnClickListener(R.id.tv_comeAgain , this);

        this.balance = balance;

        v.getTextView(R.id.tv_price).setText("¥" + balance);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.layout_my_niu_niu_success_dialog;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        if (v.getId() == R.id.tv_comeAgain) {
            dismiss();
        }else if (v.getId() == R.id.tv_balance){
            dismiss();

            Intent intent = new Intent(mContext , BillingDetailsActivity.class);
            // The billing page receives an empty balance extra and type 1.
            intent.putExtra("balance" , "");
            intent.putExtra("type" , 1);
            mContext.startActivity(intent);
        }
    }
}
