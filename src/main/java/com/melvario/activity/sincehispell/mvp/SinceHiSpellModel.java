/*
 * Wraps four remote calls made through Api.getInstance2().service. Each one takes a string
 * parameter map, passes the response through RxHelper.handleResult(), and subscribes the caller's
 * RxSubscriber. It returns the Subscription so the presenter can track it. The methods are
 * package-private, so only code in this package, such as SinceHiSpellPresenter, can call them.
 */
package com.melvario.activity.sincehispell.mvp;

import com.jiarui.base.baserx.RxHelper;
import com.jiarui.base.baserx.RxSubscriber;
import com.jiarui.base.bases.BaseModel;
import com.melvario.activity.order.OrderListBean;
import com.melvario.api.Api;

import java.util.List;
import java.util.Map;

import rx.Subscription;

public class SinceHiSpellModel implements BaseModel {

    /**
     * The subscriber's type argument must match what each endpoint yields: a list here and in
     * getZHWithdraw, a String for updateOrder, and a single OrderListBean for
     * getZHWithdrawDetails.
     */
    Subscription selectByStatus(Map<String, String> params, RxSubscriber<List<OrderListBean>> subscriber) {
        return Api.getInstance2().service.selectZHByStatus(params)
                .compose(RxHelper.handleResult())
                .subscribe(subscriber);
    }

    Subscription updateOrder(Map<String, String> params, RxSubscriber<String> subscriber) {
        return Api.getInstance2().service.updateOrder(params)
                .compose(RxHelper.handleResult())
                .subscribe(subscriber);
    }

    Subscription getZHWithdraw(Map<String, String> params, RxSubscriber<List<OrderListBean>> subscriber) {
        return Api.getInstance2().service.getZHWithdraw(params)
                .compose(RxHelper.handleResult())
                .subscribe(subscriber);
    }

    Subscription getZHWithdrawDetails(Map<String, String> params, RxSubscriber<OrderListBean> subscriber) {
        return Api.getInstance2().service.getZHWithdrawDetails(params)
                .compose(RxHelper.handleResult())
                .subscribe(subscriber);
    }
}
