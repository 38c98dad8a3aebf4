/*
 * Sends three anniversary requests through the shared Api service: update, fetch and delete by id.
 * Each method passes its map to the service unchanged and applies RxHelper.handleResult before
 * subscribing the caller's RxSubscriber. It returns the Subscription so the caller can cancel the
 * request. The subscriber type matches each call: String for update and delete,
 * AnniverSaryListBean for fetch.
 */
package com.melvario.activity.myanniversary.mvp;

import com.jiarui.base.baserx.RxHelper;
import com.jiarui.base.baserx.RxSubscriber;
import com.jiarui.base.bases.BaseModel;
import com.melvario.activity.myanniversary.AnniverSaryListBean;
import com.melvario.api.Api;

import java.util.Map;

import rx.Subscription;

public class AddAnniversaryActivityModel implements BaseModel {

    Subscription updateAnniversary(Map<String, String> map, RxSubscriber<String> rxSubscriber) {
        return Api.getInstance().service.updateAnniversary(map)
                .compose(RxHelper.<String>handleResult())
                .subscribe(rxSubscriber);
    }

    Subscription getAnniversary(Map<String, String> map, RxSubscriber<AnniverSaryListBean> rxSubscriber) {
        return Api.getInstance().service.getAnniversary(map)
                .compose(RxHelper.<AnniverSaryListBean>handleResult())
                .subscribe(rxSubscriber);
    }

    Subscription anniversaryDeleteById(Map<String, String> map, RxSubscriber<String> rxSubscriber) {
        return Api.getInstance().service.anniversaryDeleteById(map)
                .compose(RxHelper.<String>handleResult())
                .subscribe(rxSubscriber);
    }
}
