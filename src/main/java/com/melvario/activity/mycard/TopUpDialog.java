/*
 * Recharge dialog that lets the user pick a top-up amount and reports the amount to pay. The
 * constructor shows the full top-up from RechargeAllBean, keeps only the VoucherAvailableBean
 * options whose available amount is at most that maximum, and binds them into a list that the
 * amount row toggles. Tapping an option's price copies its amount, discount and pay amount into
 * the header and collapses the list; tv_immediately restores the full top-up values. payPrice
 * holds the current choice, and tv_submit passes it to the OnSelectListener.
 */
package com.melvario.activity.mycard;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.melvario.R;
import com.melvario.base.BaseDialog;
import com.melvario.base.BaseRecyclerAdapter;
import com.melvario.base.BaseRecyclerHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 充值弹窗
 */
public class TopUpDialog extends BaseDialog {

    private RechargeAllBean rechargeAllData;
    /**
     * 折扣列表
     */
    private List<VoucherAvailableBean> discountList = new ArrayList<>();
    /**
     * Each path that changes the option list's visibility also updates this flag, so the toggle
     * stays in step with what is shown.
     */
    private boolean isPull = false; //面额是否打开
    private BaseRecyclerAdapter<VoucherAvailableBean> discountAdapter;

    private TextView tv_denominationPrice, tv_discount, tv_discountPrice, tv_maxPrice;
    private RecyclerView recyclerView;
    /**
     * Amount handed to the listener on submit; starts as the full top-up's amount and changes with
     * each selection.
     */
    private String payPrice;

    public TopUpDialog(Context context, List<VoucherAvailableBean> discountList1, RechargeAllBean rechargeAllData) {
        super(context);
        initCenterLayout();
        // Routes the close, amount row, submit and immediate buttons to this dialog's onClick.
        v.setOnClickListener(R.id.iv_close, this);
        v.setOnClickListener(R.id.rl_denominationPrice, this);
        v.setOnClickListener(R.id.tv_submit, this);
        v.setOnClickListener(R.id.tv_immediately, this);


        tv_denominationPrice = findViewById(R.id.tv_denominationPrice);
        recyclerView = findViewById(R.id.recyclerView);
        tv_discount = findViewById(R.id.tv_discount);
        tv_discountPrice = findViewById(R.id.tv_discountPrice);
        tv_maxPrice = findViewById(R.id.tv_maxPrice);


        this.rechargeAllData = rechargeAllData;
        tv_denominationPrice.setText(rechargeAllData.getAamount());
        tv_maxPrice.setText("可充值最大金额：¥" + this.rechargeAllData.getAamount());
        // A discount of 0.9 times 10.0 displays as "9.0折".
        tv_discount.setText((this.rechargeAllData.getDisCount()) * 10.0 + "折");
        tv_discountPrice.setText("¥ " + this.rechargeAllData.getAmount());
        payPrice = this.rechargeAllData.getAmount();


        // 只保留面额不超过可充值最大金额的折扣
        discountList.clear();
        for (int i = 0; i < discountList1.size(); i++) {
            // Both sides are parsed as doubles: with a maximum of "100", an option of "81" is kept
            // and "200" dropped; a non-numeric or null string throws.
            if (Double.valueOf(discountList1.get(i).getAvailable()) <= Double.valueOf(this.rechargeAllData.getAamount())) {
                discountList.add(discountList1.get(i));
            }
        }

        discount(discountList);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.top_up_dialog;
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.rl_denominationPrice:

                // With no options left after filtering, tapping the row does nothing, so an empty
                // list is never opened.
                if (discountList.size() == 0) {
                    return;
                }
                if (isPull) {
                    isPull = false;
                    recyclerView.setVisibility(View.GONE);
                } else {
                    isPull = true;
                    recyclerView.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tv_immediately:
                // Restores exactly the constructor's initial header values and payPrice.
                tv_denominationPrice.setText(rechargeAllData.getAamount());
                tv_discount.setText((rechargeAllData.getDisCount()) * 10.0 + "折");
                tv_discountPrice.setText("¥ " + rechargeAllData.getAmount());
                payPrice = rechargeAllData.getAmount();
                break;
            case R.id.tv_submit:
                // Without a listener, submit does nothing.
                if (onSelectListener != null) {
                    onSelectListener.onSelect(payPrice);
                }
                break;
            default:
                break;
        }
    }

    //所有折扣
    private void discount(List<VoucherAvailableBean> datas) {
        discountAdapter = new BaseRecyclerAdapter<VoucherAvailableBean>(mContext, datas, R.layout.layout_denomination_item) {
            @Override
            public void convert(final BaseRecyclerHolder holder, final VoucherAvailableBean item, final int position, boolean isScrolling) {

                // payDiscount 0.9 multiplied by 10 displays as "9.0折".
                holder.setText(R.id.tv_discount, (item.getPayDiscount()) * 10 + "折");
                holder.setText(R.id.tv_price, item.getAvailable());

                // The listener is set again on every bind and captures this row's item, so a
                // recycled view always selects the item it currently shows.
                holder.getView(R.id.tv_price).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        tv_denominationPrice.setText(item.getAvailable());
                        tv_discount.setText((item.getPayDiscount()) * 10 + "折");
                        tv_discountPrice.setText("¥ " + item.getPayAmount());
                        // Selecting an option replaces payPrice with its payAmount, such as "72.9"
                        // for the sample option.
                        payPrice = item.getPayAmount();
                        isPull = false;
                        recyclerView.setVisibility(View.GONE);
                    }
                });

            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(discountAdapter);
    }


    private OnSelectListener onSelectListener;

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    public interface OnSelectListener {
        void onSelect(String datas);
    }

}
