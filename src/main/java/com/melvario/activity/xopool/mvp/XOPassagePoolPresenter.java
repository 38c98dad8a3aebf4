/*
 * Drives the XO pool screens. Each public method asks the model for one request and passes it an
 * RxSubscriber bound to mContext, whose onStart shows the loading message. The four methods differ
 * only in the model call, the bean type and the success callback. Because each Subscription goes
 * into mRxManage, the presenter keeps every request it starts alongside the others.
 */
package com.melvario.activity.xopool.mvp;

import com.jiarui.base.baserx.RxSubscriber;
import com.jiarui.base.bases.BasePresenter;
import com.melvario.activity.xopool.XOBonusRankingBean;
import com.melvario.activity.xopool.XOPassagePoolBean;
import com.melvario.activity.xopool.XORankingBean;

import java.util.Map;

/**
 * Connects the XO passage pool and bonus history screens to XOPassagePoolModel. Each method starts one request and keeps it in mRxManage; a success goes to its
 * view callback after stopLoading, a failure to GetOrderListFail.
 */
public class XOPassagePoolPresenter extends BasePresenter<XOPassagePoolView, XOPassagePoolModel> {

    /**
     * The methods use mView and mModel, so they rely on this setVM call having run. Each presenter
     * builds its own model.
     */
    public XOPassagePoolPresenter(XOPassagePoolView view) {
        setVM(view, new XOPassagePoolModel());
    }

    //XO通道奖励池
    public void getNowRank(Map<String, String> map) {
        // Calling this twice starts two requests and keeps both subscriptions; nothing cancels the
        // earlier one.
        mRxManage.add(mModel.getNowRank(map, new RxSubscriber<XOPassagePoolBean>(mContext) {
            @Override
            public void onStart() {
                // super.onStart runs first, so RxSubscriber's own start handling happens before
                // the loading message is shown.
                super.onStart();
                mView.showLoading("正在加载,请稍后...");
            }

            @Override
            protected void _onNext(XOPassagePoolBean result) {
                // stopLoading runs before the view callback, so the indicator is already gone even
                // if the handler throws or opens another screen.
                mView.stopLoading();
                mView.GetNowRankSuc(result);
            }

            @Override
            protected void _onError(String e) {
                // The error path also stops loading first, so a failed request never leaves the
                // indicator showing. The message is passed on as received.
                mView.stopLoading();
                mView.GetOrderListFail(e);
            }
        }));
    }

    //XO积分奖励池历史
    public void getHistory(Map<String, String> map) {
        mRxManage.add(mModel.getHistory(map, new RxSubscriber<XOBonusRankingBean>(mContext) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading("正在加载,请稍后...");
            }

            @Override
            protected void _onNext(XOBonusRankingBean result) {
                mView.stopLoading();
                // Same bean type as getHistoryRank, but routed to GetHistorySuc so the view can
                // tell the two results apart.
                mView.GetHistorySuc(result);
            }

            @Override
            protected void _onError(String e) {
                mView.stopLoading();
                mView.GetOrderListFail(e);
            }
        }));
    }

    //超能力XO排行榜
    public void getHistoryXO(Map<String, String> map) {
        mRxManage.add(mModel.getHistoryXO(map, new RxSubscriber<XORankingBean>(mContext) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading("正在加载,请稍后...");
            }

            @Override
            protected void _onNext(XORankingBean result) {
                mView.stopLoading();
                mView.GetHistoryXOSuc(result);
            }

            @Override
            protected void _onError(String e) {
                mView.stopLoading();
                // The failure callback is shared by all four requests, so the view cannot tell
                // from it which one failed.
                mView.GetOrderListFail(e);
            }
        }));
    }

    //超能力总排行榜
    public void getHistoryRank(Map<String, String> map) {
        mRxManage.add(mModel.getHistoryRank(map, new RxSubscriber<XOBonusRankingBean>(mContext) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading("正在加载,请稍后...");
            }

            @Override
            protected void _onNext(XOBonusRankingBean result) {
                mView.stopLoading();
                // Same bean type as getHistory, but delivered through GetHistoryRankSuc.
                mView.GetHistoryRankSuc(result);
            }

            @Override
            protected void _onError(String e) {
                mView.stopLoading();
                mView.GetOrderListFail(e);
            }
        }));
    }
}
