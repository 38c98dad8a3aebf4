/*
 * Runs four remote requests for a PickGoodView and turns each outcome into a view callback. Each
 * public method asks the model for a Subscription, registers it with mRxManage, and supplies a
 * subscriber for it. That subscriber shows a loading message on start, then stops loading and
 * calls the success callback for that request. All four requests share one failure callback,
 * GetSubmitOrderFail, so the view cannot tell from it which request failed.
 */
package com.melvario.activity.pickgood.mvp;

import com.jiarui.base.baserx.RxSubscriber;
import com.jiarui.base.bases.BasePresenter;
import com.melvario.activity.address.AddressList;
import com.melvario.activity.pickgood.PickGoodBean;

import java.util.List;
import java.util.Map;

public class PickGoodPresenter extends BasePresenter<PickGoodView, PickGoodModel> {

    /**
     * setVM passes the view and a fresh model to the base class, and the mView and mModel used by
     * every request method come from that call, so it must run before any request.
     */
    public PickGoodPresenter(PickGoodView view) {
        super();
        setVM(view, new PickGoodModel());
    }

    public void setAllAddress(Map<String, String> paramsMap) {
        mRxManage.add(mModel.setAllAddress(paramsMap, new RxSubscriber<List<AddressList>>(mContext) {
            @Override
            public void onStart() {
                // super.onStart() runs first, so the base subscriber's own start handling happens
                // before the loading message appears.
                super.onStart();
                mView.showLoading("正在加载,请稍后...");
            }

            @Override
            protected void _onNext(List<AddressList> strings) {
                mView.stopLoading();
                mView.GetAllAddressSuc(strings);
            }

            @Override
            protected void _onError(String message) {
                // Loading is stopped on the error path as well; without this call, the indicator
                // shown in onStart would stay up after a failure.
                mView.stopLoading();
                mView.GetSubmitOrderFail(message);
            }
        }));
    }

    public void updateOrder(Map<String, String> paramsMap) {
        mRxManage.add(mModel.updateOrder(paramsMap, new RxSubscriber<String>(mContext) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading("正在加载,请稍后...");
            }

            @Override
            protected void _onNext(String result) {
                mView.stopLoading();
                mView.GetUpdateOrderSuc(result);
            }

            @Override
            protected void _onError(String message) {
                mView.stopLoading();
                mView.GetSubmitOrderFail(message);
            }
        }));
    }

    public void getZtAddress(Map<String, String> paramsMap) {
        mRxManage.add(mModel.getZtAddress(paramsMap, new RxSubscriber<PickGoodBean>(mContext) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading("正在加载,请稍后...");
            }

            @Override
            protected void _onNext(PickGoodBean result) {
                mView.stopLoading();
                mView.GetZtAddressSuc(result);
            }

            @Override
            protected void _onError(String message) {
                mView.stopLoading();
                mView.GetSubmitOrderFail(message);
            }
        }));
    }

    /**
     * Success goes to UpdateAddressSuc; failure goes to GetSubmitOrderFail, the same callback the
     * other three requests use.
     */
    public void updateAddress(Map<String, String> paramsMap) {
        mRxManage.add(mModel.updateAddress(paramsMap, new RxSubscriber<String>(mContext) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading("正在加载,请稍后...");
            }

            @Override
            protected void _onNext(String result) {
                mView.stopLoading();
                mView.UpdateAddressSuc(result);
            }

            @Override
            protected void _onError(String message) {
                mView.stopLoading();
                mView.GetSubmitOrderFail(message);
            }
        }));
    }
}
