/*
 * Sends the two product-detail network requests through the shared Api service, runs each response
 * through RxHelper.handleResult() and subscribes the caller's RxSubscriber. Each method returns
 * the Subscription so the caller can keep track of it and cancel it.
 */
package com.melvario.activity.productdetails.mvp;

import com.jiarui.base.baserx.RxHelper;
import com.jiarui.base.baserx.RxSubscriber;
import com.jiarui.base.bases.BaseModel;
import com.melvario.activity.productdetails.ProductDetailsBean;
import com.melvario.api.Api;

import java.util.Map;

import rx.Subscription;

public class ProductDetailsModel implements BaseModel {

    Subscription getProductById(Map<String, String> params, RxSubscriber<ProductDetailsBean> rxSubscriber) {
        return Api.getInstance()
                .service.getProductById(params)
                .compose(RxHelper.<ProductDetailsBean>handleResult())
                .subscribe(rxSubscriber);
    }

    /**
     * Uses the same pipeline as getProductById, but the result reaches the subscriber as a String.
     */
    Subscription saveCollection(Map<String, String> params, RxSubscriber<String> rxSubscriber) {
        return Api.getInstance()
                .service.saveCollection(params)
                .compose(RxHelper.<String>handleResult())
                .subscribe(rxSubscriber);
    }
}
