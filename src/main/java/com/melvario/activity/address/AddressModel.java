/*
 * Wraps the five address endpoints of the shared Api service. Each method passes the caller's
 * string map as the request parameters and applies RxHelper.handleResult. It then subscribes the
 * given subscriber, which is typed by the payload it expects: a list of addresses, a list of
 * regions or a String message. The returned Subscription goes back to the presenter, which keeps
 * it so that it can be cancelled.
 */
package com.melvario.activity.address;

import com.jiarui.base.baserx.RxHelper;
import com.jiarui.base.baserx.RxSubscriber;
import com.jiarui.base.bases.BaseModel;
import com.melvario.activity.address.details.YwpAddressBean;
import com.melvario.api.Api;

import java.util.List;
import java.util.Map;

import rx.Subscription;

public class AddressModel implements BaseModel {
    //获取所有收货地址
    Subscription setAllAddress(Map<String, String> map, RxSubscriber<List<AddressList>> subscriber) {
        // The request is started by the subscribe call here, so calling this method sends it
        // immediately.
        return Api.getInstance().service.setAllAddress(map)
                .compose(RxHelper.handleResult())
                .subscribe(subscriber);
    }

    //设置默认
    Subscription setDefaultAddress(Map<String, String> map, RxSubscriber<String> subscriber) {
        return Api.getInstance().service.setDefaultAddress(map)
                .compose(RxHelper.handleResult())
                .subscribe(subscriber);
    }
    //新增和修改收获地址
    Subscription saveAddress(Map<String, String> map, RxSubscriber<String> subscriber) {
        return Api.getInstance().service.saveAddress(map)
                .compose(RxHelper.handleResult())
                .subscribe(subscriber);
    }
    //获取省市区
    Subscription getAllShen(Map<String, String> map, RxSubscriber<List<YwpAddressBean>> subscriber) {
        return Api.getInstance().service.getAllShen(map)
                .compose(RxHelper.handleResult())
                .subscribe(subscriber);
    }

    //删除地址
    Subscription deleteById(Map<String, String> map, RxSubscriber<String> subscriber) {
        return Api.getInstance().service.deleteById(map)
                .compose(RxHelper.handleResult())
                .subscribe(subscriber);
    }
}
