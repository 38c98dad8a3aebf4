/*
 * Sends this screen's number-related network requests. Each method passes the caller's parameter
 * map to the matching method of the shared Api service and runs the resulting observable through
 * RxHelper.handleResult(). It then subscribes the caller's RxSubscriber and returns the
 * Subscription to the caller, which in this package is NftCodingPresenter. The model has no fields
 * and keeps no state between calls.
 */
package com.melvario.activity.blackKnight.mvp.nftCoding;

import com.jiarui.base.baserx.RxHelper;
import com.jiarui.base.baserx.RxSubscriber;
import com.jiarui.base.bases.BaseModel;
import com.melvario.activity.blackKnight.bean.nftNumber.FreeCountBean;
import com.melvario.activity.blackKnight.bean.nftNumber.ListNumberBean;
import com.melvario.activity.blackKnight.bean.nftNumber.MoreBean;
import com.melvario.api.Api;

import java.util.List;
import java.util.Map;

import rx.Subscription;

/**
 * Implements BaseModel with no state. Every method is package-private, so only classes in this
 * package, such as the presenter, can start these requests.
 */
public class NftCodingModel implements BaseModel {

    /**
     * The params map goes to the service unchanged, and the subscriber receives what handleResult
     * emits, here a list of MoreBean.
     */
    Subscription moreNumber(Map<String, String> params, RxSubscriber<List<MoreBean>> subscriber) {
        // The subscribing happens here rather than in the caller, so the request's subscription
        // begins as soon as this method runs. The returned Subscription is the caller's handle to
        // it.
        return Api.getInstance().service.moreNumber(params)
                .compose(RxHelper.handleResult())
                .subscribe(subscriber);
    }

    Subscription listNumber(Map<String, String> params, RxSubscriber<List<ListNumberBean>> subscriber) {
        return Api.getInstance().service.listNumber(params)
                .compose(RxHelper.handleResult())
                .subscribe(subscriber);
    }

    Subscription numberForSystem(Map<String, String> params, RxSubscriber<List<String>> subscriber) {
        return Api.getInstance().service.numberForSystem(params)
                .compose(RxHelper.handleResult())
                .subscribe(subscriber);
    }

    /**
     * bindNumber and numberForRandom deliver a single String to their subscriber rather than a
     * bean or a list.
     */
    Subscription bindNumber(Map<String, String> params, RxSubscriber<String> subscriber) {
        return Api.getInstance().service.bindNumber(params)
                .compose(RxHelper.handleResult())
                .subscribe(subscriber);
    }

    Subscription numberForRandom(Map<String, String> params, RxSubscriber<String> subscriber) {
        return Api.getInstance().service.numberForRandom(params)
                .compose(RxHelper.handleResult())
                .subscribe(subscriber);
    }

    Subscription getFreeCount(Map<String, String> params, RxSubscriber<FreeCountBean> subscriber) {
        return Api.getInstance().service.getFreeCount(params)
                .compose(RxHelper.handleResult())
                .subscribe(subscriber);
    }

    /**
     * checkNumber yields one ListNumberBean, whereas listNumber yields a list of them.
     */
    Subscription checkNumber(Map<String, String> params, RxSubscriber<ListNumberBean> subscriber) {
        return Api.getInstance().service.checkNumber(params)
                .compose(RxHelper.handleResult())
                .subscribe(subscriber);
    }
}
