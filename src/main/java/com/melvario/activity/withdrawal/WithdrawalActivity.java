/*
 * Withdrawal screen. On start it reads the launch extras to set the amount hint and asks the
 * presenter for the user's bank cards, taking the first card returned as the payout card. Tapping
 * withdraw sends the typed amount and that card's id to saveWithdrawal, and the screen closes on
 * success. Adding a card opens AddBankCardActivity for a result, and a RESULT_OK reply starts a
 * new card fetch so the new card is picked up.
 */
package com.melvario.activity.withdrawal;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.jiarui.base.bases.BaseActivity;
import com.jiarui.base.utils.StringUtils;
import com.melvario.R;
import com.melvario.activity.billing.RebateBean;
import com.melvario.activity.login.LoginModel;
import com.melvario.activity.withdrawal.mvp.WithdrawalActivityPresenter;
import com.melvario.activity.withdrawal.mvp.WithdrawalActivityView;
import com.melvario.utils.SharedPreferencesUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.BindView;
import butterknife.OnClick;

public class WithdrawalActivity extends BaseActivity<WithdrawalActivityPresenter> implements WithdrawalActivityView {
    @BindView(R.id.iv_card)
    ImageView iv_card;
    @BindView(R.id.et_price)
    EditText et_price;
    @BindView(R.id.tv_card)
    TextView tv_card;
    private String consumerId;//消费者id
    /**
     * Id of the first card from GetByConsumerIdSuc. It stays unset until a non-empty list arrives,
     * and without it tv_withdrawal sends nothing.
     */
    private String bankId;
    /**
     * Launch mode taken from the type extra. A value of 1 means the account balance; any other
     * value means the bargain withdrawable amount. It only changes the hint text.
     */
    private int type = 0;

    @Override
    public void initPresenter() {
        mPresenter = new WithdrawalActivityPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_withdrawal;
    }

    @Override
    public void initView() {
        consumerId = SharedPreferencesUtil.get(mContext, LoginModel.CONSUMERID, "");
        // A missing extra defaults to 1, so the balance hint is shown. The price extra appears as
        // given: price "12.50" with type 1 shows the balance prompt followed by 12.50.
        type = getIntent().getIntExtra("type", 1);
        if (type == 1) {
            et_price.setHint("当前账户余额" + getIntent().getStringExtra("price"));
        } else {
            et_price.setHint("当前砍价可提现金额" + getIntent().getStringExtra("price"));
        }
        setTitle("提现");
        Map<String, String> params = new HashMap<>();
        mPresenter.getByConsumerId(params);
    }

    @OnClick(R.id.rl_addCard)
    void rl_addCard() {
        // onActivityResult matches on request code 0.
        startActivityForResult(AddBankCardActivity.class, 0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both checks are needed. AddBankCardActivity answers RESULT_OK only after a save
        // succeeds, and request code 0 identifies the add-card launch.
        if (resultCode == RESULT_OK && requestCode == 0) {
            Map<String, String> params = new HashMap<>();
            mPresenter.getByConsumerId(params);
        }
    }

    @OnClick(R.id.tv_AllWithdrawal)
    void tv_AllWithdrawal() {
        // Copies the price extra verbatim into the amount field.
        et_price.setText(getIntent().getStringExtra("price"));
    }

    @OnClick(R.id.tv_withdrawal)
    void tv_withdrawal() {
        if (StringUtils.isEmpty(bankId)) {
            Toast.makeText(mContext, "请填写银行卡信息", Toast.LENGTH_SHORT).show();
            return;
        }
        if (StringUtils.isEmpty(et_price.getText().toString())) {
            Toast.makeText(mContext, "请输入提现金额", Toast.LENGTH_SHORT).show();
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("amount", et_price.getText().toString());
        params.put("cardId", bankId);
        mPresenter.saveWithdrawal(params);
    }

    @OnClick(R.id.tv_withdrawalRecord)
    void tv_withdrawalRecord() {
        startActivity(WithdrawalRecordActivity.class);
    }

    @Override
    public void GetMineFail(String message) {
        Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void GetByConsumerIdSuc(List<BrankCardBean> data) {
        // Only the first card is used. An empty list leaves the earlier bankId and card label
        // unchanged.
        if (data.size() > 0) {
            bankId = data.get(0).getId();
            tv_card.setText(data.get(0).getBank());
            iv_card.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void SaveWithdrawalSuc(String data) {
        Toast.makeText(mContext, "提现申请已提交", Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void GetBillWithdrawalSuc(RebateBean data) {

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
