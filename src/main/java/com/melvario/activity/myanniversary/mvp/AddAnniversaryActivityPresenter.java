/*
 * Drives the anniversary screen by pairing each public method with the model call of the same
 * name. Each call gets an RxSubscriber that shows a loading message when it starts. On a result or
 * an error it stops loading first, then calls the matching view method. All three failures go to
 * the same view method, GetMineFail, so that callback alone does not say which request failed.
 * Each returned Subscription is handed to the inherited mRxManage.
 */
package com.melvario.activity.myanniversary.mvp;

import com.jiarui.base.baserx.RxSubscriber;
import com.jiarui.base.bases.BasePresenter;
import com.melvario.activity.myanniversary.AnniverSaryListBean;

import java.util.Map;

public class AddAnniversaryActivityPresenter extends BasePresenter<AddAnniversaryActivityView, AddAnniversaryActivityModel> {

    public AddAnniversaryActivityPresenter(AddAnniversaryActivityView view) {
        // Each presenter builds its own model instance and passes it to the inherited setVM along
        // with the view.
        setVM(view, new AddAnniversaryActivityModel());
    }

    /**
     * 修改纪念日
     *
     * @param map
     */
    public void updateAnniversary(Map<String, String> map) {
        mRxManage.add(mModel.updateAnniversary(map, new RxSubscriber<String>(mContext) {
            @Override
            public void onStart() {
                // super.onStart() runs before the loading message so the base subscriber's own
                // start handling is kept.
                super.onStart();
                mView.showLoading("正在加载,请稍后...");
            }

            @Override
            protected void _onNext(String s) {
                // The loading indicator is stopped before the result callback, so the view handles
                // the result with no loading message showing.
                mView.stopLoading();
                mView.updateAnniversarySuc(s);
            }

            @Override
            protected void _onError(String message) {
                mView.stopLoading();
                mView.GetMineFail(message);
            }
        }));
    }

    /**
     * 获取纪念日
     *
     * @param map
     */
    public void getAnniversary(Map<String, String> map) {
        mRxManage.add(mModel.getAnniversary(map, new RxSubscriber<AnniverSaryListBean>(mContext) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading("正在加载,请稍后...");
            }

            @Override
            protected void _onNext(AnniverSaryListBean s) {
                mView.stopLoading();
                mView.GetAnniversarySuc(s);
            }

            @Override
            protected void _onError(String message) {
                mView.stopLoading();
                mView.GetMineFail(message);
            }
        }));
    }

    /**
     * 删除
     *
     * @param map
     */
    public void anniversaryDeleteById(Map<String, String> map) {
        mRxManage.add(mModel.anniversaryDeleteById(map, new RxSubscriber<String>(mContext) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading("正在加载,请稍后...");
            }

            @Override
            protected void _onNext(String s) {
                mView.stopLoading();
                // The server's String reply is passed through as is; this method does not remove
                // anything from the view's data.
                mView.AnniversaryDeleteByIdSuc(s);
            }

            @Override
            protected void _onError(String message) {
                mView.stopLoading();
                mView.GetMineFail(message);
            }
        }));
    }


}
