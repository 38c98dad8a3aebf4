/*
 * Callbacks a billing screen implements so its presenter can deliver a BalanceBean, a RebateBean
 * or a failure message.
 */
package com.melvario.activity.billing.mvp;

import com.jiarui.base.bases.BaseView;
import com.melvario.activity.billing.BalanceBean;
import com.melvario.activity.billing.RebateBean;

public interface BillingView extends BaseView {

    void GetCommissionWithdrawalSuc(RebateBean result);

    void GetGroupSelectionFail(String message);

    void GetBillDetailsListSuc(BalanceBean billlistbean);

}
