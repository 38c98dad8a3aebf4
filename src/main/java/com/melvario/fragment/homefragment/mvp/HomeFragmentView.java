/*
 * Declares the callbacks the home presenter uses to hand back results: one success method per
 * request plus the shared GetHomeFail. showLoading and stopLoading are reached on this type
 * through BaseView. Only GetHomeTabSuc and GetHomeClassSuc(HomeBanner) have empty default bodies,
 * so every implementer must supply all the other methods, including those the presenter never
 * calls.
 */
package com.melvario.fragment.homefragment.mvp;

import com.jiarui.base.bases.BaseView;
import com.melvario.activity.bean.ProductBean;
import com.melvario.activity.giftClass.ListObjectBean;
import com.melvario.activity.login.LoginBean;
import com.melvario.activity.productdetails.InGroupBean;
import com.melvario.activity.productdetails.ProductDetailsBean;
import com.melvario.fragment.homefragment.AllActivityBean;
import com.melvario.fragment.homefragment.ChouJiangEntity;
import com.melvario.fragment.homefragment.HomeBanner;
import com.melvario.fragment.homefragment.HomeClass;
import com.melvario.fragment.homefragment.XoRandom;
import com.melvario.fragment.homefragment.home.GetPBannerListBean;
import com.melvario.fragment.homefragment.home.GetPBannerSListBean;
import com.melvario.fragment.homefragment.home.HomeAnniversaryBean;
import com.melvario.fragment.homefragment.home.LuckDrawListBean;
import com.melvario.fragment.homefragment.home.OneLuckDrawBean;
import com.melvario.fragment.homefragment.update.AppUpdateBean;

import java.util.List;

/**
 * Callbacks for the home screen. Each success method matches one presenter request. Several of
 * them (GetSelectByIdSuc, GetXoRandomSuc, GetQuickGroupBuyXoSuc, GetPBannerSListSuc) are never
 * called by HomeFragmentPresenter.
 */
public interface HomeFragmentView extends BaseView {
    /**
     * Reached from getBannerList whenever type is neither 2 nor 3, including the one-argument
     * form, which passes 1.
     */
    void GetHomeBannerSuc(HomeBanner homeBanner);

    /**
     * Called by getAllCates. It overloads the default GetHomeClassSuc(HomeBanner) below, and Java
     * picks between them by the argument's static type.
     */
    void GetHomeClassSuc(HomeClass homeClass);

    /**
     * The function shortcuts of the older home page (getBannerList type 2); only HomeFragment
     * shows them.
     */
    default void GetHomeTabSuc(HomeBanner homeBanner) {
    }

    /**
     * The brand section of the older home page (getBannerList type 3); only HomeFragment shows it.
     */
    default void GetHomeClassSuc(HomeBanner homeBanner) {
    }

    void GetAllActivitySuc(List<AllActivityBean> allActivityBeanList);

    void GetHotTopProductSuc(List<ProductBean> newsListBeanList);

    /**
     * Receives the answers from both getByUserId and getMemberInfo.
     */
    void GetByUserIdSuc(LoginBean loginBean);

    void GetProductByIdSuc(ProductDetailsBean productDetailsBean);

    void GetSelectByIdSuc(InGroupBean inGroupBean);

    void GetGroupBuySuc(ChouJiangEntity chouJiangEntity);

    /**
     * Gets the raw String that the request returns.
     */
    void GetConsumerXoSuc(String s);

    void GetXoRandomSuc(List<XoRandom> xoRandomList);

    void GetQuickGroupBuyXoSuc(String s);

    void GetPBannerListSuc(List<GetPBannerListBean> getPBannerListBeanList);

    void GetPBannerSListSuc(GetPBannerSListBean getPBannerSListBeans);

    void GetTagListSuc(List<ListObjectBean> giftClassTagsBeen);

    void GetAllAnniversarySuc(HomeAnniversaryBean homeAnniversaryBean);

    void GetLuckDrawListSuc(List<LuckDrawListBean> luckDrawListBeanList);

    void GetOneLuckDrawSuc(OneLuckDrawBean oneLuckDrawBean);

    void UpdateConsumerRegistrationIdSuc(String s);

    void GetLuckDrawCountSuc(String s);

    /**
     * Every presenter error path calls this after stopLoading, whatever request failed.
     */
    void GetHomeFail(String msg);

    void GetNewRevisionSuc(AppUpdateBean appUpdateBean);
}
