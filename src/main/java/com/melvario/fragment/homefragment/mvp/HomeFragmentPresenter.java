/*
 * Turns each home-screen request into a model call and routes the outcome to one HomeFragmentView
 * callback. Every public method builds an RxSubscriber that shows a loading message in onStart. In
 * both _onNext and _onError it calls stopLoading first, then forwards the result to a
 * request-specific success callback or, on any error, to the shared GetHomeFail. The Subscription
 * the model returns is added to mRxManage from the base presenter, so requests made in parallel
 * are all held there. Nothing orders them, and the callbacks arrive in whatever order the answers
 * do. The view and model are fixed once by the constructor.
 */
package com.melvario.fragment.homefragment.mvp;

import com.jiarui.base.baserx.RxSubscriber;
import com.jiarui.base.bases.BasePresenter;
import com.melvario.activity.bean.ProductBean;
import com.melvario.activity.giftClass.ListObjectBean;
import com.melvario.activity.login.LoginBean;
import com.melvario.activity.productdetails.ProductDetailsBean;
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

public class HomeFragmentPresenter extends BasePresenter<HomeFragmentView, HomeFragmentModel> {
    public HomeFragmentPresenter(HomeFragmentView homeFragmentView) {
        // Hands the view and a newly created model to the base class; the methods below reach them
        // as mView and mModel. Each presenter therefore owns its own model instance.
        setVM(homeFragmentView, new HomeFragmentModel());
    }

    /**
     * Shortcut for the carousel. Type 1 falls through to the final else in the two-argument
     * version and reaches GetHomeBannerSuc.
     */
    public void getBannerList(Map<String, String> map) {
        getBannerList(map, 1);
    }

    /**
     * The older home page asks for several tag sections through this one request; type says which
     * callback gets the answer: 1 the carousel (GetHomeBannerSuc), 2 the function shortcuts
     * (GetHomeTabSuc), 3 the brand section (GetHomeClassSuc).
     */
    public void getBannerList(Map<String, String> map, final int type) {
        // The Subscription the model returns is added to mRxManage, so it is kept with the
        // presenter's other pending requests instead of being dropped.
        mRxManage.add(mModel.getBannerList(map, new RxSubscriber<HomeBanner>(mContext) {
            @Override
            public void onStart() {
                super.onStart();
                // onStart runs when the subscription begins, before any answer, so the message
                // appears as soon as the request is made. super.onStart() keeps the base
                // subscriber's own start work.
                mView.showLoading("正在加载,请稍后...");
            }

            @Override
            protected void _onNext(HomeBanner homeBanner) {
                // Loading is dismissed before the view callback runs, so it is already gone even
                // if that callback throws. Each request shows and stops loading on its own. When
                // several run at once, the first answer to arrive calls stopLoading while the
                // others are still pending.
                mView.stopLoading();
                // Any type other than 2 or 3 lands in the final else: type 1, or an unexpected 5,
                // both call GetHomeBannerSuc.
                if (type == 2) {
                    mView.GetHomeTabSuc(homeBanner);
                } else if (type == 3) {
                    // Resolves to the GetHomeClassSuc(HomeBanner) overload by argument type, not
                    // the HomeClass overload that getAllCates uses.
                    mView.GetHomeClassSuc(homeBanner);
                } else {
                    mView.GetHomeBannerSuc(homeBanner);
                }
            }

            @Override
            protected void _onError(String message) {
                mView.stopLoading();
                // Every request in this presenter reports errors through this one callback. The
                // message text is therefore the only hint as to which request failed.
                mView.GetHomeFail(message);
            }
        }));
    }

    /**
     * Its answer goes to GetHomeClassSuc(HomeClass), the same method name that getBannerList type
     * 3 calls with a HomeBanner.
     */
    public void getAllCates(Map<String, String> map) {
        mRxManage.add(mModel.getAllCates(map, new RxSubscriber<HomeClass>(mContext) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading("正在加载,请稍后...");
            }

            @Override
            protected void _onNext(HomeClass homeClass) {
                mView.stopLoading();
                mView.GetHomeClassSuc(homeClass);
            }

            @Override
            protected void _onError(String message) {
                mView.stopLoading();
                mView.GetHomeFail(message);
            }
        }));
    }

    /**
     * Hands the list to GetAllActivitySuc as received; no empty or null check happens here.
     */
    public void getAllActivity(Map<String, String> map) {
        mRxManage.add(mModel.getAllActivity(map, new RxSubscriber<List<AllActivityBean>>(mContext) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading("正在加载,请稍后...");
            }

            @Override
            protected void _onNext(List<AllActivityBean> list) {
                mView.stopLoading();
                mView.GetAllActivitySuc(list);
            }

            @Override
            protected void _onError(String message) {
                mView.stopLoading();
                mView.GetHomeFail(message);
            }
        }));
    }

    /**
     * Same pattern; the product list goes to GetHotTopProductSuc.
     */
    public void getHotTopProduct(Map<String, String> map) {
        mRxManage.add(mModel.getHotTopProduct(map, new RxSubscriber<List<ProductBean>>(mContext) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading("正在加载,请稍后...");
            }

            @Override
            protected void _onNext(List<ProductBean> newsListBeanList) {
                mView.stopLoading();
                mView.GetHotTopProductSuc(newsListBeanList);
            }

            @Override
            protected void _onError(String message) {
                mView.stopLoading();
                mView.GetHomeFail(message);
            }
        }));
    }

    /**
     * This method and getMemberInfo both deliver through GetByUserIdSuc, so the callback alone
     * does not tell the view which of the two answered.
     */
    public void getByUserId(Map<String, String> map) {
        mRxManage.add(mModel.getByUserId(map, new RxSubscriber<LoginBean>(mContext) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading("正在加载,请稍后...");
            }

            @Override
            protected void _onNext(LoginBean loginBean) {
                mView.stopLoading();
                mView.GetByUserIdSuc(loginBean);
            }

            @Override
            protected void _onError(String message) {
                mView.stopLoading();
                mView.GetHomeFail(message);
            }
        }));
    }

    /**
     * Forwards the product details to GetProductByIdSuc. Errors share GetHomeFail like every other
     * request.
     */
    public void getProductById(Map<String, String> map) {
        mRxManage.add(mModel.getProductById(map, new RxSubscriber<ProductDetailsBean>(mContext) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading("正在加载,请稍后...");
            }

            @Override
            protected void _onNext(ProductDetailsBean productDetailsBean) {
                mView.stopLoading();
                mView.GetProductByIdSuc(productDetailsBean);
            }

            @Override
            protected void _onError(String message) {
                mView.stopLoading();
                mView.GetHomeFail(message);
            }
        }));
    }

    /**
     * Delivers the ChouJiangEntity through GetGroupBuySuc.
     */
    public void getGroupBuy(Map<String, String> map) {
        mRxManage.add(mModel.getGroupBuy(map, new RxSubscriber<ChouJiangEntity>(mContext) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading("正在加载,请稍后...");
            }

            @Override
            protected void _onNext(ChouJiangEntity chouJiangEntity) {
                mView.stopLoading();
                mView.GetGroupBuySuc(chouJiangEntity);
            }

            @Override
            protected void _onError(String message) {
                mView.stopLoading();
                mView.GetHomeFail(message);
            }
        }));
    }

    /**
     * The String answer goes to GetConsumerXoSuc unparsed.
     */
    public void getConsumerXo(Map<String, String> map) {
        mRxManage.add(mModel.getConsumerXo(map, new RxSubscriber<String>(mContext) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading("正在加载,请稍后...");
            }

            @Override
            protected void _onNext(String s) {
                mView.stopLoading();
                mView.GetConsumerXoSuc(s);
            }

            @Override
            protected void _onError(String message) {
                mView.stopLoading();
                mView.GetHomeFail(message);
            }
        }));
    }

    /**
     * Feeds GetPBannerListSuc; GetPBannerSListSuc on the view is not reached from this presenter.
     */
    public void getPBannerList(Map<String, String> map) {
        mRxManage.add(mModel.getPBannerList(map, new RxSubscriber<List<GetPBannerListBean>>(mContext) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading("正在加载,请稍后...");
            }

            @Override
            protected void _onNext(List<GetPBannerListBean> getPBannerListBeanList) {
                mView.stopLoading();
                mView.GetPBannerListSuc(getPBannerListBeanList);
            }

            @Override
            protected void _onError(String message) {
                mView.stopLoading();
                mView.GetHomeFail(message);
            }
        }));
    }

    /**
     * Delivers the tag list to GetTagListSuc.
     */
    public void getTagList(Map<String, String> map) {
        mRxManage.add(mModel.getTagList(map, new RxSubscriber<List<ListObjectBean>>(mContext) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading("正在加载,请稍后...");
            }

            @Override
            protected void _onNext(List<ListObjectBean> giftClassTagsBeen) {
                mView.stopLoading();
                mView.GetTagListSuc(giftClassTagsBeen);
            }

            @Override
            protected void _onError(String message) {
                mView.stopLoading();
                mView.GetHomeFail(message);
            }
        }));
    }

    /**
     * Delivers the anniversary data to GetAllAnniversarySuc.
     */
    public void getAllAnniversary(Map<String, String> map) {
        mRxManage.add(mModel.getAllAnniversary(map, new RxSubscriber<HomeAnniversaryBean>(mContext) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading("正在加载,请稍后...");
            }

            @Override
            protected void _onNext(HomeAnniversaryBean homeAnniversaryBean) {
                mView.stopLoading();
                mView.GetAllAnniversarySuc(homeAnniversaryBean);
            }

            @Override
            protected void _onError(String message) {
                mView.stopLoading();
                mView.GetHomeFail(message);
            }
        }));
    }

    /**
     * Delivers the draw list to GetLuckDrawListSuc.
     */
    public void getLuckDrawList(Map<String, String> map) {
        mRxManage.add(mModel.getLuckDrawList(map, new RxSubscriber<List<LuckDrawListBean>>(mContext) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading("正在加载,请稍后...");
            }

            @Override
            protected void _onNext(List<LuckDrawListBean> luckDrawListBeanList) {
                mView.stopLoading();
                mView.GetLuckDrawListSuc(luckDrawListBeanList);
            }

            @Override
            protected void _onError(String message) {
                mView.stopLoading();
                mView.GetHomeFail(message);
            }
        }));
    }

    /**
     * Delivers the single draw to GetOneLuckDrawSuc.
     */
    public void getOneLuckDraw(Map<String, String> map) {
        mRxManage.add(mModel.getOneLuckDraw(map, new RxSubscriber<OneLuckDrawBean>(mContext) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading("正在加载,请稍后...");
            }

            @Override
            protected void _onNext(OneLuckDrawBean oneLuckDrawBean) {
                mView.stopLoading();
                mView.GetOneLuckDrawSuc(oneLuckDrawBean);
            }

            @Override
            protected void _onError(String message) {
                mView.stopLoading();
                mView.GetHomeFail(message);
            }
        }));
    }

    /**
     * The count comes back as a String and reaches GetLuckDrawCountSuc unconverted.
     */
    public void getLuckDrawCount(Map<String, String> map) {
        mRxManage.add(mModel.getLuckDrawCount(map, new RxSubscriber<String >(mContext) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading("正在加载,请稍后...");
            }

            @Override
            protected void _onNext(String  s) {
                mView.stopLoading();
                mView.GetLuckDrawCountSuc(s);
            }

            @Override
            protected void _onError(String message) {
                mView.stopLoading();
                mView.GetHomeFail(message);
            }
        }));
    }

    /**
     * Shows the same loading message as the read requests even though it sends an update. Success
     * goes to UpdateConsumerRegistrationIdSuc.
     */
    public void updateConsumerRegistrationId(Map<String, String> map) {
        mRxManage.add(mModel.updateConsumerRegistrationId(map, new RxSubscriber<String>(mContext) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading("正在加载,请稍后...");
            }

            @Override
            protected void _onNext(String s) {
                mView.stopLoading();
                mView.UpdateConsumerRegistrationIdSuc(s);
            }

            @Override
            protected void _onError(String message) {
                mView.stopLoading();
                mView.GetHomeFail(message);
            }
        }));
    }

    /**
     * The update check goes to GetNewRevisionSuc. If it fails, the view gets the same GetHomeFail
     * as the page-content requests.
     */
    public void getNewRevision(Map<String, String> map) {
        mRxManage.add(mModel.getNewRevision(map, new RxSubscriber<AppUpdateBean>(mContext) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading("正在加载,请稍后...");
            }

            @Override
            protected void _onNext(AppUpdateBean appUpdateBean) {
                mView.stopLoading();
                mView.GetNewRevisionSuc(appUpdateBean);
            }

            @Override
            protected void _onError(String message) {
                mView.stopLoading();
                mView.GetHomeFail(message);
            }
        }));
    }

    public void getMemberInfo(Map<String, String> map) {
        mRxManage.add(mModel.getMemberInfo(map, new RxSubscriber<LoginBean>(mContext) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading("正在加载,请稍后...");
            }

            @Override
            protected void _onNext(LoginBean loginBean) {
                mView.stopLoading();
                // Reuses GetByUserIdSuc rather than a callback of its own, so a view handling that
                // callback handles the answers to both requests.
                mView.GetByUserIdSuc(loginBean);
            }

            @Override
            protected void _onError(String message) {
                mView.stopLoading();
                mView.GetHomeFail(message);
            }
        }));
    }
}
