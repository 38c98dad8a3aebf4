/*
 * Connects MyCardActivityView to MyCardActivityModel for the e-voucher request.
 * getConsumerEVoucher hands the body parameters to the model together with a subscriber. That
 * subscriber shows a loading message when it starts, then stops loading and forwards either the
 * voucher list or the error message to the view.
 */
package com.melvario.activity.mycard.mvp;

import com.jiarui.base.baserx.RxSubscriber;
import com.jiarui.base.bases.BasePresenter;
import com.melvario.activity.makeorder.discount.DiscountBean;

import java.util.List;
import java.util.Map;

public class MyCardActivityPresenter extends BasePresenter<MyCardActivityView, MyCardActivityModel> {
    public MyCardActivityPresenter(MyCardActivityView myCardView) {
        this.setVM(myCardView, new MyCardActivityModel());
    }

    public void getConsumerEVoucher(Map<String, String> bodyParams) {
        // The returned Subscription is registered with mRxManage instead of being kept in a field
        // here.
        mRxManage.add(mModel.getConsumerEVoucher(bodyParams, new RxSubscriber<List<DiscountBean>>(mContext) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading("正在加载,请稍后...");
            }
            @Override
            protected void _onNext(List<DiscountBean> bean) {
                mView.stopLoading();
                mView.GetConsumerEVoucherSuc(bean);
            }

            @Override
            protected void _onError(String message) {
                mView.stopLoading();
                mView.GetMyCardFail(message);
            }
        }));
    }
}
