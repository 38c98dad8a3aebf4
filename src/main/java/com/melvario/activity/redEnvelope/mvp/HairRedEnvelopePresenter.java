/*
 * Drives the red-envelope screen by pairing each model call with a subscriber that reports back to
 * HairRedEnvelopeView. Every request follows the same cycle: onStart shows a loading message, and
 * then _onNext or _onError hides it and forwards the outcome. Each request has its own success
 * method on the view. All five requests report failure through SendRedPackageFail, passing only
 * the message string. Each Subscription is added to mRxManage.
 */
package com.melvario.activity.redEnvelope.mvp;

import com.jiarui.base.baserx.RxSubscriber;
import com.jiarui.base.bases.BasePresenter;
import com.melvario.activity.login.LoginBean;
import com.melvario.activity.redEnvelope.HairRedEnvelopeBean;
import com.melvario.pay.PrePayInfo;

import java.util.Map;

public class HairRedEnvelopePresenter extends BasePresenter<HairRedEnvelopeView, HairRedEnvelopeModel> {

    /**
     * Hands the view and a fresh model to the base presenter through setVM; the request methods
     * below reach them as mView and mModel.
     */
    public HairRedEnvelopePresenter(HairRedEnvelopeView view) {
        setVM(view, new HairRedEnvelopeModel());
    }

    public void sendRedPackage(Map<String, String> params) {
        // mContext goes to each RxSubscriber, and the Subscription the model returns is added to
        // mRxManage so this request is tracked with the presenter's others.
        mRxManage.add(mModel.sendRedPackage(params, new RxSubscriber<HairRedEnvelopeBean>(mContext) {
            @Override
            public void onStart() {
                super.onStart();
                // Loading is shown in onStart, after super.onStart(), so the message appears as
                // the subscription begins and before any response arrives.
                mView.showLoading("正在加载,请稍后...");
            }

            @Override
            protected void _onNext(HairRedEnvelopeBean hairRedEnvelopeBean) {
                // stopLoading runs before the result is forwarded in every handler, so the view
                // has left the loading state by the time it acts on the result or error.
                mView.stopLoading();
                mView.SendRedPackageSuc(hairRedEnvelopeBean);
            }

            @Override
            protected void _onError(String message) {
                mView.stopLoading();
                mView.SendRedPackageFail(message);
            }
        }));
    }

    public void getByUserId(Map<String, String> params) {
        mRxManage.add(mModel.getByUserId(params, new RxSubscriber<LoginBean>(mContext) {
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
                // A failed user lookup is reported through SendRedPackageFail, the only failure
                // callback the view declares; the pay calls below do the same.
                mView.SendRedPackageFail(message);
            }
        }));
    }

    public void getToPay(Map<String, String> params) {
        mRxManage.add(mModel.getToPay(params, new RxSubscriber<String>(mContext) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading("正在加载,请稍后...");
            }

            @Override
            protected void _onNext(String s) {
                mView.stopLoading();
                mView.GetToPaySuc(s);
            }

            @Override
            protected void _onError(String message) {
                mView.stopLoading();
                mView.SendRedPackageFail(message);
            }
        }));
    }

    public void wxToPay(Map<String, String> params) {
        mRxManage.add(mModel.wxToPay(params, new RxSubscriber<PrePayInfo>(mContext) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading("正在加载,请稍后...");
            }

            @Override
            protected void _onNext(PrePayInfo prePayInfo) {
                mView.stopLoading();
                // Only this request hands the view a structured object; getToPay and aliToPay pass
                // a raw String on.
                mView.WxToPaySuc(prePayInfo);
            }

            @Override
            protected void _onError(String message) {
                mView.stopLoading();
                mView.SendRedPackageFail(message);
            }
        }));
    }

    public void aliToPay(Map<String, String> params) {
        mRxManage.add(mModel.aliToPay(params, new RxSubscriber<String>(mContext) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading("正在加载,请稍后...");
            }

            @Override
            protected void _onNext(String  o) {
                mView.stopLoading();
                mView.AliToPaySuc(o);
            }

            @Override
            protected void _onError(String message) {
                mView.stopLoading();
                mView.SendRedPackageFail(message);
            }
        }));
    }
}
