/*
 * Lists one month of billing records in one of three modes chosen by the intent extra "type": 1, 3
 * or 4. initView sets the title and header for the mode and requests the current month.
 * tv_selectTime opens a month picker that repeats the request for the chosen month.
 * GetBillDetailsListSuc then fills the matching list and rebuilds the adapter. Both request paths
 * add "isXo" as "0" for type 1 and "1" for type 3, and send none for type 4. The type read in
 * initView is the shared state that steers all three steps.
 */
package com.melvario.activity.billing;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.jiarui.base.bases.BaseActivity;
import com.jiarui.base.utils.TimeUtil;
import com.melvario.R;
import com.melvario.activity.billing.mvp.BillingPresenter;
import com.melvario.activity.billing.mvp.BillingView;
import com.melvario.activity.withdrawal.WithdrawalActivity;
import com.melvario.base.BaseRecyclerAdapter;
import com.melvario.base.BaseRecyclerHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 账单明细
 */
public class BillingDetailsActivity extends BaseActivity<BillingPresenter> implements BillingView {

    RecyclerView recyclerView;
    TextView tv_type;
    TextView tv_balance;
    TextView tv_withdrawal;
    TextView tv_selectTime;
    LinearLayout not_recycler_item;
    TextView tv_anji;
    TextView tv_zhichu;
    /**
     * Type 1 and type 4 results use billingAdapter and billingList. Type 3 results use
     * billingAdapter2 and billingList2.
     */
    BaseRecyclerAdapter<BalanceBean.ListBean> billingAdapter, billingAdapter2;
    /**
     * Each result clears and refills this list, and the list is then handed to a new adapter.
     */
    List<BalanceBean.ListBean> billingList = new ArrayList<>();
    List<BalanceBean.ListBean> billingList2 = new ArrayList<>();
    /**
     * The intent default is 0, and no switch handles 0, so the screen then sends no request and
     * ignores results.
     */
    private int type;
    /**
     * Set only in type 1, from the "balance" extra. It is shown in the header and forwarded to the
     * withdrawal screen.
     */
    private String balance;
    private OptionsPickerView pvCustomOptions;
    /**
     * Month labels for the picker, where index i holds "(i+1)月".
     */
    private ArrayList<String> cardItem = new ArrayList<>();
    /**
     * Month numbers at the same indexes as cardItem, used to build the "month" request value.
     */
    private ArrayList<Integer> cardItem2 = new ArrayList<>();

    @Override
    public void initPresenter() {
        mPresenter = new BillingPresenter(this);
    }

    @Override
    public void initView() {
        type = getIntent().getIntExtra("type", 0);
        Map<String, String> maps = new HashMap<>();
        maps.put("month", TimeUtil.getSyatemDateText3());
        switch (type) {
            case 1:
                setTitle("余额明细");
                tv_withdrawal.setVisibility(View.VISIBLE);
                balance = getIntent().getStringExtra("balance");
                tv_type.setText("余额");
                tv_balance.setText(balance);
                // Type 1 asks for records with isXo "0".
                maps.put("isXo", "0");
                mPresenter.getAllWithdrawalType(maps);
                break;
            case 4:
                setTitle("我的账单");
                tv_type.setVisibility(View.GONE);
                tv_balance.setVisibility(View.GONE);
                // Type 4 hides the balance header and sends only the month, with no isXo.
                mPresenter.getAllWithdrawalType(maps);
                break;
            case 3:
                setTitle("氨基橙明细");
                tv_anji.setVisibility(View.VISIBLE);
                tv_zhichu.setVisibility(View.VISIBLE);
                tv_type.setText("总收入：");
                // Type 3 shows the income and outcome labels and asks with isXo "1". Its header
                // values arrive later, in GetBillDetailsListSuc.
                maps.put("isXo", "1");
                mPresenter.getAllWithdrawalType(maps);
                break;
        }
    }

    /**
     * Click handler for tv_withdrawal, which initView makes visible in type 1. It opens the
     * withdrawal screen with type 1 and the current balance as "price".
     */
    void tv_withdrawal() {
        Bundle bundle = new Bundle();
        bundle.putInt("type", 1);
        bundle.putString("price", balance);
        startActivity(WithdrawalActivity.class, bundle);
    }

    /**
     * Click handler for tv_selectTime. It builds a new picker on every click.
     */
    void tv_selectTime() {
        // The labels are cleared first so that opening the picker again does not repeat the twelve
        // months.
        cardItem.clear();
        for (int i = 1; i < 13; i++) {
            // For i = 3 the label "3月" and the number 3 both land at index 2.
            cardItem.add(i + "月");
            cardItem2.add(i);
        }
        pvCustomOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                tv_selectTime.setText(cardItem.get(options1));
                Map<String, String> maps = new HashMap<>();
                // The month is built as getSyatemDateText6() + "-" + number. Picking "3月"
                // therefore appends "-3", with no zero padding.
                maps.put("month", TimeUtil.getSyatemDateText6() + "-" + cardItem2.get(options1));
                // These are the same per-type isXo rules as in initView, so a month change keeps
                // the screen's mode.
                switch (type) {
                    case 1:
                        maps.put("isXo", "0");
                        mPresenter.getAllWithdrawalType(maps);
                        break;
                    case 4:
                        mPresenter.getAllWithdrawalType(maps);
                        break;
                    case 3:
                        maps.put("isXo", "1");
                        mPresenter.getAllWithdrawalType(maps);
                        break;
                }
            }
        })
                .setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tv_finish = (TextView) v.findViewById(R.id.tv_finish);
                        final TextView tv_cancel = (TextView) v.findViewById(R.id.iv_cancel);
                        tv_finish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData passes the current selection to the
                                // OnOptionsSelectListener above, and dismiss then closes the
                                // dialog.
                                pvCustomOptions.returnData();
                                pvCustomOptions.dismiss();
                            }
                        });

                        tv_cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomOptions.dismiss();
                            }
                        });
                    }
                })
                .isDialog(true)
                .setOutSideCancelable(false)
                .build();

        // Only one level is set, so options1 is the only index onOptionsSelect uses.
        pvCustomOptions.setPicker(cardItem);
        pvCustomOptions.show();
    }

    /**
     * 适配 账单明细
     *
     * @param list
     */
    private void initBillingItem(List<BalanceBean.ListBean> list) {
        billingAdapter = new BaseRecyclerAdapter<BalanceBean.ListBean>(this, list, R.layout.layout_billing_item) {

            @Override
            public void convert(BaseRecyclerHolder holder, final BalanceBean.ListBean item, int position,
                                final boolean isScrolling) {
                holder.setText(R.id.tv_title, item.getBizText());
                holder.setText(R.id.tv_time, item.getCreateTime());
                TextView tv_balance = holder.getView(R.id.tv_balance);
                // The colour follows the first character of the amount text. "+5.00" gets
                // view_color_882FEA, and any other first character, such as "-", gets black_three.
                if (item.getAmountText().substring(0, 1).equals("+")) {
                    tv_balance.setTextColor(getResources().getColor(R.color.view_color_882FEA));
                } else {
                    tv_balance.setTextColor(getResources().getColor(R.color.black_three));
                }
                tv_balance.setText(item.getAmountText());
                // The shared row layout has a tv_issue view, and this screen always hides it.
                holder.getView(R.id.tv_issue).setVisibility(View.GONE);
            }
        };
        // The layout manager and adapter are replaced on every result rather than updated in
        // place.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(billingAdapter);
    }

    /**
     * 适配 账单明细
     *
     * @param list
     */
    private void initBillingItem2(List<BalanceBean.ListBean> list) {
        // Binds rows the same way as initBillingItem, but for type 3 data through billingAdapter2.
        billingAdapter2 = new BaseRecyclerAdapter<BalanceBean.ListBean>(this, list, R.layout.layout_billing_item) {

            @Override
            public void convert(BaseRecyclerHolder holder, final BalanceBean.ListBean item, int position,
                                final boolean isScrolling) {
                holder.setText(R.id.tv_title, item.getBizText());
                holder.setText(R.id.tv_time, item.getCreateTime());
                TextView tv_balance = holder.getView(R.id.tv_balance);
                if (item.getAmountText().substring(0, 1).equals("+")) {
                    tv_balance.setTextColor(getResources().getColor(R.color.view_color_882FEA));
                } else {
                    tv_balance.setTextColor(getResources().getColor(R.color.black_three));
                }
                tv_balance.setText(item.getAmountText());
                holder.getView(R.id.tv_issue).setVisibility(View.GONE);
            }
        };
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(billingAdapter2);
    }

    @Override
    public void GetBillDetailsListSuc(BalanceBean bean) {
        // The result is routed by the mode read in initView. Types 1 and 4 share one list, and
        // type 3 also fills the header totals.
        switch (type) {
            case 1:
            case 4:
                // The empty-state view is shown when the returned list has no records.
                if (bean.getList().size() > 0) {
                    not_recycler_item.setVisibility(View.GONE);
                } else {
                    not_recycler_item.setVisibility(View.VISIBLE);
                }
                billingList.clear();
                billingList.addAll(bean.getList());
                initBillingItem(billingList);
                break;
            case 3:
                if (bean.getList().size() > 0) {
                    not_recycler_item.setVisibility(View.GONE);
                } else {
                    not_recycler_item.setVisibility(View.VISIBLE);
                }
                // In type 3 the balance field shows income and tv_anji shows outcome.
                tv_balance.setText(bean.getIncome());
                tv_anji.setText(bean.getOutcome());
                billingList2.clear();
                billingList2.addAll(bean.getList());
                initBillingItem2(billingList2);
                break;
        }
    }

    @Override
    public void GetCommissionWithdrawalSuc(RebateBean bean) {

    }

    @Override
    public void GetGroupSelectionFail(String Str) {
        // Request errors appear only as a short toast, and the previous list stays on screen.
        Toast.makeText(mContext, Str, Toast.LENGTH_SHORT).show();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_billing_details;
    }

    /**
     * Left empty, so the presenter's loading calls have no visible effect on this screen.
     */
    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }
}
