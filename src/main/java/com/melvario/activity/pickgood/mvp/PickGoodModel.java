/*
 * Sends four network requests, each built from a caller-supplied parameter map, and delivers the
 * result to a caller-supplied subscriber. Each method passes the response stream through
 * RxHelper.handleResult, typed to the payload that request expects. It then subscribes and returns
 * the Subscription so the caller can keep track of it.
 */
package com.melvario.activity.pickgood.mvp;

import com.jiarui.base.baserx.RxHelper;
import com.jiarui.base.baserx.RxSubscriber;
import com.jiarui.base.bases.BaseModel;
import com.melvario.activity.address.AddressList;
import com.melvario.activity.pickgood.PickGoodBean;
import com.melvario.api.Api;

import java.util.List;
import java.util.Map;

import rx.Subscription;

public class PickGoodModel implements BaseModel {
    Subscription setAllAddress(Map<String, String> paramsMap, RxSubscriber<List<AddressList>> rxSubscriber) {
        return Api.getInstance()
                .service.setAllAddress(paramsMap)
                .compose(RxHelper.<List<AddressList>>handleResult())
                .subscribe(rxSubscriber);
    }

    Subscription updateAddress(Map<String, String> paramsMap, RxSubscriber<String> rxSubscriber) {
        return Api.getInstance()
                .service.updateAddress(paramsMap)
                .compose(RxHelper.<String>handleResult())
                .subscribe(rxSubscriber);
    }

    Subscription updateOrder(Map<String, String> paramsMap, RxSubscriber<String> rxSubscriber) {
        return Api.getInstance()
                .service.updateOrder(paramsMap)
                .compose(RxHelper.<String>handleResult())
                .subscribe(rxSubscriber);
    }

    /**
     * Unlike the other three requests, this one goes through Api.getInstance2() rather than
     * Api.getInstance(), so it is served by that second API instance.
     */
    Subscription getZtAddress(Map<String, String> paramsMap, RxSubscriber<PickGoodBean> rxSubscriber) {
        return Api.getInstance2()
                .service.getZtAddress(paramsMap)
                .compose(RxHelper.<PickGoodBean>handleResult())
                .subscribe(rxSubscriber);
    }
}
