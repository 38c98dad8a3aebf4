/*
 * Sends the pledge-related network requests. Each method passes the caller's parameter map to the
 * matching Api service method, runs the result through RxHelper.handleResult(), and subscribes the
 * given RxSubscriber. It returns the Subscription to PledgedRepoPresenter.
 */
package com.melvario.activity.blackKnight.mvp.pledgedRepo;

import com.jiarui.base.baserx.RxHelper;
import com.jiarui.base.baserx.RxSubscriber;
import com.jiarui.base.bases.BaseModel;
import com.melvario.activity.blackKnight.bean.pledgedRepo.PledgePollBean;
import com.melvario.activity.blackKnight.bean.pledgedRepo.ShowCommissionBean;
import com.melvario.api.Api;

import java.util.Map;

import rx.Subscription;

/**
 * Holds no state, and its package-private methods can be reached only from this package.
 */
public class PledgedRepoModel implements BaseModel {
    Subscription pledgePoll(Map<String, String> params, RxSubscriber<PledgePollBean> subscriber) {
        return Api.getInstance().service.pledgePoll(params)
                .compose(RxHelper.handleResult())
                .subscribe(subscriber);
    }
    Subscription showCommission(Map<String, String> params, RxSubscriber<ShowCommissionBean> subscriber) {
        return Api.getInstance().service.showCommission(params)
                .compose(RxHelper.handleResult())
                .subscribe(subscriber);
    }
    /**
     * doPledge delivers the same PledgePollBean type as pledgePoll, so a pledge result has the
     * same shape as a pool query.
     */
    Subscription doPledge(Map<String, String> params, RxSubscriber<PledgePollBean> subscriber) {
        return Api.getInstance().service.doPledge(params)
                .compose(RxHelper.handleResult())
                .subscribe(subscriber);
    }
    /**
     * extractedXot yields a plain String rather than a bean.
     */
    Subscription extractedXot(Map<String, String> params, RxSubscriber<String> subscriber) {
        return Api.getInstance().service.extractedXot(params)
                .compose(RxHelper.handleResult())
                .subscribe(subscriber);
    }
}
