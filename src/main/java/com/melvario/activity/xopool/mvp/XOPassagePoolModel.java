/*
 * Serves XOPassagePoolPresenter, which supplies the subscriber callbacks and keeps the returned
 * subscriptions. The model holds no state of its own, so its methods can be called in any order
 * and more than once. Each call starts its request at once, because subscribe runs before the
 * method returns.
 */
package com.melvario.activity.xopool.mvp;

import com.jiarui.base.baserx.RxHelper;
import com.jiarui.base.baserx.RxSubscriber;
import com.jiarui.base.bases.BaseModel;
import com.melvario.activity.xopool.XOBonusRankingBean;
import com.melvario.activity.xopool.XOPassagePoolBean;
import com.melvario.activity.xopool.XORankingBean;
import com.melvario.api.Api;

import java.util.Map;

import rx.Subscription;

/**
 * Wraps the XO passage pool's ranking and bonus history requests. Each method
 * passes the caller's map as the request parameters through RxHelper.handleResult and returns
 * the Subscription.
 */
public class XOPassagePoolModel implements BaseModel {

    //XO通道奖励池
    Subscription getNowRank(Map<String, String> map, RxSubscriber<XOPassagePoolBean> subscriber) {
        // Goes through getInstance, the normal server, not the review server of getInstance2. The
        // methods are package-private, so only classes in this mvp package can start these
        // requests.
        return Api.getInstance().service.getNowRank(map)
                .compose(RxHelper.handleResult())
                .subscribe(subscriber);
    }

    //XO积分奖励池历史
    Subscription getHistory(Map<String, String> map, RxSubscriber<XOBonusRankingBean> subscriber) {
        return Api.getInstance().service.getHistory(map)
                .compose(RxHelper.handleResult())
                .subscribe(subscriber);
    }

    //超能力XO排行榜
    Subscription getHistoryXO(Map<String, String> map, RxSubscriber<XORankingBean> subscriber) {
        // Only this request decodes into XORankingBean; getHistory and getHistoryRank both decode
        // into XOBonusRankingBean.
        return Api.getInstance().service.getHistoryXO(map)
                .compose(RxHelper.handleResult())
                .subscribe(subscriber);
    }

    //超能力总排行榜
    Subscription getHistoryRank(Map<String, String> map, RxSubscriber<XOBonusRankingBean> subscriber) {
        return Api.getInstance().service.getHistoryRank(map)
                .compose(RxHelper.handleResult())
                .subscribe(subscriber);
    }
}
