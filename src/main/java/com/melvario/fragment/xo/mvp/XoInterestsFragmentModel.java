/*
 * Wraps six remote calls for the xo screen. Each method hands its parameter map to the service
 * held by Api.getInstance2(), composes RxHelper.handleResult() onto the resulting stream and
 * subscribes the caller's RxSubscriber. The model keeps no state of its own: results and errors
 * reach the caller only through that subscriber. The returned Subscription is what the caller uses
 * to track or cancel the request.
 */
package com.melvario.fragment.xo.mvp;

import com.jiarui.base.baserx.RxHelper;
import com.jiarui.base.baserx.RxSubscriber;
import com.jiarui.base.bases.BaseModel;
import com.melvario.api.Api;
import com.melvario.fragment.xo.XoBargainingDetailsBean;
import com.melvario.fragment.xo.XoConsumerBargainingDetailsBean;
import com.melvario.fragment.xo.XoMainBodyBean;
import com.melvario.fragment.xo.XoPersonalBean;
import com.melvario.fragment.xo.XoProductSkuDetailsBean;

import java.util.List;
import java.util.Map;

import rx.Subscription;

public class XoInterestsFragmentModel implements BaseModel {

    /**
     * The request map goes to the service unchanged; the subscriber's type argument has to match
     * what handleResult yields for this endpoint, which the generics check at compile time.
     */
    Subscription xoRightInformation(Map<String, String> maps, RxSubscriber<XoMainBodyBean> subscriber) {
        return Api.getInstance2().service.xoRightInformation(maps)
                .compose(RxHelper.handleResult())
                .subscribe(subscriber);
    }

    //消费
    Subscription xoRightConsumerInformation(Map<String, String> maps, RxSubscriber<XoPersonalBean> subscriber) {
        return Api.getInstance2().service.xoRightConsumerInformation(maps)
                .compose(RxHelper.handleResult())
                .subscribe(subscriber);
    }

    //去砍价
    Subscription toBargaining(Map<String, String> maps, RxSubscriber<String> subscriber) {
        // Unlike the other calls, this one delivers a plain String instead of a bean.
        return Api.getInstance2().service.toBargaining(maps)
                .compose(RxHelper.handleResult())
                .subscribe(subscriber);
    }

    //获取砍价详情
    Subscription getBargainingDetailed(Map<String, String> maps, RxSubscriber<XoBargainingDetailsBean> subscriber) {
        return Api.getInstance2().service.getBargainingDetailed(maps)
                .compose(RxHelper.handleResult())
                .subscribe(subscriber);
    }

    //获取砍价详情
    Subscription getConsumerBargainingDetailed(Map<String, String> maps, RxSubscriber<List<XoConsumerBargainingDetailsBean>> subscriber) {
        // Delivers the whole list in one emission, so the subscriber gets every entry in a single
        // call.
        return Api.getInstance2().service.getConsumerBargainingDetailed(maps)
                .compose(RxHelper.handleResult())
                .subscribe(subscriber);
    }

    //获取商品sku
    Subscription getProductSkuDetailed(Map<String, String> maps, RxSubscriber<List<XoProductSkuDetailsBean>> subscriber) {
        // Same list-shaped pattern as the consumer bargaining call, only against the SKU endpoint.
        return Api.getInstance2().service.getProductSkuDetailed(maps)
                .compose(RxHelper.handleResult())
                .subscribe(subscriber);
    }
}
