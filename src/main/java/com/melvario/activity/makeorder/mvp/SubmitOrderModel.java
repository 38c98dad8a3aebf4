/*
 * Sends each order, payment, customer and coupon request through the shared Api service. Every
 * method passes its params map to the matching service call, applies RxHelper.handleResult to the
 * result, and subscribes the caller's RxSubscriber. The Subscription is returned so that
 * SubmitOrderPresenter can keep and later cancel it. The class holds no state, and its methods are
 * package-private, so only code in this package, such as the presenter, can call them.
 */
package com.melvario.activity.makeorder.mvp;

import com.jiarui.base.baserx.RxHelper;
import com.jiarui.base.baserx.RxSubscriber;
import com.jiarui.base.bases.BaseModel;
import com.melvario.activity.login.LoginBean;
import com.melvario.activity.makeorder.OrderBuyBean;
import com.melvario.activity.makeorder.SubmitOrderBean;
import com.melvario.activity.makeorder.discount.DiscountBean;
import com.melvario.api.Api;
import com.melvario.pay.PrePayInfo;

import java.util.List;
import java.util.Map;

import rx.Subscription;

public class SubmitOrderModel implements BaseModel {
    /**
     * Delivers an OrderBuyBean to the callback.
     */
    Subscription orderBuy(Map<String, String> params, RxSubscriber<OrderBuyBean> callBack) {
        Subscription subscription = Api.getInstance().service.orderBuy(params)
                .compose(RxHelper.handleResult())
                .subscribe(callBack);
        return subscription;
    }
     /**
      * This follows the same path as orderBuy through the orderBuyBox service call, and also
      * delivers an OrderBuyBean.
      */
     Subscription orderBuyBox(Map<String, String> params, RxSubscriber<OrderBuyBean> callBack) {
        Subscription subscription = Api.getInstance().service.orderBuyBox(params)
                .compose(RxHelper.handleResult())
                .subscribe(callBack);
        return subscription;
    }

    /**
     * Delivers a SubmitOrderBean, which the presenter forwards to GetOrderToBuySuc.
     */
    Subscription orderToBuy(Map<String, String> params, RxSubscriber<SubmitOrderBean> callBack) {
        Subscription subscription = Api.getInstance().service.orderToBuy(params)
                .compose(RxHelper.handleResult())
                .subscribe(callBack);
        return subscription;
    }
    /**
     * The result reaches the callback as a plain string.
     */
    Subscription getToPay(Map<String, String> params, RxSubscriber<String> callBack) {
        Subscription subscription = Api.getInstance().service.getToPay(params)
                .compose(RxHelper.handleResult())
                .subscribe(callBack);
        return subscription;
    }
    /**
     * The payment result arrives as a PrePayInfo object rather than a string.
     */
    Subscription wxToPay(Map<String, String> params, RxSubscriber<PrePayInfo> callBack) {
        Subscription subscription = Api.getInstance().service.wxToPay(params)
                .compose(RxHelper.handleResult())
                .subscribe(callBack);
        return subscription;
    }
    /**
     * The payment result arrives as a plain string.
     */
    Subscription aliToPay(Map<String, String> params, RxSubscriber<String> callBack) {
        Subscription subscription = Api.getInstance().service.aliToPay(params)
                .compose(RxHelper.handleResult())
                .subscribe(callBack);
        return subscription;
    }
    /**
     * Both customer lookups, this one and getConsumerByTelOrNo, deliver a LoginBean.
     */
    Subscription getByUserId(Map<String, String> params, RxSubscriber<LoginBean> callBack) {
        Subscription subscription = Api.getInstance().service.getByUserId(params)
                .compose(RxHelper.handleResult())
                .subscribe(callBack);
        return subscription;
    }
    Subscription getConsumerByTelOrNo(Map<String, String> params, RxSubscriber<LoginBean> callBack) {
        Subscription subscription = Api.getInstance().service.getConsumerByTelOrNo(params)
                .compose(RxHelper.handleResult())
                .subscribe(callBack);
        return subscription;
    }
    /**
     * Although this method is named for e-vouchers, it calls the service's getCouponList endpoint
     * and expects a list of DiscountBean. DiscountActivity uses it through the presenter.
     */
    Subscription getConsumerEVoucher(Map<String, String> params, RxSubscriber<List<DiscountBean>> callBack) {
        Subscription subscription = Api.getInstance().service.getCouponList(params)
                .compose(RxHelper.handleResult())
                .subscribe(callBack);
        return subscription;
    }
    /**
     * This returns an OrderBuyBean for the amount after a voucher is applied, the same type that
     * orderBuy delivers.
     */
    Subscription getUseVoucherAfterAmount(Map<String, String> params, RxSubscriber<OrderBuyBean> callBack) {
        Subscription subscription = Api.getInstance().service.getUseVoucherAfterAmount(params)
                .compose(RxHelper.handleResult())
                .subscribe(callBack);
        return subscription;
    }
}
