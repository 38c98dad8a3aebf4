/*
 * Bridges the black-knight screens to the network API. Each method takes a map of request
 * parameters and calls the endpoint of the same name on the shared Api service. It applies
 * RxHelper.handleResult() to the response stream, subscribes the caller's RxSubscriber, and
 * returns the Subscription. The methods are package-private, so only code in this package, such as
 * BlackKnightPresenter, can call them; the caller is responsible for keeping or cancelling the
 * returned Subscription.
 */
package com.melvario.activity.blackKnight.mvp.blackKnight;

import com.jiarui.base.baserx.RxHelper;
import com.jiarui.base.baserx.RxSubscriber;
import com.jiarui.base.bases.BaseModel;
import com.melvario.activity.blackKnight.bean.blackBean.BlackKnightBean;
import com.melvario.activity.blackKnight.bean.blackBean.BuyGiftBean;
import com.melvario.activity.blackKnight.bean.blackBean.KNightGiftListBean;
import com.melvario.activity.blackKnight.bean.blackBean.PrivilegeBean;
import com.melvario.activity.blackKnight.bean.repo.XotStatisticalBean;
import com.melvario.activity.login.LoginBean;
import com.melvario.api.Api;
import com.melvario.pay.PrePayInfo;

import java.util.Map;

import rx.Subscription;

/**
 * Holds no state. Every method reaches the service through Api.getInstance(), so all requests
 * share the single API instance.
 */
public class BlackKnightModel implements BaseModel {
    /**
     * The map is passed to the service unchanged; any key names or validation belong to the caller
     * and the endpoint. Results and errors arrive only through mRxSubscriber.
     */
    Subscription giftList(Map<String, String> map, RxSubscriber<KNightGiftListBean> mRxSubscriber) {
        return Api.getInstance().service.giftList(map)
            .compose(RxHelper.handleResult())
            .subscribe(mRxSubscriber);
    }

    Subscription buyGift(Map<String, String> map, RxSubscriber<BuyGiftBean> mRxSubscriber) {
        return Api.getInstance().service.buyGift(map)
            .compose(RxHelper.handleResult())
            .subscribe(mRxSubscriber);
    }

    Subscription knightInfo(Map<String, String> map, RxSubscriber<BlackKnightBean> mRxSubscriber) {
        return Api.getInstance().service.knightInfo(map)
            .compose(RxHelper.handleResult())
            .subscribe(mRxSubscriber);
    }

    Subscription getByUserId(Map<String, String> map, RxSubscriber<LoginBean> mRxSubscriber) {
        return Api.getInstance().service.getByUserId(map)
            .compose(RxHelper.handleResult())
            .subscribe(mRxSubscriber);
    }

    /**
     * getToPay, aliToPay and taskPass deliver a plain String to the subscriber, while wxToPay
     * delivers a parsed PrePayInfo.
     */
    Subscription getToPay(Map<String, String> map, RxSubscriber<String> mRxSubscriber) {
        return Api.getInstance().service.getToPay(map)
            .compose(RxHelper.handleResult())
            .subscribe(mRxSubscriber);
    }

    Subscription wxToPay(Map<String, String> map, RxSubscriber<PrePayInfo> mRxSubscriber) {
        return Api.getInstance().service.wxToPay(map)
            .compose(RxHelper.handleResult())
            .subscribe(mRxSubscriber);
    }

    Subscription aliToPay(Map<String, String> map, RxSubscriber<String> mRxSubscriber) {
        return Api.getInstance().service.aliToPay(map)
            .compose(RxHelper.handleResult())
            .subscribe(mRxSubscriber);
    }

    Subscription privilegeInfo(Map<String, String> map, RxSubscriber<PrivilegeBean> mRxSubscriber) {
        return Api.getInstance().service.privilegeInfo(map)
            .compose(RxHelper.handleResult())
            .subscribe(mRxSubscriber);
    }

    Subscription taskPass(Map<String, String> map, RxSubscriber<String> mRxSubscriber) {
        return Api.getInstance().service.taskPass(map)
            .compose(RxHelper.handleResult())
            .subscribe(mRxSubscriber);
    }

    Subscription xotStatistics(Map<String, String> map, RxSubscriber<XotStatisticalBean> mRxSubscriber) {
        return Api.getInstance().service.xotStatistics(map)
            .compose(RxHelper.handleResult())
            .subscribe(mRxSubscriber);
    }
}
