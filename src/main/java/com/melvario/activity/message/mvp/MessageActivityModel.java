/*
 * Starts the three network requests on the service from Api.getInstance2(). Each method passes
 * params through unchanged, applies RxHelper.handleResult() to the response stream and subscribes
 * the caller's subscriber. It returns the resulting Subscription so the presenter can register it.
 * The request begins when the method subscribes.
 */
package com.melvario.activity.message.mvp;

import com.jiarui.base.baserx.RxHelper;
import com.jiarui.base.baserx.RxSubscriber;
import com.jiarui.base.bases.BaseModel;
import com.melvario.activity.billing.RebateBean;
import com.melvario.activity.message.BlindBoxMsgListBean;
import com.melvario.activity.message.MessagePayGroupBean;
import com.melvario.api.Api;

import java.util.List;
import java.util.Map;

import rx.Subscription;

public class MessageActivityModel implements BaseModel {

    /**
     * Package-private, so only classes in this package, such as the presenter, can start these
     * requests.
     */
    Subscription getMessageCenter(Map<String, String> params, RxSubscriber<MessagePayGroupBean> rxSubscriber) {
        return Api.getInstance2().service.getMessageCenter(params)
                .compose(RxHelper.handleResult())
                .subscribe(rxSubscriber);
    }

    Subscription getXOWithdrawal(Map<String, String> params, RxSubscriber<RebateBean> rxSubscriber) {
        return Api.getInstance2().service.getXOWithdrawal(params)
                .compose(RxHelper.handleResult())
                .subscribe(rxSubscriber);
    }
    Subscription getBlindBoxMsgList(Map<String, String> params, RxSubscriber<List<BlindBoxMsgListBean>> rxSubscriber) {
        return Api.getInstance2().service.getBlindBoxMsgList(params)
                .compose(RxHelper.handleResult())
                .subscribe(rxSubscriber);
    }
}
