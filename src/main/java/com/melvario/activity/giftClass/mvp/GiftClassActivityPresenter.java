/*
 * Connects the gift-class screen to its model. Each public method starts one request with a
 * subscriber whose callbacks drive the view: onStart shows a loading message ("loading, please
 * wait"), _onNext stops the loading and hands the list to the matching success callback, and
 * _onError stops the loading and reports through GetMineFail. Every subscription is added to
 * mRxManage. All four requests share the one failure callback, so the view cannot tell from it
 * which request failed.
 */
package com.melvario.activity.giftClass.mvp;

import com.jiarui.base.baserx.RxSubscriber;
import com.jiarui.base.bases.BasePresenter;
import com.melvario.activity.giftClass.AllProductBean;
import com.melvario.activity.giftClass.ClassItemBean;
import com.melvario.activity.giftClass.HotProductBean;
import com.melvario.activity.giftClass.ListObjectBean;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class GiftClassActivityPresenter extends BasePresenter<GiftClassActivityView, GiftClassActivityModel> {
    public GiftClassActivityPresenter(GiftClassActivityView mView) {
        super();
        // Pairs the given view with a fresh model through setVM, and the request methods below use
        // mView and mModel.
        setVM(mView, new GiftClassActivityModel());
    }

    public void getHtProduct(Map<String,String> params){
        mRxManage.add(mModel.getHtProduct(params,new RxSubscriber<List<HotProductBean>>(mContext) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading("正在加载,请稍后...");
            }
            @Override
            protected void _onNext(List<HotProductBean> list) {
                mView.stopLoading();
                mView.GetHtProductSuc(list);
            }
            @Override
            protected void _onError(String message) {
                // Loading is stopped before the error is reported, as on the success path, so the
                // indicator comes down whichever way the request ends.
                mView.stopLoading();
                mView.GetMineFail(message);
            }
        }));
    }

    public void getTagList(Map<String,String> params){
        mRxManage.add(mModel.getTagList(params,new RxSubscriber<List<ListObjectBean>>(mContext) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading("正在加载,请稍后...");
            }
            @Override
            protected void _onNext(List<ListObjectBean> list) {
                mView.stopLoading();
                mView.GetTagListSuc(list);
            }
            @Override
            protected void _onError(String message) {
                mView.stopLoading();
                mView.GetMineFail(message);
            }
        }));
    }

    public void getTag(Map<String,String> params){
        mRxManage.add(mModel.getTag(params,new RxSubscriber<List<ClassItemBean>>(mContext) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading("正在加载,请稍后...");
            }
            @Override
            protected void _onNext(List<ClassItemBean> list) {
                mView.stopLoading();
                mView.GetTagSuc(list);
            }
            @Override
            protected void _onError(String message) {
                mView.stopLoading();
                mView.GetMineFail(message);
            }
        }));
    }

    /**
     * Takes a body that is already built, for example by GiftClassActivityModel.getRequestBody,
     * rather than a map like the other three methods.
     */
    public void getAllProduct(RequestBody  requestBody){
        mRxManage.add(mModel.getAllProduct(requestBody,new RxSubscriber<List<AllProductBean>>(mContext) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading("正在加载,请稍后...");
            }
            @Override
            protected void _onNext(List<AllProductBean> list) {
                mView.stopLoading();
                mView.GetAllProductSuc(list);
            }
            @Override
            protected void _onError(String message) {
                mView.stopLoading();
                mView.GetMineFail(message);
            }
        }));
    }
}
