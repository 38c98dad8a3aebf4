/*
 * Wraps seven handshake-related network calls. Each method forwards the caller's parameter map to
 * the matching call on the shared Api service and applies RxHelper.handleResult(). It then
 * subscribes the given RxSubscriber and returns the resulting Subscription. Four methods deliver a
 * plain String, and the others deliver a list, a single ShakeHandsBean or a
 * HandshakeProfitDetails. ShakeHandsPresenter in this package calls these and registers the
 * Subscriptions.
 */
package com.melvario.activity.blackKnight.mvp.shakeHands;

import com.jiarui.base.baserx.RxHelper;
import com.jiarui.base.baserx.RxSubscriber;
import com.jiarui.base.bases.BaseModel;
import com.melvario.activity.blackKnight.bean.shakeHandsBean.HandshakeProfitDetails;
import com.melvario.activity.blackKnight.bean.shakeHandsBean.ShakeHandsBean;
import com.melvario.api.Api;

import java.util.List;
import java.util.Map;

import rx.Subscription;

/**
 * Holds no fields, so it can be shared freely. The service is looked up from Api.getInstance() on
 * each call.
 */
public class ShakeHandsModel implements BaseModel {

    /**
     * Returns the only list-typed result in this class. The subscriber receives the whole list at
     * once.
     */
    Subscription shakeHandsList(Map<String, String> map, RxSubscriber<List<ShakeHandsBean>> rxSubscriber) {
        return Api.getInstance().service.shakeHandsList(map)
                .compose(RxHelper.handleResult())
                .subscribe(rxSubscriber);
    }

    /**
     * Returns a single ShakeHandsBean for the lookup parameters in the map.
     */
    Subscription getByMobileOrIdentifier(Map<String, String> map, RxSubscriber<ShakeHandsBean> rxSubscriber) {
        return Api.getInstance().service.getByMobileOrIdentifier(map)
                .compose(RxHelper.handleResult())
                .subscribe(rxSubscriber);
    }

    /**
     * applyShakeHands, doShakeHands and removeShakeHands all deliver a String. They differ only in
     * which service call they invoke.
     */
    Subscription applyShakeHands(Map<String, String> map, RxSubscriber<String> rxSubscriber) {
        return Api.getInstance().service.applyShakeHands(map)
                .compose(RxHelper.handleResult())
                .subscribe(rxSubscriber);
    }

    Subscription doShakeHands(Map<String, String> map, RxSubscriber<String> rxSubscriber) {
        return Api.getInstance().service.doShakeHands(map)
                .compose(RxHelper.handleResult())
                .subscribe(rxSubscriber);
    }

    Subscription removeShakeHands(Map<String, String> map, RxSubscriber<String> rxSubscriber) {
        return Api.getInstance().service.removeShakeHands(map)
                .compose(RxHelper.handleResult())
                .subscribe(rxSubscriber);
    }

    /**
     * Delivers a HandshakeProfitDetails rather than a list, even though the underlying call is a
     * record query.
     */
    Subscription shackHandsRecord(Map<String, String> map, RxSubscriber<HandshakeProfitDetails> rxSubscriber) {
        return Api.getInstance().service.shackHandsRecord(map)
                .compose(RxHelper.handleResult())
                .subscribe(rxSubscriber);
    }

    /**
     * The count arrives as a String, so any numeric use of it needs parsing by the receiver.
     */
    Subscription showCount(Map<String, String> map, RxSubscriber<String> rxSubscriber) {
        return Api.getInstance().service.showCount(map)
                .compose(RxHelper.handleResult())
                .subscribe(rxSubscriber);
    }
}
