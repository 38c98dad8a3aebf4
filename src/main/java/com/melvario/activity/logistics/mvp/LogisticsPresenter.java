/*
 * Drives the logistics screen by forwarding request params to LogisticsModel and turning the
 * subscriber callbacks into view calls. A loading indicator is shown on start and hidden on both
 * success and error.
 */
package com.melvario.activity.logistics.mvp;

import com.jiarui.base.baserx.RxSubscriber;
import com.jiarui.base.bases.BasePresenter;
import com.melvario.activity.logistics.LogisticsBean;

import java.util.Map;

public class LogisticsPresenter extends BasePresenter<LogisticsView, LogisticsModel> {

    public LogisticsPresenter(LogisticsView mView) {
        setVM(mView, new LogisticsModel());
    }

    public void viewLogistics(Map<String, String> params) {
        // The subscription is registered with mRxManage so it is held alongside the presenter's
        // other requests.
        mRxManage.add(mModel.viewLogistics(params, new RxSubscriber<LogisticsBean>(mContext) {

            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading("正在加载,请稍后...");
            }

            @Override
            protected void _onNext(LogisticsBean bean) {
                mView.stopLoading();
                mView.GetViewLogisticsSuc(bean);
            }

            @Override
            protected void _onError(String message) {
                mView.stopLoading();
                // Errors are reported through GetOrderListFail, the view's only failure callback.
                mView.GetOrderListFail(message);
            }
        }));
    }
}
