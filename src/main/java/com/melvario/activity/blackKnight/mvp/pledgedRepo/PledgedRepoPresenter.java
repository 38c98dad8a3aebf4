/*
 * Connects PledgedRepoView to PledgedRepoModel for four requests: pool data, commission, pledging
 * and XOT extraction. Each public method passes its parameter map to the same-named model method
 * with an RxSubscriber. That subscriber shows a loading message on start. On success it stops the
 * loading and forwards the data to a request-specific view callback. On error it stops the loading
 * and forwards the message to the shared GetBlackKnightFail. Subscriptions are registered with the
 * inherited mRxManage.
 */
package com.melvario.activity.blackKnight.mvp.pledgedRepo;

import com.jiarui.base.baserx.RxSubscriber;
import com.jiarui.base.bases.BasePresenter;
import com.melvario.activity.blackKnight.bean.pledgedRepo.PledgePollBean;
import com.melvario.activity.blackKnight.bean.pledgedRepo.ShowCommissionBean;

import java.util.Map;

public class PledgedRepoPresenter extends BasePresenter<PledgedRepoView, PledgedRepoModel> {

    /**
     * A new model is made for each presenter and passed with the view to setVM. The request
     * methods then use them through mModel and mView.
     */
    public PledgedRepoPresenter(PledgedRepoView baseView) {
        setVM(baseView, new PledgedRepoModel());
    }

    public void pledgePoll(Map<String, String> params) {
        // The subscriber is built with the inherited mContext before the model subscribes it, and
        // the resulting Subscription is kept in mRxManage.
        mRxManage.add(mModel.pledgePoll(params, new RxSubscriber<PledgePollBean>(mContext) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading("正在加载,请稍后...");
            }

            @Override
            protected void _onNext(PledgePollBean data) {
                mView.stopLoading();
                mView.PledgePollSuc(data);
            }

            @Override
            protected void _onError(String message) {
                mView.stopLoading();
                mView.GetBlackKnightFail(message);
            }
        }));
    }

    public void showCommission(Map<String, String> params) {
        mRxManage.add(mModel.showCommission(params, new RxSubscriber<ShowCommissionBean>(mContext) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading("正在加载,请稍后...");
            }

            @Override
            protected void _onNext(ShowCommissionBean data) {
                mView.stopLoading();
                mView.ShowCommissionSuc(data);
            }

            @Override
            protected void _onError(String message) {
                mView.stopLoading();
                mView.GetBlackKnightFail(message);
            }
        }));
    }

    /**
     * A pledge uses the same loading message and failure callback as the queries. Its
     * PledgePollBean result goes to DoPledgeSuc rather than PledgePollSuc, so the view can handle
     * it apart from a plain pool query.
     */
    public void doPledge(Map<String, String> params) {
        mRxManage.add(mModel.doPledge(params, new RxSubscriber<PledgePollBean>(mContext) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading("正在加载,请稍后...");
            }

            @Override
            protected void _onNext(PledgePollBean data) {
                mView.stopLoading();
                mView.DoPledgeSuc(data);
            }

            @Override
            protected void _onError(String message) {
                mView.stopLoading();
                mView.GetBlackKnightFail(message);
            }
        }));
    }

    public void extractedXot(Map<String, String> params) {
        mRxManage.add(mModel.extractedXot(params, new RxSubscriber<String>(mContext) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading("正在加载,请稍后...");
            }

            @Override
            protected void _onNext(String data) {
                mView.stopLoading();
                mView.ExtractedXotSuc(data);
            }

            // A failed extraction reports only its message, through the callback shared by all
            // four requests.
            @Override
            protected void _onError(String message) {
                mView.stopLoading();
                mView.GetBlackKnightFail(message);
            }
        }));
    }
}
