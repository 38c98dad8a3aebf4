/*
 * Runs the mine page's three requests through MineFragmentModel and turns each subscriber callback
 * into one MineFragmentView call. Every request shows the same loading text when it starts and
 * stops loading before its success or failure callback, so each request makes one showLoading and
 * one stopLoading call. The invite images are delivered through GetHomeBannerSuc.
 */
package com.melvario.fragment.mine.mvp;

import com.jiarui.base.baserx.RxSubscriber;
import com.jiarui.base.bases.BasePresenter;
import com.melvario.activity.login.LoginBean;
import com.melvario.fragment.mine.AnnounCementBean;

import java.util.List;
import java.util.Map;

/**
 * Connects the mine pages to MineFragmentModel. Each method starts one request and keeps it in mRxManage; a success goes to its
 * view callback after stopLoading, a failure to GetMineFail.
 */
public class MineFragmentPresenter extends BasePresenter<MineFragmentView, MineFragmentModel> {

    /**
     * setVM attaches the view and a fresh model; mModel, mView, mContext and mRxManage are
     * inherited from BasePresenter and used by every request below.
     */
    public MineFragmentPresenter(MineFragmentView view) {
        setVM(view, new MineFragmentModel());
    }

    //获取对应账户信息
    public void getByUserId(Map<String, String> map) {
        // Each call adds a new Subscription without cancelling an earlier one, so calling twice
        // leaves two requests running and shows the loading text twice.
        mRxManage.add(mModel.getByUserId(map, new RxSubscriber<LoginBean>(mContext) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading("正在加载,请稍后...");
            }

            @Override
            protected void _onNext(LoginBean result) {
                // Loading stops before the view callback, so a callback that starts another
                // request begins with no loading text left over.
                mView.stopLoading();
                mView.GetByUserIdSuc(result);
            }

            @Override
            protected void _onError(String e) {
                mView.stopLoading();
                // All three requests fail into this one callback, so the view cannot tell from the
                // message alone which request failed.
                mView.GetMineFail(e);
            }
        }));
    }

    //获取平台信息的广告列表
    public void getAdvertisementList(Map<String, String> map) {
        mRxManage.add(mModel.getAdvertisementList(map, new RxSubscriber<List<AnnounCementBean>>(mContext) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading("正在加载,请稍后...");
            }

            @Override
            protected void _onNext(List<AnnounCementBean> result) {
                mView.stopLoading();
                mView.GetAdvertisementListSuc(result);
            }

            @Override
            protected void _onError(String e) {
                mView.stopLoading();
                mView.GetMineFail(e);
            }
        }));
    }

    //获取邀请图片
    public void getInviteImg(Map<String, String> map) {
        mRxManage.add(mModel.getInviteImg(map, new RxSubscriber<List<String>>(mContext) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading("正在加载,请稍后...");
            }

            @Override
            protected void _onNext(List<String> result) {
                mView.stopLoading();
                // Invite images reach the view through GetHomeBannerSuc; MineFragmentView has no
                // callback named for them.
                mView.GetHomeBannerSuc(result);
            }

            @Override
            protected void _onError(String e) {
                mView.stopLoading();
                mView.GetMineFail(e);
            }
        }));
    }
}
