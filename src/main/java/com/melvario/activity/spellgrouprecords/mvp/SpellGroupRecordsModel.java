/*
 * Wraps seven group-buy record endpoints so the presenter gets a cancellable request for each.
 * Every method takes the caller's parameter map as given and calls the matching method on the
 * service from Api.getInstance2(). It passes the stream through RxHelper.handleResult() and
 * subscribes the given RxSubscriber. The methods keep no state and differ only in endpoint and
 * payload type. The returned Subscription lets the caller cancel the call before it ends.
 */
package com.melvario.activity.spellgrouprecords.mvp;

import com.jiarui.base.baserx.RxHelper;
import com.jiarui.base.baserx.RxSubscriber;
import com.jiarui.base.bases.BaseModel;
import com.melvario.activity.spellgrouprecords.LotteryBean;
import com.melvario.activity.spellgrouprecords.SpellGroupRecordsBean;
import com.melvario.activity.spellgrouprecords.SpellGroupRecordsDetailsBean;
import com.melvario.api.Api;

import java.util.List;
import java.util.Map;

import rx.Subscription;

/**
 * Methods are package-private, so only code in this mvp package, such as the presenter, can start
 * these requests.
 */
public class SpellGroupRecordsModel implements BaseModel {

    /**
     * The subscriber's type parameter fixes what handleResult must yield here: a list of records
     * rather than the raw service response.
     */
    Subscription selectAllByConsumerId(Map<String, String> map, RxSubscriber<List<SpellGroupRecordsBean>> rxSubscriber) {
        return Api.getInstance2().service.selectAllByConsumerId(map)
                .compose(RxHelper.handleResult())
                .subscribe(rxSubscriber);
    }

    Subscription selectWonByConsumerId(Map<String, String> map, RxSubscriber<List<SpellGroupRecordsBean>> rxSubscriber) {
        return Api.getInstance2().service.selectWonByConsumerId(map)
                .compose(RxHelper.handleResult())
                .subscribe(rxSubscriber);
    }

    Subscription selectLoseByConsumerId(Map<String, String> map, RxSubscriber<List<SpellGroupRecordsBean>> rxSubscriber) {
        return Api.getInstance2().service.selectLoseByConsumerId(map)
                .compose(RxHelper.handleResult())
                .subscribe(rxSubscriber);
    }

    /**
     * Unlike the three list queries, this call yields a single LotteryBean.
     */
    Subscription updateGroupBuyDraw(Map<String, String> map, RxSubscriber<LotteryBean> rxSubscriber) {
        return Api.getInstance2().service.updateGroupBuyDraw(map)
                .compose(RxHelper.handleResult())
                .subscribe(rxSubscriber);
    }

    /**
     * This and isLoseGroupBuy both yield a SpellGroupRecordsDetailsBean, so one view callback type
     * can serve both.
     */
    Subscription isWinGroupBuy(Map<String, String> map, RxSubscriber<SpellGroupRecordsDetailsBean> rxSubscriber) {
        return Api.getInstance2().service.isWinGroupBuy(map)
                .compose(RxHelper.handleResult())
                .subscribe(rxSubscriber);
    }

    Subscription isLoseGroupBuy(Map<String, String> map, RxSubscriber<SpellGroupRecordsDetailsBean> rxSubscriber) {
        return Api.getInstance2().service.isLoseGroupBuy(map)
                .compose(RxHelper.handleResult())
                .subscribe(rxSubscriber);
    }

    /**
     * The payload is a plain String, passed on to the view as it arrives.
     */
    Subscription useJQ(Map<String, String> map, RxSubscriber<String> rxSubscriber) {
        return Api.getInstance2().service.useJQ(map)
                .compose(RxHelper.handleResult())
                .subscribe(rxSubscriber);
    }

}
