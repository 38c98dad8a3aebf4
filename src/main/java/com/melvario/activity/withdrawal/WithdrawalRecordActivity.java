/*
 * Withdrawal history screen. initView requests the bill data. GetBillWithdrawalSuc then fills the
 * total label, shows or hides the empty-list placeholder, and rebuilds the list adapter from the
 * returned entries. Each row shows the title and time, then a status label and color chosen from
 * the entry's action code; the reason text is shown only for refused entries.
 */
package com.melvario.activity.withdrawal;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.jiarui.base.bases.BaseActivity;
import com.melvario.R;
import com.melvario.activity.billing.RebateBean;
import com.melvario.activity.withdrawal.mvp.WithdrawalActivityPresenter;
import com.melvario.activity.withdrawal.mvp.WithdrawalActivityView;
import com.melvario.base.BaseRecyclerAdapter;
import com.melvario.base.BaseRecyclerHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.BindView;

public class WithdrawalRecordActivity extends BaseActivity<WithdrawalActivityPresenter> implements WithdrawalActivityView {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Backing list for the adapter. Each response clears and refills it rather than replacing it.
     */
    List<RebateBean.ListBean> withdrawalRecordList = new ArrayList<>();
    BaseRecyclerAdapter<RebateBean.ListBean> withdrawalRecordAdapter;
    @BindView(R.id.not_recycler_item)
    LinearLayout not_recycler_item;
    @BindView(R.id.tv_haveWithdrawal)
    TextView tv_haveWithdrawal;
    @Override
    public void initPresenter() {
        mPresenter = new WithdrawalActivityPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_withdrawal_record;
    }

    @Override
    public void initView() {
        setTitle("提现记录");
        Map<String, String> params = new HashMap<>();
        mPresenter.getBillWithdrawal(params);
    }

    //提现记录
    private void initWithdrawalRecord(List<RebateBean.ListBean> data) {
        // A new adapter is built and set on every response, so the list shows the latest data in
        // full.
        withdrawalRecordAdapter = new BaseRecyclerAdapter<RebateBean.ListBean>(this, data, R.layout.layout_billing_item) {
            @Override
            public void convert(BaseRecyclerHolder helper, RebateBean.ListBean item, int position, boolean isScrolling) {
                helper.setText(R.id.tv_title, item.getText());
                helper.setText(R.id.tv_time, item.getWithdrawTime());
                TextView tv_balance = (TextView) helper.getView(R.id.tv_balance);
                // Action 0 is pending review (orange). Action 2 is refused (red), with the entry's
                // message shown in tv_issue. Any other value, such as 1, counts as issued (gray).
                // Every branch sets the tv_issue visibility because rows are recycled and would
                // otherwise keep a previous row's state.
                if (item.getAction() == 0) {
                    tv_balance.setText("待审核");
                    tv_balance.setTextColor(getResources().getColor(R.color.view_color_ff9000));
                    helper.getView(R.id.tv_issue).setVisibility(View.GONE);
                }else if (item.getAction()==2){
                    tv_balance.setText("已拒绝");
                    tv_balance.setTextColor(getResources().getColor(R.color.view_color_FD5451));
                    helper.getView(R.id.tv_issue).setVisibility(View.VISIBLE);
                    helper.setText(R.id.tv_issue, item.getMessage());
                } else {
                    tv_balance.setText("已发放");
                    tv_balance.setTextColor(getResources().getColor(R.color.gray1));
                    helper.getView(R.id.tv_issue).setVisibility(View.GONE);
                }
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(withdrawalRecordAdapter);
    }

    @Override
    public void GetMineFail(String message) {
        Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void GetByConsumerIdSuc(List<BrankCardBean> data) {
    }

    @Override
    public void SaveWithdrawalSuc(String data) {
    }

    @Override
    public void GetBillWithdrawalSuc(RebateBean data) {
        // A null total shows as 0.00 instead of an empty label.
        tv_haveWithdrawal.setText(data.getTotal()==null?"0.00":data.getTotal());
        // The placeholder is visible only when the returned list is empty.
        if (data.getList().size() > 0) {
            not_recycler_item.setVisibility(View.GONE);
        } else {
            not_recycler_item.setVisibility(View.VISIBLE);
        }
        // Clearing before addAll keeps a repeated response from doubling the rows.
        withdrawalRecordList.clear();
        withdrawalRecordList.addAll(data.getList());
        initWithdrawalRecord(withdrawalRecordList);
    }

    @Override
    public void SaveBankSuc(String data) {

    }
    @Override
    public void showLoading(String title) {
    }

    @Override
    public void stopLoading() {
    }
}
