/*
 * Shows a centered result dialog whose visible message line and later navigation depend on the
 * layout code passed in. The constructor picks one text view by that code, fills in the title,
 * content and button text, and stores the code in type. Both the close and the view buttons
 * dismiss the dialog, then open the card list for code 2 or the billing details for codes 4 and 5.
 */
package com.melvario.fragment.homefragment.home;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvario.R;
import com.melvario.activity.billing.BillingDetailsActivity;
import com.melvario.activity.mycard.MyCardActivity;
import com.melvario.base.BaseDialog;

public class ToDrawDialog extends BaseDialog {

    private RelativeLayout rl_bg;
    private TextView tv_cash;
    private TextView tv_xo;
    private TextView tv_discount;
    private TextView tv_unlimited;
    private TextView tv_orz;
    private TextView tv_title;

    /**
     * Holds the constructor's layout code so onClick can choose where to go after closing.
     */
    private int type=0;
    private OnSelectListener onSelectListener;

    /**
     * losemSg goes into the message view chosen by layout; tx, value and cj fill the title,
     * content and button text. A layout outside 1 to 5 shows none of the message views.
     */
    public ToDrawDialog(Context context, int layout, String losemSg, String tx, String value, String cj) {
        super(context);
        initCenterLayout();
        type=layout;
        v.setOnClickListener(R.id.tv_close,this);
        v.setOnClickListener(R.id.tv_toView,this);

        rl_bg = (RelativeLayout) v.getView(R.id.rl_bg);
        tv_cash = v.getTextView(R.id.tv_cash);
        tv_unlimited = v.getTextView(R.id.tv_unlimited);
        tv_xo = v.getTextView(R.id.tv_xo);
        tv_discount = v.getTextView(R.id.tv_discount);
        tv_orz = v.getTextView(R.id.tv_orz);

        tv_title = v.getTextView(R.id.tv_title);

        if(layout==1){
            // 体验卡
            tv_orz.setVisibility(View.VISIBLE);
            tv_orz.setText(losemSg);

        }else if(layout==2){
            // 优惠券
            tv_discount.setVisibility(View.VISIBLE);
            tv_discount.setText(losemSg);

        }else if(layout==3){
            // 不限量
            tv_unlimited.setVisibility(View.VISIBLE);
            tv_unlimited.setText(losemSg);

        }else if(layout==4){
            // XO 领取成功
            tv_cash.setVisibility(View.VISIBLE);
            tv_cash.setText(losemSg);

        }else if(layout==5){
            // 抽奖次数领取成功
            tv_cash.setVisibility(View.VISIBLE);
            tv_cash.setText(losemSg);
        }

        v.setText(R.id.tv_title,tx);
        v.setText(R.id.tv_content,value);
        v.setText(R.id.tv_toView,cj);
    }

    @Override
    public void onClick(View v) {
        // The base class handles the click first; both buttons then dismiss and navigate the same
        // way.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_close:
            case R.id.tv_toView:
                dismiss();
                // Code 4 opens BillingDetailsActivity with type 3 and code 5 with type 1; codes 1
                // and 3 only close the dialog.
                if(type==2){
                    // 可以跳转到我的卡券页面查看
                    Intent intent = new Intent(mContext,MyCardActivity.class);
                    mContext.startActivity(intent);
                }else if(type==4){
                    // xo
                    Intent intent = new Intent(mContext,BillingDetailsActivity.class);
                    intent.putExtra("type",3);
                    mContext.startActivity(intent);
                }else if(type==5){
                    // 抽奖次数
                    Intent intent = new Intent(mContext,BillingDetailsActivity.class);
                    intent.putExtra("type",1);
                    mContext.startActivity(intent);
                }
                break;
        }
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    public interface OnSelectListener {
        void onSelect();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.to_draw_dialog;
    }

}
