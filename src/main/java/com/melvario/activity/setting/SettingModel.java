/*
 * Issues the settings screens' server calls through the shared Api service. Each method sends the
 * given parameter map to one endpoint, passes the stream through RxHelper.handleResult, subscribes
 * the caller's subscriber and returns the Subscription for the presenter to keep. The class holds
 * no state, so its methods can be called in any order.
 */
package com.melvario.activity.setting;

import com.jiarui.base.baserx.RxHelper;
import com.jiarui.base.baserx.RxSubscriber;
import com.jiarui.base.bases.BaseModel;
import com.melvario.activity.login.LoginBean;
import com.melvario.api.Api;

import java.util.Map;

import rx.Subscription;

public class SettingModel implements BaseModel {

    Subscription getByUserId(Map<String, String> params, RxSubscriber<LoginBean> subscriber) {
        // compose applies handleResult before anything reaches the subscriber, which therefore
        // receives the type handleResult emits, here LoginBean; subscribe is what starts the
        // request.
        return Api.getInstance().service.getByUserId(params)
                .compose(RxHelper
                        .handleResult())
                .subscribe(subscriber);
    }

    Subscription consumerSedTel(Map<String, String> params, RxSubscriber<String> subscriber) {
        return Api.getInstance().service.sedTel(params)
                .compose(RxHelper
                        .handleResult())
                .subscribe(subscriber);
    }

    Subscription logout(Map<String, String> params, RxSubscriber<String> subscriber) {
        return Api.getInstance().service.logout(params)
                .compose(RxHelper
                        .handleResult())
                .subscribe(subscriber);
    }


    /**
     * checkTel and updateTel both take the same code, mobile and type keys; only the endpoint
     * differs.
     */
    Subscription checkTel(Map<String, String> params, RxSubscriber<String> subscriber) {
        return Api.getInstance().service.checkTel(params)
                .compose(RxHelper
                        .handleResult())
                .subscribe(subscriber);
    }

    Subscription updateTel(Map<String, String> params, RxSubscriber<String> subscriber) {
        return Api.getInstance().service.updateTel(params)
                .compose(RxHelper
                        .handleResult())
                .subscribe(subscriber);
    }

    Subscription setPwd(Map<String, String> params, RxSubscriber<String> subscriber) {
        return Api.getInstance().service.setPwd(params)
                .compose(RxHelper
                        .handleResult())
                .subscribe(subscriber);
    }
}
