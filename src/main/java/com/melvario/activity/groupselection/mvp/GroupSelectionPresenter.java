/*
 * Drives the group selection screen's three requests. Each public method asks the model for data
 * with a map built by the caller and shows a loading message when the subscriber starts. On
 * success or error it stops loading, then hands the result or message to the view. Every
 * subscription goes into mRxManage. All three errors end in the same GetGroupSelectionFail
 * callback, so that callback alone does not tell the view which request failed.
 */
package com.melvario.activity.groupselection.mvp;

import com.jiarui.base.baserx.RxSubscriber;
import com.jiarui.base.bases.BasePresenter;
import com.melvario.activity.groupselection.GroupProductListBean;
import com.melvario.activity.groupselection.GroupTitleListBean;
import com.melvario.fragment.homefragment.HomeBanner;

import java.util.List;
import java.util.Map;

public class GroupSelectionPresenter extends BasePresenter<GroupSelectionView,GroupSelectionModel> {


    /**
     * The view and a fresh model go to setVM; the request methods below use mModel and mView.
     */
    public GroupSelectionPresenter(GroupSelectionView view) {
        setVM(view,new GroupSelectionModel());
    }

    //轮播数据
    public void getBannerList(Map<String,String> map){
        mRxManage.add(mModel.getBannerList(map, new RxSubscriber<HomeBanner>(mContext){
            @Override
            protected void _onNext(HomeBanner homeBanner) {
                // Loading is stopped before the data reaches the view, so the indicator is cleared
                // first.
                mView.stopLoading();
                mView.GetHomeBannerSuc(homeBanner);
            }

            @Override
            protected void _onError(String message) {
                mView.stopLoading();
                mView.GetGroupSelectionFail(message);
            }

            @Override
            public void onStart() {
                super.onStart();
                // super.onStart() runs first so the base subscriber's start handling is kept; the
                // loading text then shows before any result arrives.
                mView.showLoading("正在加载,请稍后...");
            }
        }));
    }

    public void getBannerProductList(Map<String,String> map){
        mRxManage.add(mModel.getBannerProductList(map, new RxSubscriber<GroupProductListBean>(mContext) {
            @Override
            protected void _onNext(GroupProductListBean groupTitleListBean) {
                mView.stopLoading();
                mView.GetGroupProductListSuc(groupTitleListBean);
            }

            @Override
            protected void _onError(String message) {
                mView.stopLoading();
                mView.GetGroupSelectionFail(message);
            }

            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading("正在加载,请稍后...");
            }
        }));
    }

    public void getBannerProductTitleList(Map<String,String> map){
        // The title request differs from the other two only in its list result type and its
        // success callback.
        mRxManage.add(mModel.getBannerProductTitleList(map, new RxSubscriber<List<GroupTitleListBean>>(mContext) {
            @Override
            protected void _onNext(List<GroupTitleListBean> groupTitleListBean) {
                mView.stopLoading();
                mView.GetBannerProductTitleListSuc(groupTitleListBean);
            }

            @Override
            protected void _onError(String message) {
                mView.stopLoading();
                mView.GetGroupSelectionFail(message);
            }

            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading("正在加载,请稍后...");
            }
        }));
    }
}
