/*
 * Requests the withdrawal types from the shared Api service with the caller's parameter map,
 * passes the stream through RxHelper.handleResult and subscribes the supplied subscriber.
 */
package com.melvario.activity.billing.mvp;

import com.jiarui.base.baserx.RxHelper;
import com.jiarui.base.baserx.RxSubscriber;
import com.jiarui.base.bases.BaseModel;
import com.melvario.activity.billing.BalanceBean;
import com.melvario.api.Api;

import java.util.Map;

import rx.Subscription;

public class BillingModel implements BaseModel {

    //获取提现分类
    Subscription getAllWithdrawalType(Map<String, String> map, RxSubscriber<BalanceBean> rxSubscriber) {
        // The Subscription is returned so the presenter can track it and unsubscribe later.
        return Api.getInstance().service.getAllWithdrawalType(map)
                .compose(RxHelper.handleResult())
                .subscribe(rxSubscriber);
    }

}
