/*
 * Runs the model's two requests for a ColonelView and routes the results back. Each request shows
 * a loading message when it starts, stops it on success or error, and hands the data to the
 * matching view callback, while both failures go to the same GetGroupSelectionFail callback. Every
 * Subscription is added to mRxManage.
 */
package com.melvario.activity.colonel.mvp;

import com.jiarui.base.baserx.RxSubscriber;
import com.jiarui.base.bases.BasePresenter;
import com.melvario.activity.colonel.ColonelBean;
import com.melvario.activity.colonel.ColonelHighestRewardBean;

import java.util.List;
import java.util.Map;

public class ColonelPresenter extends BasePresenter<ColonelView, ColonelModel> {
    public ColonelPresenter(ColonelView view) {
        // The requests below read mModel and mView, so this pairing with a new ColonelModel is
        // done in the constructor.
        setVM(view, new ColonelModel());
    }

    public void getTeamLeaderList(Map<String, String> map) {
        mRxManage.add(mModel.getTeamLeaderList(map, new RxSubscriber<List<ColonelBean>>(mContext) {
            @Override
            public void onStart() {
                // The base start logic runs before the loading message is shown.
                super.onStart();
                mView.showLoading("正在加载,请稍后...");
            }

            @Override
            protected void _onNext(List<ColonelBean> data) {
                mView.stopLoading();
                mView.GetTeamLeaderList(data);
            }

            @Override
            protected void _onError(String message) {
                mView.stopLoading();
                mView.GetGroupSelectionFail(message);
            }
        }));
    }

    public void getRewardTopList(Map<String, String> map) {
        mRxManage.add(mModel.getRewardTopList(map, new RxSubscriber<List<ColonelHighestRewardBean>>(mContext) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading("正在加载,请稍后...");
            }

            @Override
            protected void _onNext(List<ColonelHighestRewardBean> rewardBeans) {
                mView.stopLoading();
                mView.GetRewardTopListSuc(rewardBeans);
            }

            @Override
            protected void _onError(String message) {
                mView.stopLoading();
                // Same failure callback as the team leader request, so the view cannot tell which
                // request failed from the call alone.
                mView.GetGroupSelectionFail(message);
            }
        }));
    }
}
