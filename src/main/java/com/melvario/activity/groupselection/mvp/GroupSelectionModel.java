/*
 * Wraps three network requests for the group selection screen. Each method takes a parameter map
 * built by the caller, sends it through the service from Api.getInstance2(), runs the result
 * through RxHelper.handleResult, and subscribes the caller's subscriber. It returns the
 * Subscription so the caller can keep it.
 */
package com.melvario.activity.groupselection.mvp;

import com.jiarui.base.baserx.RxHelper;
import com.jiarui.base.baserx.RxSubscriber;
import com.jiarui.base.bases.BaseModel;
import com.melvario.activity.groupselection.GroupProductListBean;
import com.melvario.activity.groupselection.GroupTitleListBean;
import com.melvario.api.Api;
import com.melvario.fragment.homefragment.HomeBanner;

import java.util.List;
import java.util.Map;

import rx.Subscription;

public class GroupSelectionModel implements BaseModel {

    /*轮播数据*/
    Subscription getBannerList(Map<String, String> map, RxSubscriber<HomeBanner> rxSubscriber){
        // The presenter adds this returned Subscription to its mRxManage.
        return Api.getInstance2().service.getBannerList(map)
                .compose(RxHelper.handleResult())
                .subscribe(rxSubscriber);
    }

    /**
     * This follows the banner call but delivers a single GroupProductListBean.
     */
    Subscription getBannerProductList(Map<String, String> map, RxSubscriber<GroupProductListBean> rxSubscriber){
        return Api.getInstance2().service.getBannerProductList(map)
                .compose(RxHelper.handleResult())
                .subscribe(rxSubscriber);
    }

    /**
     * Unlike the other two, this one delivers a list of title beans.
     */
    Subscription getBannerProductTitleList(Map<String, String> map, RxSubscriber<List<GroupTitleListBean>> rxSubscriber){
        return Api.getInstance2().service.getBannerProductTitleList(map)
                .compose(RxHelper.handleResult())
                .subscribe(rxSubscriber);
    }
}
