/*
 * Connects BrandDetailsActivityView to BrandDetailsActivityModel. getBrandList starts the request
 * and shows a loading dialog when the subscriber starts. It then hides the dialog and passes
 * either the bean or the error message to the view.
 */
package com.melvario.activity.branddetails.mvp;

import com.jiarui.base.baserx.RxSubscriber;
import com.jiarui.base.bases.BasePresenter;
import com.melvario.activity.branddetails.BrandDetailsBean;

import java.util.Map;

public class BrandDetailsActivityPresenter extends BasePresenter<BrandDetailsActivityView, BrandDetailsActivityModel> {

    public BrandDetailsActivityPresenter(BrandDetailsActivityView view) {
        setVM(view, new BrandDetailsActivityModel());
    }

    public void getBrandList(Map<String, String> map) {
        // The subscription is kept in mRxManage rather than dropped.
        mRxManage.add(mModel.getBrandList(map, new RxSubscriber<BrandDetailsBean>(mContext) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading("正在加载,请稍后...");
            }

            @Override
            protected void _onNext(BrandDetailsBean bean) {
                // Loading is stopped in both callbacks, so the dialog closes on success and on
                // error alike.
                mView.stopLoading();
                mView.GetBrandListSuc(bean);
            }

            @Override
            protected void _onError(String message) {
                mView.stopLoading();
                mView.GetMineFail(message);
            }
        }));
    }
}
