/*
 * Connects SinceHiSpellView to SinceHiSpellModel. Each public method passes the caller's parameter
 * map to the matching model call, with a subscriber that shows a loading message when the request
 * starts. When a result or an error arrives, the subscriber stops loading and then hands the
 * result to the view's matching success callback, or the message to GetFail. Every returned
 * Subscription is added to mRxManage, inherited from BasePresenter. All four requests share the
 * one GetFail callback, so the view cannot tell from it which request failed.
 */
package com.melvario.activity.sincehispell.mvp;

import com.jiarui.base.baserx.RxSubscriber;
import com.jiarui.base.bases.BasePresenter;
import com.melvario.activity.order.OrderListBean;

import java.util.List;
import java.util.Map;

public class SinceHiSpellPresenter extends BasePresenter<SinceHiSpellView, SinceHiSpellModel> {


    /**
     * The view and a new model go to setVM, and the request methods below then reach them through
     * mView and mModel.
     */
    public SinceHiSpellPresenter(SinceHiSpellView view) {
        setVM(view, new SinceHiSpellModel());
    }

    public void selectByStatus(Map<String, String> params) {
        // mContext is passed to each subscriber, and onStart calls super first so the base
        // subscriber's start handling runs before the loading message.
        mRxManage.add(mModel.selectByStatus(params, new RxSubscriber<List<OrderListBean>>(mContext) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading("正在加载,请稍后...");
            }

            @Override
            protected void _onNext(List<OrderListBean> bean) {
                // On both the success and error paths, stopLoading runs before the view callback,
                // so the callback runs with loading already ended.
                mView.stopLoading();
                mView.GetSelectByStatusSuc(bean);
            }

            @Override
            protected void _onError(String message) {
                mView.stopLoading();
                mView.GetFail(message);
            }
        }));
    }

    public void updateOrder(Map<String, String> params) {
        mRxManage.add(mModel.updateOrder(params, new RxSubscriber<String>(mContext) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading("正在加载,请稍后...");
            }

            @Override
            protected void _onNext(String bean) {
                mView.stopLoading();
                // The String from the update call is forwarded unchanged.
                mView.GetUpdateOrderSuc(bean);
            }

            @Override
            protected void _onError(String message) {
                mView.stopLoading();
                mView.GetFail(message);
            }
        }));
    }

    public void getZHWithdraw(Map<String, String> params) {
        mRxManage.add(mModel.getZHWithdraw(params, new RxSubscriber<List<OrderListBean>>(mContext) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading("正在加载,请稍后...");
            }

            @Override
            protected void _onNext(List<OrderListBean> bean) {
                mView.stopLoading();
                mView.GetZHWithdrawSuc(bean);
            }

            @Override
            protected void _onError(String message) {
                mView.stopLoading();
                mView.GetFail(message);
            }
        }));
    }

    public void getZHWithdrawDetails(Map<String, String> params) {
        // Unlike the other three requests, this one yields a single OrderListBean rather than a
        // list.
        mRxManage.add(mModel.getZHWithdrawDetails(params, new RxSubscriber<OrderListBean>(mContext) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading("正在加载,请稍后...");
            }

            @Override
            protected void _onNext(OrderListBean bean) {
                mView.stopLoading();
                mView.GetZHWithdrawDetailsSuc(bean);
            }

            @Override
            protected void _onError(String message) {
                mView.stopLoading();
                mView.GetFail(message);
            }
        }));
    }
}
