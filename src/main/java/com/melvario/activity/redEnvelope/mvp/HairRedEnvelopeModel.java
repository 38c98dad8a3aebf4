/*
 * Wraps five backend calls for the red-envelope screen. Each method takes a request parameter map
 * and sends it through the shared Api service. The result passes through RxHelper.handleResult(),
 * and the method then subscribes the caller's RxSubscriber. The Subscription it returns is the
 * handle the presenter keeps for that request, adding each one to mRxManage.
 */
package com.melvario.activity.redEnvelope.mvp;

import com.jiarui.base.baserx.RxHelper;
import com.jiarui.base.baserx.RxSubscriber;
import com.jiarui.base.bases.BaseModel;
import com.melvario.activity.login.LoginBean;
import com.melvario.activity.redEnvelope.HairRedEnvelopeBean;
import com.melvario.api.Api;
import com.melvario.pay.PrePayInfo;

import java.util.Map;

import rx.Subscription;

public class HairRedEnvelopeModel implements BaseModel {

    /**
     * Subscription is returned instead of being dropped so the caller can track or cancel the
     * request.
     */
    Subscription sendRedPackage(Map<String, String> params, RxSubscriber<HairRedEnvelopeBean> rxSubscriber) {
        return Api.getInstance().service.sendRedPackage(params)
                .compose(RxHelper.handleResult())
                .subscribe(rxSubscriber);
    }

    Subscription getByUserId(Map<String, String> params, RxSubscriber<LoginBean> rxSubscriber) {
        return Api.getInstance().service.getByUserId(params)
                .compose(RxHelper.handleResult())
                .subscribe(rxSubscriber);
    }

    /**
     * getToPay and aliToPay both deliver a plain String, while wxToPay delivers a PrePayInfo
     * object.
     */
    Subscription getToPay(Map<String, String> params, RxSubscriber<String> rxSubscriber) {
        return Api.getInstance().service.getToPay(params)
                .compose(RxHelper.handleResult())
                .subscribe(rxSubscriber);
    }

    Subscription wxToPay(Map<String, String> params, RxSubscriber<PrePayInfo> rxSubscriber) {
        return Api.getInstance().service.wxToPay(params)
                .compose(RxHelper.handleResult())
                .subscribe(rxSubscriber);
    }

    Subscription aliToPay(Map<String, String> params, RxSubscriber<String> rxSubscriber) {
        return Api.getInstance().service.aliToPay(params)
                .compose(RxHelper.handleResult())
                .subscribe(rxSubscriber);
    }

}
