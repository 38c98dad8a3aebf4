/*
 * Connects the withdrawal screen to WithdrawalActivityModel. Each public method starts one request
 * and registers its Subscription with mRxManage. It uses a subscriber that shows a loading message
 * when the request starts, then stops loading on either outcome. A success passes the payload to
 * the view's matching callback, and any failure goes to GetMineFail. The four methods share this
 * pattern and differ only in the model call and the success callback.
 */
package com.melvario.activity.withdrawal.mvp;

import com.jiarui.base.baserx.RxSubscriber;
import com.jiarui.base.bases.BasePresenter;
import com.melvario.activity.billing.RebateBean;
import com.melvario.activity.withdrawal.BrankCardBean;

import java.util.List;
import java.util.Map;

public class WithdrawalActivityPresenter extends BasePresenter<WithdrawalActivityView, WithdrawalActivityModel> {

    /**
     * Hands setVM the view and a new model; the request methods below use mView and mModel, so
     * this pairing must exist before any request is made.
     */
    public WithdrawalActivityPresenter(WithdrawalActivityView WithdrawalActivityView) {
        setVM(WithdrawalActivityView, new WithdrawalActivityModel());
    }

    public void saveWithdrawal(Map<String, String> map) {
        // Adding the Subscription to mRxManage keeps it with the presenter's other requests so it
        // can be managed as a group.
        mRxManage.add(mModel.saveWithdrawal(map, new RxSubscriber<String>(mContext) {
            @Override
            public void onStart() {
                // The base onStart runs first, and the loading message is shown only after it.
                super.onStart();
                mView.showLoading("正在加载,请稍后...");
            }

            @Override
            protected void _onNext(String info) {
                // Loading is stopped before the result is delivered, on both the success and error
                // paths, so the indicator does not stay up after a response.
                mView.stopLoading();
                mView.SaveWithdrawalSuc(info);
            }

            @Override
            protected void _onError(String message) {
                mView.stopLoading();
                // All four requests report failure through this same callback, so the view
                // receives only the message and cannot tell which request failed.
                mView.GetMineFail(message);
            }
        }));
    }

    public void getBillWithdrawal(Map<String, String> map) {
        mRxManage.add(mModel.getBillWithdrawal(map, new RxSubscriber<RebateBean>(mContext) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading("正在加载,请稍后...");
            }

            @Override
            protected void _onNext(RebateBean info) {
                mView.stopLoading();
                mView.GetBillWithdrawalSuc(info);
            }

            @Override
            protected void _onError(String message) {
                mView.stopLoading();
                mView.GetMineFail(message);
            }
        }));
    }

    public void saveBank(Map<String, String> map) {
        mRxManage.add(mModel.saveBank(map, new RxSubscriber<String>(mContext) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading("正在加载,请稍后...");
            }

            @Override
            protected void _onNext(String info) {
                mView.stopLoading();
                mView.SaveBankSuc(info);
            }

            @Override
            protected void _onError(String message) {
                mView.stopLoading();
                mView.GetMineFail(message);
            }
        }));
    }

    public void getByConsumerId(Map<String, String> map) {
        // The subscriber is typed to a list because this call returns every card for the consumer
        // in the map.
        mRxManage.add(mModel.getByConsumerId(map, new RxSubscriber<List<BrankCardBean>>(mContext) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading("正在加载,请稍后...");
            }

            @Override
            protected void _onNext(List<BrankCardBean> info) {
                mView.stopLoading();
                mView.GetByConsumerIdSuc(info);
            }

            @Override
            protected void _onError(String message) {
                mView.stopLoading();
                mView.GetMineFail(message);
            }
        }));
    }
}
