/*
 * Issues the network calls for the angel delegation screens: each method sends the given parameter
 * map to one endpoint of Api's service, passes the response through RxHelper.handleResult, and
 * subscribes the caller's RxSubscriber. The returned Subscription is the caller's handle for
 * cancelling that request. wxToPay and aliToPay go through Api.getInstance, while every other call
 * here goes through Api.getInstance2.
 */
package com.melvario.activity.angeldelegation.mvp;

import com.jiarui.base.baserx.RxHelper;
import com.jiarui.base.baserx.RxSubscriber;
import com.jiarui.base.bases.BaseModel;
import com.melvario.activity.angeldelegation.AngelDelegationBean;
import com.melvario.activity.angeldelegation.ViewEnvoyBean;
import com.melvario.activity.login.LoginBean;
import com.melvario.activity.xopool.XOBonusRankingBean;
import com.melvario.api.Api;
import com.melvario.pay.PrePayInfo;

import java.util.Map;

import rx.Subscription;

public class AngelDelegationModel implements BaseModel {
    /**
     * The map is handed on unchanged, so its keys must be the ones toPayEVoucher reads; no
     * parameter is checked here.
     */
    Subscription getToPay(Map<String, String> map, RxSubscriber<String> rxSubscriber) {
        return Api.getInstance2()
                .service.toPayEVoucher(map)
                .compose(RxHelper.handleResult())
                .subscribe(rxSubscriber);
    }

    /**
     * Unlike the string-typed calls, this one delivers a PrePayInfo to the subscriber.
     */
    Subscription wxToPay(Map<String, String> map, RxSubscriber<PrePayInfo> rxSubscriber) {
        return Api.getInstance()
                .service.wxToPay(map)
                .compose(RxHelper.handleResult())
                .subscribe(rxSubscriber);
    }

    Subscription aliToPay(Map<String, String> map, RxSubscriber<String> rxSubscriber) {
        return Api.getInstance()
                .service.aliToPay(map)
                .compose(RxHelper.handleResult())
                .subscribe(rxSubscriber);
    }

    Subscription getByUserId(Map<String, String> map, RxSubscriber<LoginBean> rxSubscriber) {
        return Api.getInstance2()
                .service.getByUserId(map)
                .compose(RxHelper.handleResult())
                .subscribe(rxSubscriber);
    }

    Subscription toAngelLeader(Map<String, String> map, RxSubscriber<AngelDelegationBean> rxSubscriber) {
        return Api.getInstance2()
                .service.toAngelLeader(map)
                .compose(RxHelper.handleResult())
                .subscribe(rxSubscriber);
    }

    Subscription getAngelData(Map<String, String> map, RxSubscriber<ViewEnvoyBean> rxSubscriber) {
        return Api.getInstance2()
                .service.getAngelData(map)
                .compose(RxHelper.handleResult())
                .subscribe(rxSubscriber);
    }

    Subscription getHistory(Map<String, String> map, RxSubscriber<XOBonusRankingBean> rxSubscriber) {
        return Api.getInstance2()
                .service.getHistory(map)
                .compose(RxHelper.handleResult())
                .subscribe(rxSubscriber);
    }

}
