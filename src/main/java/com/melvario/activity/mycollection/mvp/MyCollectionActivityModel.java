/*
 * Sends the collection requests through the shared Api service, applies RxHelper.handleResult to
 * each response stream and subscribes the caller's subscriber. It hands back the Subscription so
 * the caller can keep or cancel it.
 */
package com.melvario.activity.mycollection.mvp;

import com.jiarui.base.baserx.RxHelper;
import com.jiarui.base.baserx.RxSubscriber;
import com.jiarui.base.bases.BaseModel;
import com.melvario.activity.mycollection.MyCollectionBean;
import com.melvario.api.Api;

import java.util.List;
import java.util.Map;

import rx.Subscription;

public class MyCollectionActivityModel implements BaseModel {
    Subscription getAllCollection(Map<String, String> map, RxSubscriber<List<MyCollectionBean>> subscriber) {
        // The subscriber receives the list of collection entries once the request completes.
        return Api.getInstance().service.getAllCollection(map).compose(RxHelper.<List<MyCollectionBean>>handleResult()).subscribe(subscriber);
    }

    /**
     * The favourite toggle: for a favourited product it removes the favourite.
     */
    Subscription deleteCollection(Map<String, String> map, RxSubscriber<String> subscriber) {
        return Api.getInstance().service.saveCollection(map).compose(RxHelper.<String>handleResult()).subscribe(subscriber);
    }
}
