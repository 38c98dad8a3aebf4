/*
 * Connects BillingView to BillingModel to load withdrawal types. The presenter builds a subscriber
 * that shows a loading message when the request starts. When it finishes, the subscriber stops the
 * loading and passes either the BalanceBean or the error message to the view.
 */
package com.melvario.activity.billing.mvp;

import com.jiarui.base.baserx.RxSubscriber;
import com.jiarui.base.bases.BasePresenter;
import com.melvario.activity.billing.BalanceBean;

import java.util.Map;

public class BillingPresenter extends BasePresenter<BillingView, BillingModel> {
    public BillingPresenter(BillingView reView) {
        setVM(reView, new BillingModel());
    }




    //获取提现分类
    public void getAllWithdrawalType(Map<String, String> map) {
        // The subscription is registered with mRxManage, so it is held with the presenter's other
        // requests rather than left untracked.
        mRxManage.add(mModel.getAllWithdrawalType(map, new RxSubscriber<BalanceBean>(mContext) {
            @Override
            protected void _onNext(BalanceBean billlistbean) {
                mView.stopLoading();
                mView.GetBillDetailsListSuc(billlistbean);

            }

            @Override
            public void onStart() {
                super.onStart();

                mView.showLoading("正在加载,请稍后...");
            }

            @Override
            protected void _onError(String message) {
                mView.stopLoading();
                mView.GetGroupSelectionFail(message);
            }
        }));
    }

}
