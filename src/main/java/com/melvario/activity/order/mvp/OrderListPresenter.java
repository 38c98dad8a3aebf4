/*
 * Connects OrderListView to OrderListModel. Each public method passes its options map to the
 * matching model call, together with an anonymous RxSubscriber. That subscriber shows a loading
 * message on start, and on a result or an error it stops loading and calls one view method. Each
 * Subscription is added to mRxManage from BasePresenter, which holds it for this presenter. All
 * failures, whatever the request, go to GetOrderListFail. updateOrder, doCancel and doDelete all
 * report success through GetUpdateOrderSuc, so that callback alone cannot tell which request
 * finished.
 */
package com.melvario.activity.order.mvp;

import com.jiarui.base.baserx.RxSubscriber;
import com.jiarui.base.bases.BasePresenter;
import com.melvario.activity.login.LoginBean;
import com.melvario.activity.order.OrderListBean;
import com.melvario.activity.order.orderdetails.OrderDetailsBean;
import com.melvario.pay.PrePayInfo;

import java.util.Map;

public class OrderListPresenter extends BasePresenter<OrderListView, OrderListModel> {

    public OrderListPresenter(OrderListView mView) {
        // Sets mView and mModel, which every request method below dereferences; it must run before
        // any of them.
        setVM(mView, new OrderListModel());
    }

    public void getByUserId(Map<String, String> options) {
        // mContext from BasePresenter is handed to each RxSubscriber constructor.
        mRxManage.add(mModel.getByUserId(options, new RxSubscriber<LoginBean>(mContext) {
            @Override
            public void onStart() {
                // super.onStart runs first so the base subscriber's own start handling precedes
                // the loading message.
                super.onStart();
                mView.showLoading("\u6b63\u5728\u52a0\u8f7d,\u8bf7\u7a0d\u540e...");
            }

            @Override
            protected void _onNext(LoginBean loginBean) {
                // stopLoading runs before the view callback in both branches, so the indicator is
                // closed even if the callback throws.
                mView.stopLoading();
                mView.GetByUserIdSuc(loginBean);
            }

            @Override
            protected void _onError(String message) {
                mView.stopLoading();
                // A failed user lookup is also reported through the order-list failure callback.
                mView.GetOrderListFail(message);
            }
        }));
    }


    /**
     * The server's String result goes to GetToPaySuc unchanged.
     */
    public void getToPay(Map<String, String> options) {
        mRxManage.add(mModel.getToPay(options, new RxSubscriber<String>(mContext) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading("\u6b63\u5728\u52a0\u8f7d,\u8bf7\u7a0d\u540e...");
            }

            @Override
            protected void _onNext(String msg) {
                mView.stopLoading();
                mView.GetToPaySuc(msg);
            }

            @Override
            protected void _onError(String message) {
                mView.stopLoading();
                mView.GetOrderListFail(message);
            }
        }));
    }

    /**
     * The PrePayInfo returned by the server is handed to WxToPaySuc as received.
     */
    public void wxToPay(Map<String, String> options) {
        mRxManage.add(mModel.wxToPay(options, new RxSubscriber<PrePayInfo>(mContext) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading("\u6b63\u5728\u52a0\u8f7d,\u8bf7\u7a0d\u540e...");
            }

            @Override
            protected void _onNext(PrePayInfo prePayInfo) {
                mView.stopLoading();
                mView.WxToPaySuc(prePayInfo);
            }

            @Override
            protected void _onError(String message) {
                mView.stopLoading();
                mView.GetOrderListFail(message);
            }
        }));
    }

    /**
     * The String result goes to AliToPaySuc, a separate callback from GetToPaySuc.
     */
    public void aliToPay(Map<String, String> options) {
        mRxManage.add(mModel.aliToPay(options, new RxSubscriber<String>(mContext) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading("\u6b63\u5728\u52a0\u8f7d,\u8bf7\u7a0d\u540e...");
            }

            @Override
            protected void _onNext(String msg) {
                mView.stopLoading();
                mView.AliToPaySuc(msg);
            }

            @Override
            protected void _onError(String message) {
                mView.stopLoading();
                mView.GetOrderListFail(message);
            }
        }));
    }

    /**
     * The order list for the status given in options goes to GetSelectByStatusSuc.
     */
    public void selectByStatus(Map<String, String> options) {
        mRxManage.add(mModel.selectByStatus(options, new RxSubscriber<OrderListBean>(mContext) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading("\u6b63\u5728\u52a0\u8f7d,\u8bf7\u7a0d\u540e...");
            }

            @Override
            protected void _onNext(OrderListBean orderListBean) {
                mView.stopLoading();
                mView.GetSelectByStatusSuc(orderListBean);
            }

            @Override
            protected void _onError(String message) {
                mView.stopLoading();
                mView.GetOrderListFail(message);
            }
        }));
    }

    /**
     * Success goes to GetUpdateOrderSuc, the callback also used by doCancel and doDelete.
     */
    public void updateOrder(Map<String, String> options) {
        mRxManage.add(mModel.updateOrder(options, new RxSubscriber<String>(mContext) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading("\u6b63\u5728\u52a0\u8f7d,\u8bf7\u7a0d\u540e...");
            }

            @Override
            protected void _onNext(String string) {
                mView.stopLoading();
                mView.GetUpdateOrderSuc(string);
            }

            @Override
            protected void _onError(String message) {
                mView.stopLoading();
                mView.GetOrderListFail(message);
            }
        }));
    }

    /**
     * Shares GetUpdateOrderSuc with updateOrder, so the view has to track which action it started.
     */
    public void doCancel(Map<String, String> options) {
        mRxManage.add(mModel.doCancel(options, new RxSubscriber<String>(mContext) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading("\u6b63\u5728\u52a0\u8f7d,\u8bf7\u7a0d\u540e...");
            }

            @Override
            protected void _onNext(String string) {
                mView.stopLoading();
                mView.GetUpdateOrderSuc(string);
            }

            @Override
            protected void _onError(String message) {
                mView.stopLoading();
                mView.GetOrderListFail(message);
            }
        }));
    }

    /**
     * Like doCancel, forwards its String result to GetUpdateOrderSuc and its errors to
     * GetOrderListFail.
     */
    public void doDelete(Map<String, String> options) {
        mRxManage.add(mModel.doDelete(options, new RxSubscriber<String>(mContext) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading("\u6b63\u5728\u52a0\u8f7d,\u8bf7\u7a0d\u540e...");
            }

            @Override
            protected void _onNext(String string) {
                mView.stopLoading();
                mView.GetUpdateOrderSuc(string);
            }

            @Override
            protected void _onError(String message) {
                mView.stopLoading();
                mView.GetOrderListFail(message);
            }
        }));
    }

    /**
     * The one request whose result goes to GetOrderByIdSuc, carrying a single order's details.
     */
    public void getOrderById(Map<String, String> options) {
        mRxManage.add(mModel.getOrderById(options, new RxSubscriber<OrderDetailsBean>(mContext) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading("\u6b63\u5728\u52a0\u8f7d,\u8bf7\u7a0d\u540e...");
            }

            @Override
            protected void _onNext(OrderDetailsBean orderDetailsBean) {
                mView.stopLoading();
                mView.GetOrderByIdSuc(orderDetailsBean);
            }

            @Override
            protected void _onError(String message) {
                mView.stopLoading();
                mView.GetOrderListFail(message);
            }
        }));
    }
}
