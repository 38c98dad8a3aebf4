/*
 * Sends the consumer-message list request with the caller's parameters and passes the response
 * through RxHelper.handleResult before subscribing the given subscriber. It returns the
 * Subscription so the presenter can track the call and unsubscribe from it.
 */
package com.melvario.activity.editmessage.mvp;

import com.jiarui.base.baserx.RxHelper;
import com.jiarui.base.baserx.RxSubscriber;
import com.jiarui.base.bases.BaseModel;
import com.melvario.activity.editmessage.EditMessageBean;
import com.melvario.api.Api;

import java.util.List;
import java.util.Map;

import rx.Subscription;

public class EditMessageActivityModel implements BaseModel {
    Subscription getConsumerMsgList(Map<String, String> map, RxSubscriber<List<EditMessageBean>> mRxSubscriber) {
        return Api.getInstance().service.getConsumerMsgList(map)
                .compose(RxHelper.<List<EditMessageBean>>handleResult())
                .subscribe(mRxSubscriber);
    }

}
