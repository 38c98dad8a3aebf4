/*
 * Turns each view request into a model call whose result comes back to SubmitOrderView. Every
 * public method passes its map to the matching SubmitOrderModel method with an RxSubscriber. That
 * subscriber shows loading on start, stops loading on the first line of both result handlers, and
 * then forwards the value or error message to a view callback. Each returned Subscription is added
 * to mRxManage. Most errors go to GetSubmitOrderFail, and two requests have their own failure
 * callbacks.
 */
package com.melvario.activity.makeorder.mvp;

import com.jiarui.base.baserx.RxSubscriber;
import com.jiarui.base.bases.BasePresenter;
import com.melvario.activity.login.LoginBean;
import com.melvario.activity.makeorder.OrderBuyBean;
import com.melvario.activity.makeorder.SubmitOrderBean;
import com.melvario.activity.makeorder.discount.DiscountBean;
import com.melvario.pay.PrePayInfo;

import java.util.List;
import java.util.Map;

public class SubmitOrderPresenter extends BasePresenter<SubmitOrderView, SubmitOrderModel> {
    /**
     * setVM pairs the given view with a new model, so each presenter owns its own
     * SubmitOrderModel.
     */
    public SubmitOrderPresenter(SubmitOrderView mView) {
        super();
        setVM(mView, new SubmitOrderModel());
    }

    /**
     * Success is reported through OrderBuySuc, the same callback that orderBuyBox uses, so the
     * view cannot tell the two requests apart by callback.
     */
    public void orderBuy(Map<String, String> map) {
        mRxManage.add(mModel.orderBuy(map, new RxSubscriber<OrderBuyBean>(mContext) {
            @Override
            public void onStart() {
                // The base onStart runs before the loading indicator is shown.
                super.onStart();
                mView.showLoading("正在加载,请稍后...");
            }

            @Override
            protected void _onNext(OrderBuyBean bean) {
                // Loading is stopped before the result is delivered, so a callback that finishes
                // the screen or opens new UI does not leave the indicator running.
                mView.stopLoading();
                mView.OrderBuySuc(bean);
            }

            @Override
            protected void _onError(String message) {
                mView.stopLoading();
                // Errors from this request share GetSubmitOrderFail with most of the other
                // requests.
                mView.GetSubmitOrderFail(message);
            }

        }));
    }

   /**
    * This uses the orderBuyBox model call but reports to the same success and failure callbacks as
    * orderBuy.
    */
   public void orderBuyBox(Map<String, String> map) {
        mRxManage.add(mModel.orderBuyBox(map, new RxSubscriber<OrderBuyBean>(mContext) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading("正在加载,请稍后...");
            }

            @Override
            protected void _onNext(OrderBuyBean bean) {
                mView.stopLoading();
                mView.OrderBuySuc(bean);
            }

            @Override
            protected void _onError(String message) {
                mView.stopLoading();
                mView.GetSubmitOrderFail(message);
            }

        }));
    }

    /**
     * On success the SubmitOrderBean is forwarded to GetOrderToBuySuc.
     */
    public void orderToBuy(Map<String, String> map) {
        mRxManage.add(mModel.orderToBuy(map, new RxSubscriber<SubmitOrderBean>(mContext) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading("正在加载,请稍后...");
            }

            @Override
            protected void _onNext(SubmitOrderBean bean) {
                mView.stopLoading();
                mView.GetOrderToBuySuc(bean);
            }

            @Override
            protected void _onError(String message) {
                mView.stopLoading();
                mView.GetSubmitOrderFail(message);
            }

        }));
    }




    /**
     * The string result goes to GetToPaySuc, and errors go to GetSubmitOrderFail.
     */
    public void getToPay(Map<String, String> map) {
        mRxManage.add(mModel.getToPay(map, new RxSubscriber<String>(mContext) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading("正在加载,请稍后...");
            }

            @Override
            protected void _onNext(String string) {
                mView.stopLoading();
                mView.GetToPaySuc(string);
            }

            @Override
            protected void _onError(String message) {
                mView.stopLoading();
                mView.GetSubmitOrderFail(message);
            }

        }));
    }

    /**
     * The PrePayInfo result goes to WxToPaySuc.
     */
    public void wxToPay(Map<String, String> map) {
        mRxManage.add(mModel.wxToPay(map, new RxSubscriber<PrePayInfo>(mContext) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading("正在加载,请稍后...");
            }

            @Override
            protected void _onNext(PrePayInfo string) {
                mView.stopLoading();
                mView.WxToPaySuc(string);
            }

            @Override
            protected void _onError(String message) {
                mView.stopLoading();
                mView.GetSubmitOrderFail(message);
            }

        }));
    }

    /**
     * The string result goes to AliToPaySuc.
     */
    public void aliToPay(Map<String, String> map) {
        mRxManage.add(mModel.aliToPay(map, new RxSubscriber<String>(mContext) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading("正在加载,请稍后...");
            }

            @Override
            protected void _onNext(String string) {
                mView.stopLoading();
                mView.AliToPaySuc(string);
            }

            @Override
            protected void _onError(String message) {
                mView.stopLoading();
                mView.GetSubmitOrderFail(message);
            }

        }));
    }
    /**
     * A LoginBean result goes to GetByUserIdSuc, while errors still use GetSubmitOrderFail.
     */
    public void getByUserId(Map<String, String> map) {
        mRxManage.add(mModel.getByUserId(map, new RxSubscriber<LoginBean>(mContext) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading("正在加载,请稍后...");
            }

            @Override
            protected void _onNext(LoginBean string) {
                mView.stopLoading();
                mView.GetByUserIdSuc(string);
            }

            @Override
            protected void _onError(String message) {
                mView.stopLoading();
                mView.GetSubmitOrderFail(message);
            }

        }));
    }
    /**
     * DiscountActivity calls this with a checkoutId. The list goes to GetConsumerEVoucherSuc, and
     * a failure appears there as a toast through GetSubmitOrderFail.
     */
    public void getConsumerEVoucher(Map<String, String> map) {
        mRxManage.add(mModel.getConsumerEVoucher(map, new RxSubscriber<List<DiscountBean>>(mContext) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading("正在加载,请稍后...");
            }

            @Override
            protected void _onNext(List<DiscountBean> string) {
                mView.stopLoading();
                mView.GetConsumerEVoucherSuc(string);
            }

            @Override
            protected void _onError(String message) {
                mView.stopLoading();
                mView.GetSubmitOrderFail(message);
            }

        }));
    }
    /**
     * This request has its own failure callback, GetUseVoucherAfterAmountFail, instead of the
     * shared one.
     */
    public void getUseVoucherAfterAmount(Map<String, String> map) {
        mRxManage.add(mModel.getUseVoucherAfterAmount(map, new RxSubscriber<OrderBuyBean>(mContext) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading("正在加载,请稍后...");
            }

            @Override
            protected void _onNext(OrderBuyBean string) {
                mView.stopLoading();
                mView.GetUseVoucherAfterAmountSuc(string);
            }

            @Override
            protected void _onError(String message) {
                mView.stopLoading();
                mView.GetUseVoucherAfterAmountFail(message);
            }

        }));
    }
    /**
     * Success and failure both have dedicated callbacks here. The success callback receives a
     * LoginBean.
     */
    public void getConsumerByTelOrNo(Map<String, String> map) {
        mRxManage.add(mModel.getConsumerByTelOrNo(map, new RxSubscriber<LoginBean>(mContext) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading("正在加载,请稍后...");
            }

            @Override
            protected void _onNext(LoginBean string) {
                mView.stopLoading();
                mView.GetConsumerByTelOrNoSuc(string);
            }

            @Override
            protected void _onError(String message) {
                mView.stopLoading();
                mView.GetConsumerByTelOrNoFail(message);
            }

        }));
    }
}
