/*
 * Callbacks the withdrawal presenter calls: one success method per request and a single failure
 * method, GetMineFail, that all four requests share.
 */
package com.melvario.activity.withdrawal.mvp;

import com.jiarui.base.bases.BaseView;
import com.melvario.activity.billing.RebateBean;
import com.melvario.activity.withdrawal.BrankCardBean;

import java.util.List;

public interface WithdrawalActivityView extends BaseView {
    void SaveWithdrawalSuc(String info);

    void GetBillWithdrawalSuc(RebateBean info);

    void SaveBankSuc(String info);

    void GetByConsumerIdSuc(List<BrankCardBean> info);

    void GetMineFail(String msg);
}
