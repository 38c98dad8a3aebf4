/*
 * Fetches logistics data: the params map goes to the Api service's viewLogistics call, the result
 * passes through RxHelper.handleResult, and the given subscriber receives it. The returned
 * Subscription lets the caller cancel the request.
 */
package com.melvario.activity.logistics.mvp;

import com.jiarui.base.baserx.RxHelper;
import com.jiarui.base.baserx.RxSubscriber;
import com.jiarui.base.bases.BaseModel;
import com.melvario.activity.logistics.LogisticsBean;
import com.melvario.api.Api;

import java.util.Map;

import rx.Subscription;

public class LogisticsModel implements BaseModel {

    Subscription viewLogistics(Map<String, String> params, RxSubscriber<LogisticsBean> rxSubscriber) {
        return Api.getInstance()
                .service.viewLogistics(params)
                .compose(RxHelper.handleResult())
                .subscribe(rxSubscriber);
    }
}
