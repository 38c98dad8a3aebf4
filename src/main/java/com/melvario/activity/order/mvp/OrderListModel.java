/*
 * Wraps order, payment and user-lookup endpoints of the shared Api service, one method per
 * endpoint. Each method runs the same chain: the service call, then compose with
 * RxHelper.handleResult(), then subscribe with the caller's subscriber. The resulting Subscription
 * is returned so the caller can register it and later cancel it. The methods are package-private,
 * so only classes in this package, such as OrderListPresenter, can call them.
 */
package com.melvario.activity.order.mvp;

import com.jiarui.base.baserx.RxHelper;
import com.jiarui.base.baserx.RxSubscriber;
import com.jiarui.base.bases.BaseModel;
import com.melvario.activity.login.LoginBean;
import com.melvario.activity.order.OrderListBean;
import com.melvario.activity.order.orderdetails.OrderDetailsBean;
import com.melvario.api.Api;
import com.melvario.pay.PrePayInfo;

import java.util.Map;

import rx.Subscription;

public class OrderListModel implements BaseModel {
    /**
     * The options map goes straight to the service; nothing here adds keys, removes keys or checks
     * them.
     */
    Subscription getByUserId(Map<String, String> options, RxSubscriber<LoginBean> subscriber) {
        // The transformer sits between the raw service stream and the subscriber, so the element
        // type the subscriber receives, here LoginBean, is what comes out of
        // RxHelper.handleResult().
        return Api.getInstance().service.getByUserId(options)
                .compose(RxHelper.handleResult())
                .subscribe(subscriber);
    }

    /**
     * Delivers a String; wxToPay and aliToPay are the other two payment calls, delivering a
     * PrePayInfo and a String respectively.
     */
    Subscription getToPay(Map<String, String> options, RxSubscriber<String> subscriber) {
        return Api.getInstance().service.getToPay(options)
                .compose(RxHelper.handleResult())
                .subscribe(subscriber);
    }

    Subscription wxToPay(Map<String, String> options, RxSubscriber<PrePayInfo> subscriber) {
        return Api.getInstance().service.wxToPay(options)
                .compose(RxHelper.handleResult())
                .subscribe(subscriber);
    }

    Subscription aliToPay(Map<String, String> options, RxSubscriber<String> subscriber) {
        return Api.getInstance().service.aliToPay(options)
                .compose(RxHelper.handleResult())
                .subscribe(subscriber);
    }

    Subscription selectByStatus(Map<String, String> options, RxSubscriber<OrderListBean> subscriber) {
        return Api.getInstance().service.selectByStatus(options)
                .compose(RxHelper.handleResult())
                .subscribe(subscriber);
    }


    /**
     * Returns the details bean for one order selected by the options sent.
     */
    Subscription getOrderById(Map<String, String> options, RxSubscriber<OrderDetailsBean> subscriber) {
        return Api.getInstance().service.getOrderById(options)
                .compose(RxHelper.handleResult())
                .subscribe(subscriber);
    }

    /**
     * updateOrder, doCancel and doDelete all deliver a String, which lets the presenter route them
     * to one view callback.
     */
    Subscription updateOrder(Map<String, String> options, RxSubscriber<String> subscriber) {
        return Api.getInstance().service.updateOrder(options)
                .compose(RxHelper.handleResult())
                .subscribe(subscriber);
    }

    Subscription doCancel(Map<String, String> options, RxSubscriber<String> subscriber) {
        return Api.getInstance().service.doCancel(options)
                .compose(RxHelper.handleResult())
                .subscribe(subscriber);
    }
    /**
     * Subscribing happens inside this method, so the caller gets back only the Subscription
     * handle, not the stream.
     */
    Subscription doDelete(Map<String, String> options, RxSubscriber<String> subscriber) {
        return Api.getInstance().service.doDelete(options)
                .compose(RxHelper.handleResult())
                .subscribe(subscriber);
    }

}
