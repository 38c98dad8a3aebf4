/*
 * Screen for entering a bank card. tv_save checks the four inputs in turn and stops at the first
 * bad one with a toast, then sends them as a string map to WithdrawalActivityPresenter.saveBank.
 * On success, SaveBankSuc returns RESULT_OK to the caller and closes; WithdrawalActivity uses that
 * result to fetch its card list again. The other WithdrawalActivityView callbacks and the loading
 * hooks do nothing here.
 */
package com.melvario.activity.withdrawal;

import android.content.Intent;
import android.widget.EditText;
import android.widget.Toast;

import com.jiarui.base.bases.BaseActivity;
import com.jiarui.base.utils.StringUtils;
import com.melvario.R;
import com.melvario.activity.billing.RebateBean;
import com.melvario.activity.withdrawal.mvp.WithdrawalActivityPresenter;
import com.melvario.activity.withdrawal.mvp.WithdrawalActivityView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.BindView;

public class AddBankCardActivity extends BaseActivity<WithdrawalActivityPresenter> implements WithdrawalActivityView {
    //持卡人姓名
    @BindView(R.id.et_cardholderName)
    EditText et_cardholderName;
    //卡号
    @BindView(R.id.et_cardNumber)
    EditText et_cardNumber;
    //开户行名称
    @BindView(R.id.et_bankName)
    EditText et_bankName;
    //电话号码
    @BindView(R.id.et_phone)
    EditText et_phone;

    @Override
    public void initPresenter() {
        mPresenter = new WithdrawalActivityPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_bank_card;
    }

    @Override
    public void initView() {
        setTitle("设置银行卡");
    }

    /**
     * Called by the click listener on tv_save that AddBankCardActivity_ViewBinding attaches. The
     * checks run in this order: name, card number format, bank name, phone format. Each tap
     * reports only the first field that fails.
     */
    void tv_save() {
        if (StringUtils.isEmpty(et_cardholderName.getText().toString())) {
            Toast.makeText(mContext, "请输入持卡人姓名", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!StringUtils.isBankCard(et_cardNumber.getText().toString())) {
            Toast.makeText(mContext, "请输入正确银行卡号", Toast.LENGTH_SHORT).show();
            return;
        }
        if (StringUtils.isEmpty(et_bankName.getText().toString())) {
            Toast.makeText(mContext, "请输入开户行名称", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!StringUtils.isMobileNO(et_phone.getText().toString())) {
            Toast.makeText(mContext, "请输入手机号", Toast.LENGTH_SHORT).show();
            return;
        }
        // The server keys are cardNo, bank, mobile and name, and each value is the field text
        // exactly as typed.
        Map<String, String> params = new HashMap<>();
        params.put("cardNo", et_cardNumber.getText().toString());
        params.put("bank", et_bankName.getText().toString());
        params.put("mobile", et_phone.getText().toString());
        params.put("name", et_cardholderName.getText().toString());
        mPresenter.saveBank(params);
    }

    @Override
    public void SaveBankSuc(String data) {
        Toast.makeText(mContext, "添加成功", Toast.LENGTH_SHORT).show();
        // An empty Intent is enough, because the caller checks only the result and request codes.
        setResult(RESULT_OK,new Intent());
        finish();
    }

    @Override
    public void GetMineFail(String message) {
    }

    @Override
    public void GetByConsumerIdSuc(List<BrankCardBean> data) {
    }

    @Override
    public void SaveWithdrawalSuc(String data) {
    }

    @Override
    public void GetBillWithdrawalSuc(RebateBean data) {
    }

    @Override
    public void showLoading(String title) {
    }

    @Override
    public void stopLoading() {
    }
}
