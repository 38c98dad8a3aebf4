/*
 * Sits between AngelPartnerView and AngelPartnerModel. Each public method starts one request with
 * the given map and adds its Subscription to mRxManage. Each request gets an RxSubscriber that
 * calls showLoading when it starts. On a result or an error that subscriber calls stopLoading,
 * then passes the result to the matching view method or the message to GetMyCardFail. Nothing here
 * stops two requests from running at once, and each response goes straight to the view.
 */
package com.melvario.activity.angelpartner.mvp;

import com.jiarui.base.baserx.RxSubscriber;
import com.jiarui.base.bases.BasePresenter;
import com.melvario.activity.angelpartner.AngelPartnerBean;
import com.melvario.activity.angelpartner.XoAngelLeaderBean;
import com.melvario.activity.angelpartner.XoConsumerMiningBean;
import com.melvario.activity.angelpartner.XoInvestorBean;

import java.util.List;
import java.util.Map;

public class AngelPartnerPresenter extends BasePresenter<AngelPartnerView, AngelPartnerModel> {

    public AngelPartnerPresenter(AngelPartnerView mView) {
        // The view and a new model are handed to setVM, and the methods below reach them as mView
        // and mModel.
        setVM(mView, new AngelPartnerModel());
    }

    public void getAngelFrindData(Map<String, String> parmas) {
        // Adding the Subscription to mRxManage keeps it with the presenter's other requests
        // instead of dropping it.
        mRxManage.add(mModel.getAngelFrindData(parmas, new RxSubscriber<AngelPartnerBean>(mContext) {
            @Override
            public void onStart() {
                // super.onStart() runs before showLoading so that the base subscriber's own start
                // step happens first.
                super.onStart();
                mView.showLoading("正在加载,请稍后...");
            }

            @Override
            protected void _onNext(AngelPartnerBean bean) {
                // On success, loading is stopped before the result is delivered, so the view's
                // success callback runs with loading already ended.
                mView.stopLoading();
                mView.GetAngelFrindDataSuc(bean);
            }

            @Override
            protected void _onError(String message) {
                // All five requests report errors through GetMyCardFail with only a message, so
                // the view cannot tell from the call which request failed.
                mView.stopLoading();
                mView.GetMyCardFail(message);
            }
        }));
    }

    public void getAngelFrindDataRight(Map<String, String> parmas) {
        mRxManage.add(mModel.getAngelFrindDataRight(parmas, new RxSubscriber<AngelPartnerBean>(mContext) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading("正在加载,请稍后...");
            }

            @Override
            protected void _onNext(AngelPartnerBean bean) {
                mView.stopLoading();
                mView.GetAngelFrindDataRightSuc(bean);
            }

            @Override
            protected void _onError(String message) {
                mView.stopLoading();
                mView.GetMyCardFail(message);
            }
        }));
    }

    public void xoAngelLeaderAll(Map<String, String> parmas) {
        mRxManage.add(mModel.xoAngelLeaderAll(parmas, new RxSubscriber<XoAngelLeaderBean>(mContext) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading("正在加载,请稍后...");
            }

            @Override
            protected void _onNext(XoAngelLeaderBean xoAngelLeaderBean) {
                mView.stopLoading();
                mView.xoAngelLeaderAll(xoAngelLeaderBean);
            }

            @Override
            protected void _onError(String message) {
                mView.stopLoading();
                mView.GetMyCardFail(message);
            }
        }));
    }

    /**
     * This is the request MiningSubsidiaryActivity sends at start and after each date pick, with
     * the date under the key "date".
     */
    public void xoConsumerMiningAll(Map<String, String> parmas) {
        mRxManage.add(mModel.xoConsumerMiningAll(parmas, new RxSubscriber<List<XoConsumerMiningBean>>(mContext) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading("正在加载,请稍后...");
            }

            @Override
            protected void _onNext(List<XoConsumerMiningBean> resultMixPayBeans) {
                mView.stopLoading();
                mView.xoConsumerMiningAll(resultMixPayBeans);
            }

            @Override
            protected void _onError(String message) {
                mView.stopLoading();
                mView.GetMyCardFail(message);
            }
        }));
    }

    public void xoInvestorAll(Map<String, String> parmas) {
        mRxManage.add(mModel.xoInvestorAll(parmas, new RxSubscriber<XoInvestorBean>(mContext) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading("正在加载,请稍后...");
            }

            @Override
            protected void _onNext(XoInvestorBean xoInvestorBean) {
                mView.stopLoading();
                mView.xoInvestorAll(xoInvestorBean);
            }

            @Override
            protected void _onError(String message) {
                mView.stopLoading();
                mView.GetMyCardFail(message);
            }
        }));
    }
}
