/*
 * Issues the card-activity network requests for the presenter in this package. Each of the six
 * methods takes a caller-built parameter map, calls the matching method on
 * Api.getInstance2().service, runs the resulting stream through RxHelper.handleResult(), and
 * subscribes the supplied RxSubscriber to it. Nothing is cached or held between calls. The
 * returned Subscription is the only output, and the caller keeps it so the request can be tracked.
 */
package com.melvario.activity.myniunniu.mvp;

import com.jiarui.base.baserx.RxHelper;
import com.jiarui.base.baserx.RxSubscriber;
import com.jiarui.base.bases.BaseModel;
import com.melvario.activity.myniunniu.AllUserCardsBean;
import com.melvario.activity.myniunniu.SyntheticNiuniuBean;
import com.melvario.activity.myniunniu.UserLotteryRecord;
import com.melvario.activity.newyear.CarveRecordBean;
import com.melvario.activity.newyear.WinningByBean;
import com.melvario.api.Api;

import java.util.List;
import java.util.Map;

import rx.Subscription;

/**
 * The methods have no access modifier, so only code in this package, such as MyNiuPresenter, can
 * call them.
 */
public class MyNiuModel implements BaseModel {

    /**
     * 获取消费者的奖池
     */
    Subscription getConsumerNiuPool(Map<String, String> params, RxSubscriber<List<CarveRecordBean>> rxSubscriber) {
        // The subscriber's type parameter has to match what this service call yields, here a list
        // of CarveRecordBean. Each method below follows the same shape with its own result type.
        return Api.getInstance2().service.getConsumerNiuPool(params)
                .compose(RxHelper.handleResult())
                .subscribe(rxSubscriber);
    }

    /**
     * 获取消费者的牌
     */
    Subscription getConsumerPoker(Map<String, String> params, RxSubscriber<List<AllUserCardsBean>> rxSubscriber) {
        return Api.getInstance2().service.getConsumerPoker(params)
                .compose(RxHelper.handleResult())
                .subscribe(rxSubscriber);
    }
    /**
     * 获取抽卡记录
     */
    Subscription getPokerHistory(Map<String, String> params, RxSubscriber<List<UserLotteryRecord>> rxSubscriber) {
        return Api.getInstance2().service.getPokerHistory(params)
                .compose(RxHelper.handleResult())
                .subscribe(rxSubscriber);
    }
    /**
     * 合成牛牛
     */
    Subscription isToComposeNiu(Map<String, String> params, RxSubscriber<String> rxSubscriber) {
        // This call delivers a plain String to its subscriber, while composeNiu below delivers a
        // SyntheticNiuniuBean. The presenter sends the two results to different view callbacks.
        return Api.getInstance2().service.isToComposeNiu(params)
                .compose(RxHelper.handleResult())
                .subscribe(rxSubscriber);
    }
    /**
     * 合成牛牛 确认
     */
    Subscription composeNiu(Map<String, String> params, RxSubscriber<SyntheticNiuniuBean> rxSubscriber) {
        return Api.getInstance2().service.composeNiu(params)
                .compose(RxHelper.handleResult())
                .subscribe(rxSubscriber);
    }
    /**
     * 获取跑马灯
     */
    Subscription getNiuLbData(Map<String, String> params, RxSubscriber<WinningByBean> rxSubscriber) {
        return Api.getInstance2().service.getNiuLbData(params)
                .compose(RxHelper.handleResult())
                .subscribe(rxSubscriber);
    }
}
