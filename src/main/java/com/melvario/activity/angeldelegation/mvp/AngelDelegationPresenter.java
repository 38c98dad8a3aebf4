/*
 * Runs each screen request through the model and reports the outcome to AngelDelegationView. Every
 * public method follows one pattern: it asks the model to start the call with a subscriber built
 * on mContext, hands the returned Subscription to mRxManage, shows a loading message when the
 * subscriber starts, and on completion stops loading before passing either the result to the
 * matching success callback or the error text to GetMyCardFail. Because every failure goes to that
 * single callback, the view cannot tell from the callback alone which request failed. mView,
 * mModel, mContext and mRxManage are inherited from BasePresenter.
 */
package com.melvario.activity.angeldelegation.mvp;

import com.jiarui.base.baserx.RxSubscriber;
import com.jiarui.base.bases.BasePresenter;
import com.melvario.activity.angeldelegation.AngelDelegationBean;
import com.melvario.activity.angeldelegation.ViewEnvoyBean;
import com.melvario.activity.login.LoginBean;
import com.melvario.activity.xopool.XOBonusRankingBean;
import com.melvario.pay.PrePayInfo;

import java.util.Map;

public class AngelDelegationPresenter extends BasePresenter<AngelDelegationView,AngelDelegationModel> {

    /**
     * setVM receives the given view together with a freshly created model, so each presenter has
     * its own model instance.
     */
    public AngelDelegationPresenter(AngelDelegationView angelDelegationView) {
        super();
        setVM(angelDelegationView,new AngelDelegationModel());
    }

    public void getToPay(Map<String, String> map) {
        // The Subscription returned by the model is handed to mRxManage rather than dropped.
        mRxManage.add(mModel.getToPay(map, new RxSubscriber<String>(mContext) {
            @Override
            public void onStart() {
                // super.onStart runs first so the base subscriber's own start handling happens
                // before the loading message is shown.
                super.onStart();
                mView.showLoading("正在加载,请稍后...");
            }

            @Override
            protected void _onNext(String s) {
                // stopLoading comes before the callback, so the loading state is already dismissed
                // when the view acts on the result.
                mView.stopLoading();
                mView.GetToPaySuc(s);
            }

            @Override
            protected void _onError(String message) {
                // The error path also stops loading; without it the loading message would stay up
                // after a failed request.
                mView.stopLoading();
                mView.GetMyCardFail(message);
            }
        }));
    }

    public void wxToPay(Map<String, String> map) {
        // Same pattern as getToPay, but the subscriber is typed to PrePayInfo and the result goes
        // to WxToPaySuc.
        mRxManage.add(mModel.wxToPay(map, new RxSubscriber<PrePayInfo>(mContext) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading("正在加载,请稍后...");
            }

            @Override
            protected void _onNext(PrePayInfo prePayInfo) {
                mView.stopLoading();
                mView.WxToPaySuc(prePayInfo);
            }

            @Override
            protected void _onError(String message) {
                mView.stopLoading();
                mView.GetMyCardFail(message);
            }
        }));
    }

    public void aliToPay(Map<String, String> map) {
        // The aliToPay result arrives as a String and goes to AliToPaySuc.
        mRxManage.add(mModel.aliToPay(map, new RxSubscriber<String>(mContext) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading("正在加载,请稍后...");
            }

            @Override
            protected void _onNext(String s) {
                mView.stopLoading();
                mView.AliToPaySuc(s);
            }

            @Override
            protected void _onError(String message) {
                mView.stopLoading();
                mView.GetMyCardFail(message);
            }
        }));
    }
    public void getByUserId(Map<String, String> map) {
        // A successful lookup hands the LoginBean to GetByUserIdSuc.
        mRxManage.add(mModel.getByUserId(map, new RxSubscriber<LoginBean>(mContext) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading("正在加载,请稍后...");
            }

            @Override
            protected void _onNext(LoginBean loginBean) {
                mView.stopLoading();
                mView.GetByUserIdSuc(loginBean);
            }

            @Override
            protected void _onError(String message) {
                mView.stopLoading();
                mView.GetMyCardFail(message);
            }
        }));
    }

    public void toAngelLeader(Map<String, String> map) {
        // The AngelDelegationBean result goes to ToAngelLeaderSuc.
        mRxManage.add(mModel.toAngelLeader(map, new RxSubscriber<AngelDelegationBean>(mContext) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading("正在加载,请稍后...");
            }

            @Override
            protected void _onNext(AngelDelegationBean angelDelegationBean) {
                mView.stopLoading();
                mView.ToAngelLeaderSuc(angelDelegationBean);
            }

            @Override
            protected void _onError(String message) {
                mView.stopLoading();
                mView.GetMyCardFail(message);
            }
        }));
    }

    public void getAngelData(Map<String, String> map) {
        // The ViewEnvoyBean result goes to GetAngelDataSuc.
        mRxManage.add(mModel.getAngelData(map, new RxSubscriber<ViewEnvoyBean>(mContext) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading("正在加载,请稍后...");
            }

            @Override
            protected void _onNext(ViewEnvoyBean viewEnvoyBean) {
                mView.stopLoading();
                mView.GetAngelDataSuc(viewEnvoyBean);
            }

            @Override
            protected void _onError(String message) {
                mView.stopLoading();
                mView.GetMyCardFail(message);
            }
        }));
    }

    public void getHistory(Map<String, String> map) {
        // The XOBonusRankingBean result goes to GetHistorySuc.
        mRxManage.add(mModel.getHistory(map, new RxSubscriber<XOBonusRankingBean>(mContext) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading("正在加载,请稍后...");
            }

            @Override
            protected void _onNext(XOBonusRankingBean viewEnvoyBean) {
                mView.stopLoading();
                mView.GetHistorySuc(viewEnvoyBean);
            }

            @Override
            protected void _onError(String message) {
                mView.stopLoading();
                mView.GetMyCardFail(message);
            }
        }));
    }

}
