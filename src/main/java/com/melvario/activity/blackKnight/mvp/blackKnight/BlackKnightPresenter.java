/*
 * Runs the black-knight requests for a BlackKnightView and turns their outcomes into view
 * callbacks. Each public method asks BlackKnightModel to start one request and adds the returned
 * Subscription to the inherited mRxManage. It also supplies a subscriber built with mContext. That
 * subscriber shows a loading message when it starts. On success it stops loading and calls the
 * view method named for the request. On failure it stops loading and passes the message to
 * GetBlackKnightFail. The view, model and context used here come from BasePresenter, so setVM must
 * run before any request.
 */
package com.melvario.activity.blackKnight.mvp.blackKnight;

import com.jiarui.base.baserx.RxSubscriber;
import com.jiarui.base.bases.BasePresenter;
import com.melvario.activity.blackKnight.bean.blackBean.BlackKnightBean;
import com.melvario.activity.blackKnight.bean.blackBean.BuyGiftBean;
import com.melvario.activity.blackKnight.bean.blackBean.KNightGiftListBean;
import com.melvario.activity.blackKnight.bean.blackBean.PrivilegeBean;
import com.melvario.activity.blackKnight.bean.repo.XotStatisticalBean;
import com.melvario.activity.login.LoginBean;
import com.melvario.pay.PrePayInfo;

import java.util.Map;

public class BlackKnightPresenter extends BasePresenter<BlackKnightView, BlackKnightModel> {
    /**
     * setVM receives the view and a new model. The methods below use mView and mModel, so the
     * presenter needs this constructor to set them.
     */
    public BlackKnightPresenter(BlackKnightView view) {
        setVM(view, new BlackKnightModel());
    }

    /**
     * Adding the subscription to mRxManage lets the base presenter track it alongside the others;
     * each call adds a new entry, so repeated calls run in parallel.
     */
    public void buyGift(Map<String, String> map) {
        mRxManage.add(mModel.buyGift(map, new RxSubscriber<BuyGiftBean>(mContext) {
            @Override
            public void onStart() {
                // The base onStart runs first, so any setup in RxSubscriber happens before the
                // loading indicator is shown.
                super.onStart();
                mView.showLoading("正在加载,请稍后...");
            }

            @Override
            protected void _onNext(BuyGiftBean bean) {
                // stopLoading is called before the success callback, so the indicator is already
                // hidden when the view reacts to the result. The same order is kept in every
                // handler.
                mView.stopLoading();
                mView.BuyGiftSuc(bean);
            }

            @Override
            protected void _onError(String message) {
                mView.stopLoading();
                // Every request in this presenter reports failure through GetBlackKnightFail with
                // only the message. The view cannot tell from that callback which request failed.
                mView.GetBlackKnightFail(message);
            }
        }));
    }

    public void giftList(Map<String, String> map) {
        mRxManage.add(mModel.giftList(map, new RxSubscriber<KNightGiftListBean>(mContext) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading("正在加载,请稍后...");
            }

            @Override
            protected void _onNext(KNightGiftListBean bean) {
                mView.stopLoading();
                mView.GiftListSuc(bean);
            }

            @Override
            protected void _onError(String message) {
                mView.stopLoading();
                mView.GetBlackKnightFail(message);
            }
        }));
    }

    public void knightInfo(Map<String, String> map) {
        mRxManage.add(mModel.knightInfo(map, new RxSubscriber<BlackKnightBean>(mContext) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading("正在加载,请稍后...");
            }

            @Override
            protected void _onNext(BlackKnightBean bean) {
                mView.stopLoading();
                mView.KnightInfoSuc(bean);
            }

            @Override
            protected void _onError(String message) {
                mView.stopLoading();
                mView.GetBlackKnightFail(message);
            }
        }));
    }

    public void getByUserId(Map<String, String> map) {
        mRxManage.add(mModel.getByUserId(map, new RxSubscriber<LoginBean>(mContext) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading("正在加载,请稍后...");
            }

            @Override
            protected void _onNext(LoginBean bean) {
                mView.stopLoading();
                mView.GetByUserIdSuc(bean);
            }

            @Override
            protected void _onError(String message) {
                mView.stopLoading();
                mView.GetBlackKnightFail(message);
            }
        }));
    }

    public void getToPay(Map<String, String> map) {
        // The payment-order result is handed to the view as a raw String without parsing;
        // interpreting it is left to GetToPaySuc.
        mRxManage.add(mModel.getToPay(map, new RxSubscriber<String>(mContext) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading("正在加载,请稍后...");
            }

            @Override
            protected void _onNext(String bean) {
                mView.stopLoading();
                mView.GetToPaySuc(bean);
            }

            @Override
            protected void _onError(String message) {
                mView.stopLoading();
                mView.GetBlackKnightFail(message);
            }
        }));
    }

    public void wxToPay(Map<String, String> map) {
        // Unlike the other payment calls, this one delivers a PrePayInfo object, which the view
        // receives in WxToPaySuc.
        mRxManage.add(mModel.wxToPay(map, new RxSubscriber<PrePayInfo>(mContext) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading("正在加载,请稍后...");
            }

            @Override
            protected void _onNext(PrePayInfo bean) {
                mView.stopLoading();
                mView.WxToPaySuc(bean);
            }

            @Override
            protected void _onError(String message) {
                mView.stopLoading();
                mView.GetBlackKnightFail(message);
            }
        }));
    }

    public void aliToPay(Map<String, String> map) {
        mRxManage.add(mModel.aliToPay(map, new RxSubscriber<String>(mContext) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading("正在加载,请稍后...");
            }

            @Override
            protected void _onNext(String bean) {
                mView.stopLoading();
                mView.AliToPaySuc(bean);
            }

            @Override
            protected void _onError(String message) {
                mView.stopLoading();
                mView.GetBlackKnightFail(message);
            }
        }));
    }

    public void privilegeInfo(Map<String, String> map) {
        mRxManage.add(mModel.privilegeInfo(map, new RxSubscriber<PrivilegeBean>(mContext) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading("正在加载,请稍后...");
            }

            @Override
            protected void _onNext(PrivilegeBean bean) {
                mView.stopLoading();
                mView.PrivilegeInfoSuc(bean);
            }

            @Override
            protected void _onError(String message) {
                mView.stopLoading();
                mView.GetBlackKnightFail(message);
            }
        }));
    }

    public void taskPass(Map<String, String> map) {
        // taskPass follows the same pattern and shows the loading message too, with a String
        // result passed straight to TaskPassSuc.
        mRxManage.add(mModel.taskPass(map, new RxSubscriber<String>(mContext) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading("正在加载,请稍后...");
            }

            @Override
            protected void _onNext(String bean) {
                mView.stopLoading();
                mView.TaskPassSuc(bean);
            }

            @Override
            protected void _onError(String message) {
                mView.stopLoading();
                mView.GetBlackKnightFail(message);
            }
        }));
    }

    public void xotStatistics(Map<String, String> map) {
        mRxManage.add(mModel.xotStatistics(map, new RxSubscriber<XotStatisticalBean>(mContext) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading("正在加载,请稍后...");
            }

            @Override
            protected void _onNext(XotStatisticalBean bean) {
                mView.stopLoading();
                mView.XotStatisticsSuc(bean);
            }

            @Override
            protected void _onError(String message) {
                mView.stopLoading();
                mView.GetBlackKnightFail(message);
            }
        }));
    }
}
