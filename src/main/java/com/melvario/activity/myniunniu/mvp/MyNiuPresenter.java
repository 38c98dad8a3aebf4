/*
 * Connects MyNiuView to MyNiuModel. Each public method passes its parameter map to the model
 * method of the same name and wraps the view in an RxSubscriber built with mContext. Every
 * subscriber shows the same loading message on start. On both success and failure it calls
 * stopLoading before handing the result or the error text to the view, so the indicator is cleared
 * either way. Each returned Subscription is added to mRxManage. Failures go to GetMineFail, except
 * for isToComposeNiu, whose failures go to IsToComposeNiuFail.
 */
package com.melvario.activity.myniunniu.mvp;

import com.jiarui.base.baserx.RxSubscriber;
import com.jiarui.base.bases.BasePresenter;
import com.melvario.activity.myniunniu.AllUserCardsBean;
import com.melvario.activity.myniunniu.SyntheticNiuniuBean;
import com.melvario.activity.myniunniu.UserLotteryRecord;
import com.melvario.activity.newyear.CarveRecordBean;
import com.melvario.activity.newyear.WinningByBean;

import java.util.List;
import java.util.Map;

public class MyNiuPresenter extends BasePresenter<MyNiuView,MyNiuModel> {

    /**
     * Each presenter builds its own MyNiuModel and passes it to setVM together with the view.
     */
    public MyNiuPresenter(MyNiuView mView) {
        setVM(mView, new MyNiuModel());
    }
    /**
     * 获取消费者的奖池
     */
    public void getConsumerNiuPool(Map<String, String> params) {
        mRxManage.add(mModel.getConsumerNiuPool( params,new RxSubscriber<List<CarveRecordBean>>(mContext) {

            @Override
            public void onStart() {
                super.onStart();
                // super.onStart() runs first so that whatever RxSubscriber does on start is not
                // skipped. Then the loading indicator is shown.
                mView.showLoading("正在加载,请稍后...");
            }

            @Override
            protected void _onNext(List<CarveRecordBean> mine) {
                // Loading is stopped before the list is handed over. The list is passed on as
                // received, with no null or empty check, so the view has to cope with an empty
                // list.
                mView.stopLoading();
                mView.GetConsumerNiuPool(mine);
            }

            @Override
            protected void _onError(String message) {
                mView.stopLoading();
                mView.GetMineFail(message);
            }
        }));
    }
    /**
     * 获取消费者的牌
     */
    public void getConsumerPoker(Map<String, String> params) {
        mRxManage.add(mModel.getConsumerPoker( params,new RxSubscriber<List<AllUserCardsBean>>(mContext) {

            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading("正在加载,请稍后...");
            }

            @Override
            protected void _onNext(List<AllUserCardsBean> mine) {
                mView.stopLoading();
                mView.GetConsumerPoker(mine);
            }

            @Override
            protected void _onError(String message) {
                mView.stopLoading();
                mView.GetMineFail(message);
            }
        }));
    }
    /**
     * 获取抽卡记录
     */
    public void getPokerHistory(Map<String, String> params) {
        mRxManage.add(mModel.getPokerHistory( params,new RxSubscriber<List<UserLotteryRecord>>(mContext) {

            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading("正在加载,请稍后...");
            }

            @Override
            protected void _onNext(List<UserLotteryRecord> mine) {
                mView.stopLoading();
                mView.GetPokerHistory(mine);
            }

            @Override
            protected void _onError(String message) {
                mView.stopLoading();
                mView.GetMineFail(message);
            }
        }));
    }
    /**
     * 合成判断
     */
    public void isToComposeNiu(Map<String, String> params) {
        // Unlike the other requests, this one yields a String and reports failure through
        // IsToComposeNiuFail. The view can therefore handle this check's errors apart from the
        // GetMineFail errors used by the rest.
        mRxManage.add(mModel.isToComposeNiu( params,new RxSubscriber<String>(mContext) {

            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading("正在加载,请稍后...");
            }

            @Override
            protected void _onNext(String mine) {
                mView.stopLoading();
                mView.IsToComposeNiu(mine);
            }

            @Override
            protected void _onError(String message) {
                mView.stopLoading();
                mView.IsToComposeNiuFail(message);
            }
        }));
    }

    /**
     * 合成
     */
    public void composeNiu(Map<String, String> params) {
        // Failures here fall back to the shared GetMineFail, so the view cannot tell a failed
        // compose from a failed list load by the callback alone.
        mRxManage.add(mModel.composeNiu( params,new RxSubscriber<SyntheticNiuniuBean>(mContext) {

            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading("正在加载,请稍后...");
            }

            @Override
            protected void _onNext(SyntheticNiuniuBean mine) {
                mView.stopLoading();
                mView.composeNiu(mine);
            }

            @Override
            protected void _onError(String message) {
                mView.stopLoading();
                mView.GetMineFail(message);
            }
        }));
    }
    /**
     * 获取跑马灯
     */
    public void getNiuLbData(Map<String, String> params) {
        // The result is a single WinningByBean rather than a list.
        mRxManage.add(mModel.getNiuLbData( params,new RxSubscriber<WinningByBean>(mContext) {

            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading("正在加载,请稍后...");
            }

            @Override
            protected void _onNext(WinningByBean mine) {
                mView.stopLoading();
                mView.GetNiuLbData(mine);
            }

            @Override
            protected void _onError(String message) {
                mView.stopLoading();
                mView.GetMineFail(message);
            }
        }));
    }

}
