/*
 * Issues the five angel partner requests through the service of Api.getInstance2(). Each method
 * passes the parameter map to the service call of the same name. It composes
 * RxHelper.handleResult() typed to the expected result and subscribes the caller's RxSubscriber at
 * once. The returned Subscription lets the presenter track the request. The class and its methods
 * are package-private, and the presenter is their caller.
 */
package com.melvario.activity.angelpartner.mvp;

import com.jiarui.base.baserx.RxHelper;
import com.jiarui.base.baserx.RxSubscriber;
import com.jiarui.base.bases.BaseModel;
import com.melvario.activity.angelpartner.AngelPartnerBean;
import com.melvario.activity.angelpartner.XoAngelLeaderBean;
import com.melvario.activity.angelpartner.XoConsumerMiningBean;
import com.melvario.activity.angelpartner.XoInvestorBean;
import com.melvario.api.Api;

import java.util.List;
import java.util.Map;

import rx.Subscription;

public class AngelPartnerModel implements BaseModel {
    Subscription getAngelFrindData(Map<String, String> map, RxSubscriber<AngelPartnerBean> rxSubscriber) {
        // The request starts when subscribe is called, and the given subscriber then receives
        // either the typed result or an error.
        return Api.getInstance2().service.getAngelFrindData(map)
                .compose(RxHelper.<AngelPartnerBean>handleResult())
                .subscribe(rxSubscriber);
    }

    Subscription getAngelFrindDataRight(Map<String, String> map, RxSubscriber<AngelPartnerBean> rxSubscriber) {
        return Api.getInstance2().service.getAngelFrindDataRight(map)
                .compose(RxHelper.<AngelPartnerBean>handleResult())
                .subscribe(rxSubscriber);
    }

    Subscription xoAngelLeaderAll(Map<String, String> map, RxSubscriber<XoAngelLeaderBean> rxSubscriber) {
        return Api.getInstance2().service.xoAngelLeaderAll(map)
                .compose(RxHelper.<XoAngelLeaderBean>handleResult())
                .subscribe(rxSubscriber);
    }

    /**
     * This is the only request whose result is a list, matching the List parameter of the view's
     * xoConsumerMiningAll callback.
     */
    Subscription xoConsumerMiningAll(Map<String, String> map, RxSubscriber<List<XoConsumerMiningBean>> rxSubscriber) {
        return Api.getInstance2().service.xoConsumerMiningAll(map)
                .compose(RxHelper.<List<XoConsumerMiningBean>>handleResult())
                .subscribe(rxSubscriber);
    }

    Subscription xoInvestorAll(Map<String, String> map, RxSubscriber<XoInvestorBean> rxSubscriber) {
        return Api.getInstance2().service.xoInvestorAll(map)
                .compose(RxHelper.<XoInvestorBean>handleResult())
                .subscribe(rxSubscriber);
    }
}
