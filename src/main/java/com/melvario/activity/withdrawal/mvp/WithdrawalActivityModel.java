/*
 * Thin wrapper over four remote calls on the shared Api service: each method passes its request
 * map to the matching service call, sends the response through RxHelper.handleResult(), and
 * subscribes the caller's subscriber. It returns the resulting Subscription, which the presenter
 * collects so the request can be cancelled.
 */
package com.melvario.activity.withdrawal.mvp;

import com.jiarui.base.baserx.RxHelper;
import com.jiarui.base.baserx.RxSubscriber;
import com.jiarui.base.bases.BaseModel;
import com.melvario.activity.billing.RebateBean;
import com.melvario.activity.withdrawal.BrankCardBean;
import com.melvario.api.Api;

import java.util.List;
import java.util.Map;

import rx.Subscription;

public class WithdrawalActivityModel implements BaseModel {
    /**
     * Submits a withdrawal; the subscriber receives a String result after handleResult has
     * processed the response.
     */
    Subscription saveWithdrawal(Map<String, String> map, RxSubscriber<String> subscriber) {
        return Api.getInstance().service.saveWithdrawal(map)
                .compose(RxHelper.handleResult())
                .subscribe(subscriber);
    }

    /**
     * Fetches the withdrawal bill data as a RebateBean.
     */
    Subscription getBillWithdrawal(Map<String, String> map, RxSubscriber<RebateBean> subscriber) {
        return Api.getInstance().service.getBillWithdrawal(map)
                .compose(RxHelper.handleResult())
                .subscribe(subscriber);
    }

    Subscription saveBank(Map<String, String> map, RxSubscriber<String> subscriber) {
        return Api.getInstance().service.saveBank(map)
                .compose(RxHelper.handleResult())
                .subscribe(subscriber);
    }

    /**
     * Loads the consumer's saved cards as a list of BrankCardBean.
     */
    Subscription getByConsumerId(Map<String, String> map, RxSubscriber<List<BrankCardBean>> subscriber) {
        return Api.getInstance().service.getByConsumerId(map)
                .compose(RxHelper.handleResult())
                .subscribe(subscriber);
    }


}
