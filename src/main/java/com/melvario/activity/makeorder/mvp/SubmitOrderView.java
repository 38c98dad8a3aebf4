/*
 * Callbacks through which SubmitOrderPresenter reports results. There is one success method per
 * request type, and OrderBuySuc is shared by both order-buy requests. GetSubmitOrderFail receives
 * most failures, and the voucher-amount and tel-or-number lookups each have their own failure
 * method.
 */
package com.melvario.activity.makeorder.mvp;

import com.jiarui.base.bases.BaseView;
import com.melvario.activity.login.LoginBean;
import com.melvario.activity.makeorder.OrderBuyBean;
import com.melvario.activity.makeorder.SubmitOrderBean;
import com.melvario.activity.makeorder.discount.DiscountBean;
import com.melvario.pay.PrePayInfo;

import java.util.List;

public interface SubmitOrderView extends BaseView {
    void GetOrderToBuySuc(SubmitOrderBean submitOrderBean);
    void GetToPaySuc(String object);
    void WxToPaySuc(PrePayInfo object);
    void AliToPaySuc(String object);
    void GetConsumerEVoucherSuc(List<DiscountBean>bean);
    void GetUseVoucherAfterAmountSuc(OrderBuyBean bean);
    void GetUseVoucherAfterAmountFail(String data);
    /**
     * This shared failure callback receives a message from every request except
     * getUseVoucherAfterAmount and getConsumerByTelOrNo.
     */
    void GetSubmitOrderFail(String data);
    void GetByUserIdSuc(LoginBean loginBean);
    void GetConsumerByTelOrNoFail(String data);
    void GetConsumerByTelOrNoSuc(LoginBean loginBean);
    void OrderBuySuc(OrderBuyBean bean);
}
