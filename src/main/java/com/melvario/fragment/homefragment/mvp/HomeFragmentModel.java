/*
 * Wraps each home-screen network request in one package-private method that takes the request
 * parameters as a string map and an RxSubscriber for the typed result. Every method follows the
 * same path: pick an Api instance, call the matching service endpoint, pass the stream through
 * RxHelper.handleResult() typed to the expected result, then subscribe the caller's subscriber and
 * return that Subscription. The model keeps no state of its own, so its methods can be called in
 * any order. The presenter in this package calls these methods and keeps each returned
 * Subscription.
 */
package com.melvario.fragment.homefragment.mvp;

import com.jiarui.base.baserx.RxHelper;
import com.jiarui.base.baserx.RxSubscriber;
import com.jiarui.base.bases.BaseModel;
import com.melvario.activity.bean.ProductBean;
import com.melvario.activity.giftClass.ListObjectBean;
import com.melvario.activity.login.LoginBean;
import com.melvario.activity.productdetails.ProductDetailsBean;
import com.melvario.api.Api;
import com.melvario.fragment.homefragment.AllActivityBean;
import com.melvario.fragment.homefragment.ChouJiangEntity;
import com.melvario.fragment.homefragment.HomeBanner;
import com.melvario.fragment.homefragment.HomeClass;
import com.melvario.fragment.homefragment.home.GetPBannerListBean;
import com.melvario.fragment.homefragment.home.HomeAnniversaryBean;
import com.melvario.fragment.homefragment.home.LuckDrawListBean;
import com.melvario.fragment.homefragment.home.OneLuckDrawBean;
import com.melvario.fragment.homefragment.update.AppUpdateBean;

import java.util.List;
import java.util.Map;

import rx.Subscription;

/**
 * Implements BaseModel with no fields. Its methods are package-private, so only classes in
 * com.melvario.fragment.homefragment.mvp can reach them.
 */
public class HomeFragmentModel implements BaseModel {


    /**
     * The explicit type argument on handleResult fixes what the subscriber receives, here
     * HomeBanner. The presenter reuses this one endpoint for three different home sections.
     */
    Subscription getBannerList(Map<String, String> map, RxSubscriber<HomeBanner> subscriber) {
        return Api.getInstance().service.getBannerList(map)
                .compose(RxHelper.<HomeBanner>handleResult())
                .subscribe(subscriber);
    }

    /**
     * One of four requests, with getAllActivity, getGroupBuy and getConsumerXo, that go through
     * Api.getInstance2() rather than Api.getInstance(). Keep that choice when moving or copying a
     * request.
     */
    Subscription getAllCates(Map<String, String> map, RxSubscriber<HomeClass> subscriber) {
        return Api.getInstance2().service.getAllCates(map)
                .compose(RxHelper.<HomeClass>handleResult())
                .subscribe(subscriber);
    }

    /**
     * Also on Api.getInstance2(). The subscriber receives a List of AllActivityBean.
     */
    Subscription getAllActivity(Map<String, String> map, RxSubscriber<List<AllActivityBean>> subscriber) {
        return Api.getInstance2().service.getAllActivity(map)
                .compose(RxHelper.<List<AllActivityBean>>handleResult())
                .subscribe(subscriber);
    }

    Subscription getHotTopProduct(Map<String, String> map, RxSubscriber<List<ProductBean>> subscriber) {
        return Api.getInstance().service.getHotTopProduct(map)
                .compose(RxHelper.<List<ProductBean>>handleResult())
                .subscribe(subscriber);
    }

    /**
     * Returns the same LoginBean type as getMemberInfo but calls a different service endpoint.
     */
    Subscription getByUserId(Map<String, String> map, RxSubscriber<LoginBean> subscriber) {
        return Api.getInstance().service.getByUserId(map)
                .compose(RxHelper.<LoginBean>handleResult())
                .subscribe(subscriber);
    }

    Subscription getProductById(Map<String, String> map, RxSubscriber<ProductDetailsBean> subscriber) {
        return Api.getInstance().service.getProductById(map)
                .compose(RxHelper.<ProductDetailsBean>handleResult())
                .subscribe(subscriber);
    }

    /**
     * Api.getInstance2() again, with a ChouJiangEntity result.
     */
    Subscription getGroupBuy(Map<String, String> map, RxSubscriber<ChouJiangEntity> subscriber) {
        return Api.getInstance2().service.getGroupBuy(map)
                .compose(RxHelper.<ChouJiangEntity>handleResult())
                .subscribe(subscriber);
    }

    /**
     * The result arrives as a plain String, like getLuckDrawCount and
     * updateConsumerRegistrationId. Any parsing of it is left to whoever receives it.
     */
    Subscription getConsumerXo(Map<String, String> map, RxSubscriber<String> subscriber) {
        return Api.getInstance2().service.getConsumerXo(map)
                .compose(RxHelper.<String>handleResult())
                .subscribe(subscriber);
    }

    Subscription getPBannerList(Map<String, String> map, RxSubscriber<List<GetPBannerListBean>> subscriber) {
        return Api.getInstance().service.getPBannerList(map)
                .compose(RxHelper.<List<GetPBannerListBean>>handleResult())
                .subscribe(subscriber);
    }

    Subscription getTagList(Map<String, String> map, RxSubscriber<List<ListObjectBean>> subscriber) {
        return Api.getInstance().service.getTagList(map)
                .compose(RxHelper.<List<ListObjectBean>>handleResult())
                .subscribe(subscriber);
    }

    Subscription getAllAnniversary(Map<String, String> map, RxSubscriber<HomeAnniversaryBean> subscriber) {
        return Api.getInstance().service.getAllAnniversary(map)
                .compose(RxHelper.<HomeAnniversaryBean>handleResult())
                .subscribe(subscriber);
    }

    Subscription getLuckDrawList(Map<String, String> map, RxSubscriber<List<LuckDrawListBean>> subscriber) {
        return Api.getInstance().service.getLuckDrawList(map)
                .compose(RxHelper.<List<LuckDrawListBean>>handleResult())
                .subscribe(subscriber);
    }

    Subscription getOneLuckDraw(Map<String, String> map, RxSubscriber<OneLuckDrawBean> subscriber) {
        return Api.getInstance().service.getOneLuckDraw(map)
                .compose(RxHelper.<OneLuckDrawBean>handleResult())
                .subscribe(subscriber);
    }

    Subscription getLuckDrawCount(Map<String, String> map, RxSubscriber<String > subscriber) {
        return Api.getInstance().service.getLuckDrawCount(map)
                .compose(RxHelper.<String >handleResult())
                .subscribe(subscriber);
    }

    /**
     * It sends an update, yet it follows the same pattern as the reads, with a String result.
     */
    Subscription updateConsumerRegistrationId(Map<String, String> map, RxSubscriber<String> subscriber) {
        return Api.getInstance().service.updateConsumerRegistrationId(map)
                .compose(RxHelper.<String>handleResult())
                .subscribe(subscriber);
    }

    Subscription getNewRevision(Map<String, String> map, RxSubscriber<AppUpdateBean> subscriber) {
        return Api.getInstance().service.getNewRevision(map)
                .compose(RxHelper.<AppUpdateBean>handleResult())
                .subscribe(subscriber);
    }

    /**
     * Same LoginBean result as getByUserId; the presenter routes both to one view callback.
     */
    Subscription getMemberInfo(Map<String, String> map, RxSubscriber<LoginBean> subscriber) {
        return Api.getInstance().service.getMemberInfo(map)
                .compose(RxHelper.<LoginBean>handleResult())
                .subscribe(subscriber);
    }
}
