/*
 * Wraps six repo-related network calls. Each method passes the caller's parameter map to the
 * matching call on the shared Api service and applies the shared RxHelper.handleResult()
 * transformer. It then subscribes the caller's RxSubscriber and returns the Subscription. The
 * transformer's output type must match the subscriber's type parameter. RepoPresenter is the
 * caller in this package, and it registers every returned Subscription.
 */
package com.melvario.activity.blackKnight.mvp.repo;

import com.jiarui.base.baserx.RxHelper;
import com.jiarui.base.baserx.RxSubscriber;
import com.jiarui.base.bases.BaseModel;
import com.melvario.activity.blackKnight.bean.repo.RepoDetailsBean;
import com.melvario.activity.blackKnight.bean.repo.RepoRecordListBean;
import com.melvario.activity.blackKnight.bean.repo.XotStatisticalBean;
import com.melvario.api.Api;

import java.util.List;
import java.util.Map;

import rx.Subscription;

/**
 * Holds no state of its own, so one instance can serve any number of calls. Every method reads the
 * service from Api.getInstance() at call time.
 */
public class RepoModel implements BaseModel {

    /**
     * The subscribe happens inside this method, so callbacks go to the supplied subscriber and the
     * caller only gets back the handle that can cancel them.
     */
    Subscription repoApply(Map<String, String> map, RxSubscriber<String> rxSubscriber) {
        return Api.getInstance().service.repoApply(map)
                .compose(RxHelper.handleResult())
                .subscribe(rxSubscriber);
    }

    Subscription repoDetail(Map<String, String> map, RxSubscriber<RepoDetailsBean> rxSubscriber) {
        return Api.getInstance().service.repoDetail(map)
                .compose(RxHelper.handleResult())
                .subscribe(rxSubscriber);
    }

    /**
     * Unlike the other five methods, this one delivers a whole List to the subscriber rather than
     * a single bean.
     */
    Subscription repoList(Map<String, String> map, RxSubscriber<List<RepoDetailsBean>> rxSubscriber) {
        return Api.getInstance().service.repoList(map)
                .compose(RxHelper.handleResult())
                .subscribe(rxSubscriber);
    }

    Subscription repoRecordList(Map<String, String> map, RxSubscriber<RepoRecordListBean> rxSubscriber) {
        return Api.getInstance().service.repoRecordList(map)
                .compose(RxHelper.handleResult())
                .subscribe(rxSubscriber);
    }

    /**
     * Yields the same RepoRecordListBean type as repoRecordList, but it goes through a different
     * service call.
     */
    Subscription showCommissionRecord(Map<String, String> map, RxSubscriber<RepoRecordListBean> rxSubscriber) {
        return Api.getInstance().service.showCommissionRecord(map)
                .compose(RxHelper.handleResult())
                .subscribe(rxSubscriber);
    }

    Subscription xotStatistics(Map<String, String> map, RxSubscriber<XotStatisticalBean> rxSubscriber) {
        return Api.getInstance().service.xotStatistics(map)
                .compose(RxHelper.handleResult())
                .subscribe(rxSubscriber);
    }
}
