/*
 * Fetches the brand product list. getBrandList sends the parameter map to the shared Api service,
 * passes the response through RxHelper.handleResult() and subscribes the caller's subscriber.
 */
package com.melvario.activity.branddetails.mvp;

import com.jiarui.base.baserx.RxHelper;
import com.jiarui.base.baserx.RxSubscriber;
import com.jiarui.base.bases.BaseModel;
import com.melvario.activity.branddetails.BrandDetailsBean;
import com.melvario.api.Api;

import java.util.Map;

import rx.Subscription;

public class BrandDetailsActivityModel implements BaseModel {

    /**
     * The returned Subscription lets the presenter keep track of the request.
     */
    Subscription getBrandList(Map<String, String>map, RxSubscriber<BrandDetailsBean> subscriber) {
        return Api.getInstance()
                .service.getBrandList(map)
                .compose(RxHelper.handleResult())
                .subscribe(subscriber);
    }

}
