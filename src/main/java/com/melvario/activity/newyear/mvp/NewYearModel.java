/*
 * Wraps five server requests made through Api.getInstance2().service. Each method takes a map of
 * string parameters and passes the response stream through RxHelper.handleResult(). It then
 * subscribes the caller's RxSubscriber and returns the Subscription so the caller can keep or
 * cancel it. The class holds no state. Its methods are package-private, so NewYearPresenter in the
 * same package calls them. The payload type of each result is set by the type parameter of the
 * subscriber that method takes.
 */
package com.melvario.activity.newyear.mvp;

import com.jiarui.base.baserx.RxHelper;
import com.jiarui.base.baserx.RxSubscriber;
import com.jiarui.base.bases.BaseModel;
import com.melvario.activity.newyear.BonusPoolDataBean;
import com.melvario.activity.newyear.CardLeaderboardBean;
import com.melvario.activity.newyear.RemainingCardsBean;
import com.melvario.activity.newyear.SetCardBean;
import com.melvario.activity.newyear.WinningByBean;
import com.melvario.api.Api;

import java.util.List;
import java.util.Map;

import rx.Subscription;

public class NewYearModel implements BaseModel {

    /**
     * 奖池排行榜
     */
    Subscription getPokerRank(Map<String, String> map, RxSubscriber<List<CardLeaderboardBean>> subscriber) {
        // subscribe starts the request at once. The subscriber receives a list of leaderboard
        // entries after handleResult has processed the response.
        return Api.getInstance2()
                .service
                .getPokerRank(map)
                .compose(RxHelper.handleResult())
                .subscribe(subscriber);
    }

    /**
     * 获取得奖池数据
     */
    Subscription getPoolData(Map<String, String> map, RxSubscriber<BonusPoolDataBean> subscriber) {
        // This request yields one BonusPoolDataBean rather than a list.
        return Api.getInstance2()
                .service
                .getPoolData(map)
                .compose(RxHelper.handleResult())
                .subscribe(subscriber);
    }

    /**
     * 获取剩余卡片
     */

    Subscription getAllPokerPool(Map<String, String> map, RxSubscriber<List<RemainingCardsBean>> subscriber) {
        // The remaining cards arrive as a list of RemainingCardsBean.
        return Api.getInstance2()
                .service
                .getAllPokerPool(map)
                .compose(RxHelper.handleResult())
                .subscribe(subscriber);
    }


    /**
     * 获取拼手气剩余卡
     */

    Subscription getNiuGroupBuy(Map<String, String> map, RxSubscriber<List<SetCardBean>> subscriber) {
        // The result is a list of SetCardBean, the same type used for set cards.
        return Api.getInstance2()
                .service
                .getNiuGroupBuy(map)
                .compose(RxHelper.handleResult())
                .subscribe(subscriber);
    }

    /**
     * 获取中奖记录
     */
    Subscription getNiuLbData(Map<String, String> map, RxSubscriber<WinningByBean> subscriber) {
        // This returns one WinningByBean holding the winning-record data.
        return Api.getInstance2()
                .service
                .getNiuLbData(map)
                .compose(RxHelper.handleResult())
                .subscribe(subscriber);
    }

}
