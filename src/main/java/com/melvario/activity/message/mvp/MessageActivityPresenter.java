/*
 * Links MessageListActivity's requests to the model and routes results back through
 * MessageActivityView. The constructor hands setVM the view and a new model. Each of the three
 * methods builds an RxSubscriber: onStart shows the loading dialog, _onNext dismisses it and
 * passes the data to the matching success callback, and _onError dismisses it and passes the
 * message to GetMineFail. Every Subscription is added to mRxManage.
 */
package com.melvario.activity.message.mvp;

import com.jiarui.base.baserx.RxSubscriber;
import com.jiarui.base.bases.BasePresenter;
import com.melvario.activity.billing.RebateBean;
import com.melvario.activity.message.BlindBoxMsgListBean;
import com.melvario.activity.message.MessagePayGroupBean;

import java.util.List;
import java.util.Map;

public class MessageActivityPresenter extends BasePresenter<MessageActivityView, MessageActivityModel> {
    public MessageActivityPresenter(MessageActivityView view) {
        setVM(view, new MessageActivityModel());
    }

    /**
     * Used for type 0; the result goes to GetMessageCenterSuc.
     */
    public void getMessageCenter(Map<String, String> param) {
        mRxManage.add(mModel.getMessageCenter(param, new RxSubscriber<MessagePayGroupBean>(mContext) {
            @Override
            public void onStart() {
                // super.onStart runs before the dialog is shown, keeping RxSubscriber's own start
                // handling first.
                super.onStart();
                mView.showLoading("正在加载,请稍后...");
            }

            @Override
            protected void _onNext(MessagePayGroupBean personalCenterBean) {
                // The dialog is dismissed before the success callback, so it is gone before the
                // list is rebuilt.
                mView.stopLoading();
                mView.GetMessageCenterSuc(personalCenterBean);
            }

            @Override
            protected void _onError(String message) {
                mView.stopLoading();
                mView.GetMineFail(message);
            }
        }));
    }

    /**
     * Used for type 3 with month=all in param; the result goes to GetCommissionWithdrawalSuc.
     */
    public void getXOWithdrawal(Map<String, String> param) {
        mRxManage.add(mModel.getXOWithdrawal(param, new RxSubscriber<RebateBean>(mContext) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading("正在加载,请稍后...");
            }

            @Override
            protected void _onNext(RebateBean personalCenterBean) {
                mView.stopLoading();
                mView.GetCommissionWithdrawalSuc(personalCenterBean);
            }

            @Override
            protected void _onError(String message) {
                mView.stopLoading();
                mView.GetMineFail(message);
            }
        }));
    }

    /**
     * Used for type 4; the list goes straight to GtBlindBoxMsgListSuc.
     */
    public void getBlindBoxMsgList(Map<String, String> param) {
        mRxManage.add(mModel.getBlindBoxMsgList(param, new RxSubscriber<List<BlindBoxMsgListBean>>(mContext) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading("正在加载,请稍后...");
            }

            @Override
            protected void _onNext(List<BlindBoxMsgListBean> personalCenterBean) {
                mView.stopLoading();
                mView.GtBlindBoxMsgListSuc(personalCenterBean);
            }

            @Override
            protected void _onError(String message) {
                // Errors from all three methods end the same way: loading dismissed, then the
                // message shown by GetMineFail.
                mView.stopLoading();
                mView.GetMineFail(message);
            }
        }));
    }
}
