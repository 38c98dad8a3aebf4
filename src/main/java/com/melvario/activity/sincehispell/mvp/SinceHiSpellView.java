/*
 * Callbacks that SinceHiSpellPresenter uses to deliver results. There is one success method per
 * request, carrying a list, a string or a single bean, and GetFail carries the error message.
 */
package com.melvario.activity.sincehispell.mvp;

import com.jiarui.base.bases.BaseView;
import com.melvario.activity.order.OrderListBean;

import java.util.List;

public interface SinceHiSpellView extends BaseView {
    void GetSelectByStatusSuc(List<OrderListBean> bean);
    void GetUpdateOrderSuc(String bean);
    void GetZHWithdrawSuc(List<OrderListBean> bean);
    void GetZHWithdrawDetailsSuc(OrderListBean bean);
    void GetFail(String massage);
}
