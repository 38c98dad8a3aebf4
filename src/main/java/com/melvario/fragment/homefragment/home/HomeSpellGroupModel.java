/*
 * Fetches every open group-buy offer from the second Api instance, unwraps the response with
 * RxHelper.handleResult, and delivers the list to the given subscriber.
 */
package com.melvario.fragment.homefragment.home;

import com.jiarui.base.baserx.RxHelper;
import com.jiarui.base.baserx.RxSubscriber;
import com.jiarui.base.bases.BaseModel;
import com.melvario.api.Api;

import java.util.List;
import java.util.Map;

import rx.Subscription;

public class HomeSpellGroupModel implements BaseModel {

    //全部的拼团
    Subscription getGroupBuyQuickAll(Map<String, String> map, RxSubscriber<List<HomeSpellGroupBean>> rxSubscriber) {
        // The returned Subscription lets the caller cancel the request.
        return Api.getInstance2().service.getGroupBuyQuickAll(map)
                .compose(RxHelper.<List<HomeSpellGroupBean>>handleResult())
                .subscribe(rxSubscriber);

    }


}
