/*
 * Two network calls fetch the team leader list and the top reward list: each sends the given
 * parameter map through the service from Api.getInstance2(), passes the response through
 * RxHelper.handleResult() and subscribes the caller's subscriber. The returned Subscription lets
 * the caller track or cancel the request.
 */
package com.melvario.activity.colonel.mvp;

import com.jiarui.base.baserx.RxHelper;
import com.jiarui.base.baserx.RxSubscriber;
import com.jiarui.base.bases.BaseModel;
import com.melvario.activity.colonel.ColonelBean;
import com.melvario.activity.colonel.ColonelHighestRewardBean;
import com.melvario.api.Api;

import java.util.List;
import java.util.Map;

import rx.Subscription;

public class ColonelModel implements BaseModel {
    Subscription getTeamLeaderList(Map<String, String> map, RxSubscriber<List<ColonelBean>> rxSubscriber) {
        return Api.getInstance2().service
                .getTeamLeaderList(map)
                .compose(RxHelper.handleResult())
                .subscribe(rxSubscriber);
    }

    Subscription getRewardTopList(Map<String, String> map, RxSubscriber<List<ColonelHighestRewardBean>> rxSubscriber) {
        return Api.getInstance2().service
                .getRewardTopList(map)
                .compose(RxHelper.handleResult())
                .subscribe(rxSubscriber);
    }
}
