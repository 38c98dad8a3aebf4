/*
 * Turns the two remote queries into subscriptions: each one calls the service from
 * Api.getInstance2(), runs it through RxHelper.handleResult() and subscribes the caller's
 * subscriber. The Subscription is returned so the presenter can track it.
 */
package com.melvario.fragment.spellgroup.mvp;

import com.jiarui.base.baserx.RxHelper;
import com.jiarui.base.baserx.RxSubscriber;
import com.jiarui.base.bases.BaseModel;
import com.melvario.activity.productdetails.InGroupBean;
import com.melvario.api.Api;
import com.melvario.fragment.spellgroup.SpellGroupBean;

import java.util.List;
import java.util.Map;

import rx.Subscription;

public class SpellGroupFragmentModel implements BaseModel {

    /**
     * Returns a list of SpellGroupBean for the given query map.
     */
    Subscription selectByConsumerId(Map<String, String> map, RxSubscriber<List<SpellGroupBean>> s) {
        return Api.getInstance2().service.selectByConsumerId(map)
                .compose(RxHelper.handleResult())
                .subscribe(s);
    }

    /**
     * Returns a single InGroupBean for the given query map, such as the "id" map built by the
     * details activity.
     */
    Subscription selectById(Map<String, String> map, RxSubscriber<InGroupBean> s) {
        return Api.getInstance2().service.selectById(map)
                .compose(RxHelper.handleResult())
                .subscribe(s);
    }


}
