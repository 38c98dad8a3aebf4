/*
 * Callbacks the order screen implements to receive OrderListPresenter results: one success method
 * per kind of result, plus one shared failure method. The presenter's showLoading and stopLoading
 * calls come through BaseView.
 */
package com.melvario.activity.order.mvp;

import com.jiarui.base.bases.BaseView;
import com.melvario.activity.login.LoginBean;
import com.melvario.activity.makeorder.discount.DiscountBean;
import com.melvario.activity.order.OrderListBean;
import com.melvario.activity.order.orderdetails.OrderDetailsBean;
import com.melvario.pay.PrePayInfo;

public interface OrderListView extends BaseView {
    void GetByUserIdSuc(LoginBean orderListBean);

    void GetToPaySuc(String str);

    void WxToPaySuc(PrePayInfo prePayInfo);

    void AliToPaySuc(String prePayInfo);

    void GetSelectByStatusSuc(OrderListBean orderListBean);

    void GetOrderByIdSuc(OrderDetailsBean orderListBean);

    /**
     * Receives the results of updateOrder, doCancel and doDelete alike.
     */
    void GetUpdateOrderSuc(String success);

    /**
     * Receives the error message of every presenter request, not only list loading.
     */
    void GetOrderListFail(String msg);

    void GetConsumerEVoucherSuc(DiscountBean msg);//获取折扣券

    void ToPayEVoucherUnlimitedSuc(String url);//购买折扣券

}
