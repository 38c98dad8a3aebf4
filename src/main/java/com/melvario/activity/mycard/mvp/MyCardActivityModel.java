/*
 * Sends the consumer e-voucher request through the shared Api service, passes the response through
 * RxHelper.handleResult(), and subscribes the caller's RxSubscriber, returning the Subscription
 * for the caller to keep.
 */
package com.melvario.activity.mycard.mvp;

import com.jiarui.base.baserx.RxHelper;
import com.jiarui.base.baserx.RxSubscriber;
import com.jiarui.base.bases.BaseModel;
import com.melvario.activity.makeorder.discount.DiscountBean;
import com.melvario.api.Api;

import java.util.List;
import java.util.Map;

import rx.Subscription;

public class MyCardActivityModel implements BaseModel {

    Subscription getConsumerEVoucher(Map<String, String> bodyParams, RxSubscriber<List<DiscountBean>> rxSubscriber) {
        return Api.getInstance().service.getConsumerEVoucher(bodyParams)
                .compose(RxHelper.handleResult())
                .subscribe(rxSubscriber);
    }
}
