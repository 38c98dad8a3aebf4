/*
 * Runs the screen's three requests through SpellGroupModel and turns their outcomes into
 * SpellGroupView calls. Each request shows the loading message when it starts and hides it on a
 * result or an error. A success goes to a callback specific to that request, while every failure
 * goes to GetSubmitOrderFail. Each Subscription is added to mRxManage.
 */
package com.melvario.activity.spellgroup.mvp;

import com.jiarui.base.baserx.RxSubscriber;
import com.jiarui.base.bases.BasePresenter;
import com.melvario.activity.login.LoginBean;
import com.melvario.activity.productdetails.CloudsBean;

import java.util.List;
import java.util.Map;

public class SpellGroupPresenter extends BasePresenter<SpellGroupView, SpellGroupModel> {


    public SpellGroupPresenter(SpellGroupView spellGroupView) {
        // Passes the view and a new SpellGroupModel to setVM; the request methods below then use
        // mModel and mView.
        setVM(spellGroupView, new SpellGroupModel());
    }

    public void getByUserId(Map<String, String> map) {
        mRxManage.add(mModel.getByUserId(map, new RxSubscriber<LoginBean>(mContext) {
            @Override
            public void onStart() {
                // super.onStart() runs before showLoading, so the base subscriber's own start
                // handling is kept.
                super.onStart();
                mView.showLoading("正在加载,请稍后...");
            }

            @Override
            protected void _onNext(LoginBean rurBean) {
                // stopLoading comes before the callback, so the indicator is already hidden when
                // the view acts on the result.
                mView.stopLoading();
                mView.GetByUserIdSuc(rurBean);
            }

            @Override
            protected void _onError(String message) {
                mView.stopLoading();
                // All three requests share GetSubmitOrderFail, so the view receives only the
                // message text and cannot tell from the callback which request failed.
                mView.GetSubmitOrderFail(message);
            }
        }));
    }

    /**
     * The map is passed unchanged as the request parameters; nothing here checks its keys or
     * values.
     */
    public void getToPay(Map<String, String> map) {
        mRxManage.add(mModel.getToPay(map, new RxSubscriber<String>(mContext) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading("正在加载,请稍后...");
            }

            @Override
            protected void _onNext(String rur) {
                mView.stopLoading();
                mView.GetToPaySuc(rur);
            }

            @Override
            protected void _onError(String message) {
                mView.stopLoading();
                mView.GetSubmitOrderFail(message);
            }
        }));
    }

    public void getRebateAndCommByProductId(Map<String, String> map) {
        mRxManage.add(mModel.getRebateAndCommByProductId(map, new RxSubscriber<List<CloudsBean>>(mContext) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading("正在加载,请稍后...");
            }

            @Override
            protected void _onNext(List<CloudsBean> rur) {
                mView.stopLoading();
                mView.GetRebateAndCommByProductIdSuc(rur);
            }

            @Override
            protected void _onError(String message) {
                mView.stopLoading();
                mView.GetSubmitOrderFail(message);
            }
        }));
    }

}
