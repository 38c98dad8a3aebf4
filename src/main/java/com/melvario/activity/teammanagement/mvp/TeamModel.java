/*
 * Issues the two team requests through the shared Api service, runs each response through
 * RxHelper.handleResult, and subscribes the caller's subscriber. Each method returns the
 * Subscription so that TeamPresenter can register it.
 */
package com.melvario.activity.teammanagement.mvp;

import com.jiarui.base.baserx.RxHelper;
import com.jiarui.base.baserx.RxSubscriber;
import com.jiarui.base.bases.BaseModel;
import com.melvario.activity.teammanagement.TeamBean;
import com.melvario.activity.teammanagement.TeamDetailsBean;
import com.melvario.api.Api;

import java.util.List;
import java.util.Map;

import rx.Subscription;

public class TeamModel implements BaseModel {
    /**
     * Group list request. The map of String values goes to the service unchanged.
     */
    Subscription getGroupList(Map<String, String> params, RxSubscriber<TeamBean> subscriber) {
        return Api.getInstance().service.getGroupList(
                params)
                .compose(RxHelper.<TeamBean>handleResult())
                .subscribe(subscriber);
    }

    Subscription getGroupOrder(Map<String, Object> params, RxSubscriber<List<TeamDetailsBean>> subscriber) {
        return Api.getInstance().service.getGroupOrder(params)
                .compose(RxHelper.<List<TeamDetailsBean>>handleResult())
                .subscribe(subscriber);
    }
}
