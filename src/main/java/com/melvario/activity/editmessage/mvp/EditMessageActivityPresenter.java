/*
 * Connects EditMessageActivityView to a new EditMessageActivityModel and turns the
 * consumer-message request into view calls. The request's Subscription goes into mRxManage.
 * onStart shows the loading message before the request runs. Success and error both call
 * stopLoading first, then pass the list or the message to the view, so loading is cleared on
 * either outcome. Errors are reported through GetMineFail.
 */
package com.melvario.activity.editmessage.mvp;

import com.jiarui.base.baserx.RxSubscriber;
import com.jiarui.base.bases.BasePresenter;
import com.melvario.activity.editmessage.EditMessageBean;

import java.util.List;
import java.util.Map;

public class EditMessageActivityPresenter extends BasePresenter<EditMessageActivityView,EditMessageActivityModel>{
    public EditMessageActivityPresenter(EditMessageActivityView mView) {
        setVM(mView,new EditMessageActivityModel());
    }

    public void getConsumerMsgList(Map<String, String> map) {
        mRxManage.add(mModel.getConsumerMsgList(map, new RxSubscriber<List<EditMessageBean>>(mContext) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading("正在加载,请稍后...");
            }

            @Override
            protected void _onNext(List<EditMessageBean> list) {
                mView.stopLoading();
                mView.GetConsumerMsgListSuc(list);
            }

            @Override
            protected void _onError(String message) {
                mView.stopLoading();
                mView.GetMineFail(message);
            }
        }));
    }
}
