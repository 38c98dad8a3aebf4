/*
 * Connects ProductDetailsView to ProductDetailsModel. Each public method starts a model request,
 * adds its Subscription to mRxManage and routes the outcome back to the view. Both requests show
 * the same loading message when they start. They stop it on success or failure, before reporting
 * the outcome to the view.
 */
package com.melvario.activity.productdetails.mvp;

import com.jiarui.base.baserx.RxSubscriber;
import com.jiarui.base.bases.BasePresenter;
import com.melvario.activity.productdetails.ProductDetailsBean;

import java.util.Map;

public class ProductDetailsPresenter extends BasePresenter<ProductDetailsView, ProductDetailsModel> {

    public ProductDetailsPresenter(ProductDetailsView mView) {
        // The mModel, mView, mContext and mRxManage fields used below are inherited from
        // BasePresenter; setVM pairs the given view with a new model.
        setVM(mView, new ProductDetailsModel());
    }

    public void getProductById(Map<String, String> params) {
        mRxManage.add(mModel.getProductById(params, new RxSubscriber<ProductDetailsBean>(mContext) {

            @Override
            public void onStart() {
                super.onStart();
                // The loading indicator is shown only after super.onStart(), and every path below
                // ends with stopLoading before the view callback.
                mView.showLoading("正在加载,请稍后...");
            }

            @Override
            protected void _onNext(ProductDetailsBean productDetailsBeans) {
                mView.stopLoading();
                mView.GetProductByIdSuc(productDetailsBeans);
            }

            @Override
            protected void _onError(String message) {
                mView.stopLoading();
                mView.GetProductDetailsFail(message);
            }
        }));
    }

    public void saveCollection(Map<String, String> params) {
        mRxManage.add(mModel.saveCollection(params, new RxSubscriber<String>(mContext) {

            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading("正在加载,请稍后...");
            }

            @Override
            protected void _onNext(String str) {
                mView.stopLoading();
                mView.SaveDeleteCollectionSuc(str);
            }

            @Override
            protected void _onError(String message) {
                mView.stopLoading();
                // A failed save is reported through GetProductDetailsFail, the same callback used
                // when loading the product fails.
                mView.GetProductDetailsFail(message);
            }
        }));
    }
}
