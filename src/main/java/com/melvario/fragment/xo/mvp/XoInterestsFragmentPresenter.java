/*
 * Drives the xo screen. Each public method starts one request through XoInterestsFragmentModel and
 * turns its outcome into calls on XoInterestsFragmentView. Every request follows the same order:
 * showLoading in onStart, then stopLoading, then either the matching success callback or
 * GetMineFail. Each Subscription is added to mRxManage, which all requests share, and each request
 * uses the mView, mModel and mContext it gets from BasePresenter.
 */
package com.melvario.fragment.xo.mvp;

import com.jiarui.base.baserx.RxSubscriber;
import com.jiarui.base.bases.BasePresenter;
import com.melvario.fragment.xo.XoBargainingDetailsBean;
import com.melvario.fragment.xo.XoConsumerBargainingDetailsBean;
import com.melvario.fragment.xo.XoMainBodyBean;
import com.melvario.fragment.xo.XoPersonalBean;
import com.melvario.fragment.xo.XoProductSkuDetailsBean;

import java.util.List;
import java.util.Map;

public class XoInterestsFragmentPresenter extends BasePresenter<XoInterestsFragmentView, XoInterestsFragmentModel> {
    /**
     * Binds the given view to a new model through setVM. Each presenter therefore has its own
     * model instance, and mView and mModel are set before any request method can use them.
     */
    public XoInterestsFragmentPresenter(XoInterestsFragmentView mView) {
        setVM(mView, new XoInterestsFragmentModel());
    }

    public void xoRightInformation(Map<String, String> maps) {
        // The Subscription is registered in mRxManage rather than kept in a field, so the
        // presenter holds nothing per request.
        mRxManage.add(mModel.xoRightInformation(maps, new RxSubscriber<XoMainBodyBean>(mContext) {

            @Override
            public void onStart() {
                // super.onStart() runs first so that RxSubscriber's own start handling still
                // happens before the loading message appears.
                super.onStart();
                mView.showLoading("正在加载,请稍后...");
            }

            @Override
            protected void _onNext(XoMainBodyBean bean) {
                // Loading is stopped before the success callback, so the view has already left its
                // loading state when it handles the bean.
                mView.stopLoading();
                mView.XoRightInformationSuc(bean);
            }

            @Override
            protected void _onError(String message) {
                // Every request ends in GetMineFail on failure. The view gets only the message
                // text and cannot tell which call failed.
                mView.stopLoading();
                mView.GetMineFail(message);
            }
        }));
    }

    //客户
    public void xoRightConsumerInformation(Map<String, String> maps) {
        mRxManage.add(mModel.xoRightConsumerInformation(maps, new RxSubscriber<XoPersonalBean>(mContext) {

            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading("正在加载,请稍后...");
            }

            @Override
            protected void _onNext(XoPersonalBean bean) {
                mView.stopLoading();
                mView.XoRightConsumerInformationSuc(bean);
            }

            @Override
            protected void _onError(String message) {
                mView.stopLoading();
                mView.GetMineFail(message);
            }
        }));
    }

    //去砍价
    public void toBargaining(Map<String, String> maps) {
        // Same flow as the other requests, but the success value is a bare String that goes
        // straight to ToBargainingSuc.
        mRxManage.add(mModel.toBargaining(maps, new RxSubscriber<String>(mContext) {

            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading("正在加载,请稍后...");
            }

            @Override
            protected void _onNext(String bean) {
                mView.stopLoading();
                mView.ToBargainingSuc(bean);
            }

            @Override
            protected void _onError(String message) {
                mView.stopLoading();
                mView.GetMineFail(message);
            }
        }));
    }

    //获取砍价详情
    public void getBargainingDetailed(Map<String, String> maps) {
        mRxManage.add(mModel.getBargainingDetailed(maps, new RxSubscriber<XoBargainingDetailsBean>(mContext) {

            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading("正在加载,请稍后...");
            }

            @Override
            protected void _onNext(XoBargainingDetailsBean bean) {
                mView.stopLoading();
                mView.GetBargainingDetailedSuc(bean);
            }

            @Override
            protected void _onError(String message) {
                mView.stopLoading();
                mView.GetMineFail(message);
            }
        }));
    }

    //获取砍价详情
    public void getConsumerBargainingDetailed(Map<String, String> maps) {
        // The list goes to the view exactly as delivered. An empty list still reaches the success
        // callback, not GetMineFail, because nothing here checks its size.
        mRxManage.add(mModel.getConsumerBargainingDetailed(maps, new RxSubscriber<List<XoConsumerBargainingDetailsBean>>(mContext) {

            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading("正在加载,请稍后...");
            }

            @Override
            protected void _onNext(List<XoConsumerBargainingDetailsBean> bean) {
                mView.stopLoading();
                mView.GetConsumerBargainingDetailedSuc(bean);
            }

            @Override
            protected void _onError(String message) {
                mView.stopLoading();
                mView.GetMineFail(message);
            }
        }));
    }

    //获取商品sku
    public void getProductSkuDetailed(Map<String, String> maps) {
        // Like the consumer bargaining request, this passes the whole list to the view with no
        // filtering, sorting or null check.
        mRxManage.add(mModel.getProductSkuDetailed(maps, new RxSubscriber<List<XoProductSkuDetailsBean>>(mContext) {

            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading("正在加载,请稍后...");
            }

            @Override
            protected void _onNext(List<XoProductSkuDetailsBean> bean) {
                mView.stopLoading();
                mView.GetProductSkuDetailedSuc(bean);
            }

            @Override
            protected void _onError(String message) {
                mView.stopLoading();
                mView.GetMineFail(message);
            }
        }));
    }
}
