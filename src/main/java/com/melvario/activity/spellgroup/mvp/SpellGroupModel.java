/*
 * Issues the three network requests for the group-buy screen. Each method takes a parameter map
 * and calls the matching method on Api.getInstance2().service. It then passes the stream through
 * RxHelper.handleResult() and subscribes the supplied subscriber.
 */
package com.melvario.activity.spellgroup.mvp;

import com.jiarui.base.baserx.RxHelper;
import com.jiarui.base.baserx.RxSubscriber;
import com.jiarui.base.bases.BaseModel;
import com.melvario.activity.login.LoginBean;
import com.melvario.activity.productdetails.CloudsBean;
import com.melvario.api.Api;

import java.util.List;
import java.util.Map;

import rx.Subscription;

public class SpellGroupModel implements BaseModel {

    /**
     * Package-private, so only code in this package calls it; returning the Subscription lets that
     * caller hold or cancel the request.
     */
    Subscription getByUserId(Map<String, String> map, RxSubscriber<LoginBean> rxSubscriber) {
        return Api.getInstance2().service.getByUserId(map).compose(RxHelper.handleResult()).subscribe(rxSubscriber);

    }

    Subscription getToPay(Map<String, String> map, RxSubscriber<String> rxSubscriber) {
        return Api.getInstance2().service.getToPay(map).compose(RxHelper.handleResult()).subscribe(rxSubscriber);
    }

    Subscription getRebateAndCommByProductId(Map<String, String> map, RxSubscriber<List<CloudsBean>> rxSubscriber) {
        return Api.getInstance2().service.getRebateAndCommByProductId(map).compose(RxHelper.handleResult()).subscribe(rxSubscriber);
    }
}
