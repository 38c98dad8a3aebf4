/*
 * Drives the New Year screen's five data requests. Each public method calls the matching
 * NewYearModel method with a new RxSubscriber built on mContext and stores the returned
 * Subscription in mRxManage. When the request starts, the view shows a loading message. On
 * success, loading stops and the result goes to the matching NewYearView callback. On error,
 * loading stops and the message goes to GetMineFail. If requests overlap, the first one to finish
 * calls stopLoading while the others are still pending.
 */
package com.melvario.activity.newyear.mvp;

import com.jiarui.base.baserx.RxSubscriber;
import com.jiarui.base.bases.BasePresenter;
import com.melvario.activity.newyear.BonusPoolDataBean;
import com.melvario.activity.newyear.CardLeaderboardBean;
import com.melvario.activity.newyear.RemainingCardsBean;
import com.melvario.activity.newyear.SetCardBean;
import com.melvario.activity.newyear.WinningByBean;

import java.util.List;
import java.util.Map;

public class NewYearPresenter  extends BasePresenter<NewYearView,NewYearModel> {


    public NewYearPresenter(NewYearView view) {
        // setVM pairs the given view with a new model, and every request method below works
        // through that pair via mView and mModel.
        setVM(view, new NewYearModel());
    }
    /**
     * 奖池排行榜
     */
    public void getPokerRank(Map<String, String> map) {
        // The Subscription goes into mRxManage along with every other request this presenter
        // starts.
        mRxManage.add(mModel.getPokerRank(map, new RxSubscriber<List<CardLeaderboardBean>>(mContext) {
            @Override
            public void onStart() {
                // super.onStart() runs before the loading message so that RxSubscriber's own start
                // handling still happens.
                super.onStart();
                mView.showLoading("正在加载,请稍后...");
            }

            @Override
            protected void _onNext(List<CardLeaderboardBean> data) {
                // Loading is hidden before the data is delivered, so the view's handler runs with
                // the indicator already gone.
                mView.stopLoading();
                mView.GetPokerRank(data);
            }

            @Override
            protected void _onError(String message) {
                mView.stopLoading();
                // All five requests report failure through GetMineFail, so the view can tell them
                // apart only by the message text.
                mView.GetMineFail(message);
            }
        }));
    }

    /**
     * 获取奖池数据
     */
    public void getPoolData(Map<String, String> map) {
        // This follows the same start, success and error steps as getPokerRank, but carries a
        // single pool-data object.
        mRxManage.add(mModel.getPoolData(map, new RxSubscriber<BonusPoolDataBean>(mContext) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading("正在加载,请稍后...");
            }

            @Override
            protected void _onNext(BonusPoolDataBean data) {
                mView.stopLoading();
                mView.GetPoolData(data);
            }

            @Override
            protected void _onError(String message) {
                mView.stopLoading();
                mView.GetMineFail(message);
            }
        }));
    }

    /**
     * 获取剩余卡片
     */
    public void getAllPokerPool(Map<String, String> map) {
        // Successful results go to GetAllPokerPool as a list of remaining cards.
        mRxManage.add(mModel.getAllPokerPool(map, new RxSubscriber<List<RemainingCardsBean>>(mContext) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading("正在加载,请稍后...");
            }

            @Override
            protected void _onNext(List<RemainingCardsBean> data) {
                mView.stopLoading();
                mView.GetAllPokerPool(data);
            }

            @Override
            protected void _onError(String message) {
                mView.stopLoading();
                mView.GetMineFail(message);
            }
        }));
    }

    /**
     * 获取拼手气剩余卡
     */
    public void getNiuGroupBuy(Map<String, String> map) {

        // This request's success handler passes its SetCardBean list to GetNiuGroupBuy.
        mRxManage.add(mModel.getNiuGroupBuy(map, new RxSubscriber<List<SetCardBean>>(mContext) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading("正在加载,请稍后...");
            }

            @Override
            protected void _onNext(List<SetCardBean> data) {
                mView.stopLoading();
                mView.GetNiuGroupBuy(data);
            }

            @Override
            protected void _onError(String message) {
                mView.stopLoading();
                mView.GetMineFail(message);
            }
        }));
    }

    /**
     * 获取牛卡乐吧中奖数据
     */
    public void getNiuLbData(Map<String, String> map) {
        // This request delivers one WinningByBean to GetNiuLbData, and its errors share
        // GetMineFail like the others.
        mRxManage.add(mModel.getNiuLbData(map, new RxSubscriber<WinningByBean>(mContext) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading("正在加载,请稍后...");
            }

            @Override
            protected void _onNext(WinningByBean data) {
                mView.stopLoading();
                mView.GetNiuLbData(data);
            }

            @Override
            protected void _onError(String message) {
                mView.stopLoading();
                mView.GetMineFail(message);
            }
        }));
    }

}
