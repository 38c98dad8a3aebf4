/*
 * Connects the NftCodingView screen to NftCodingModel. Each public method passes the screen's
 * parameter map to the model method of the same name, with an RxSubscriber that drives the view.
 * On start the view shows a loading message. On success the loading stops and the data goes to a
 * callback specific to that request. On error the loading stops and the message goes to
 * GetBlackKnightFail, which all seven requests share. Each Subscription is added to the inherited
 * mRxManage.
 */
package com.melvario.activity.blackKnight.mvp.nftCoding;

import com.jiarui.base.baserx.RxSubscriber;
import com.jiarui.base.bases.BasePresenter;
import com.melvario.activity.blackKnight.bean.nftNumber.FreeCountBean;
import com.melvario.activity.blackKnight.bean.nftNumber.ListNumberBean;
import com.melvario.activity.blackKnight.bean.nftNumber.MoreBean;

import java.util.List;
import java.util.Map;

public class NftCodingPresenter extends BasePresenter<NftCodingView, NftCodingModel> {

    /**
     * The model is created here and handed to setVM together with the view. The request methods
     * then reach them through the inherited mModel and mView.
     */
    public NftCodingPresenter(NftCodingView baseView) {
        setVM(baseView, new NftCodingModel());
    }

    public void moreNumber(Map<String, String> params) {
        // The RxSubscriber is built with the inherited mContext, the model subscribes it, and the
        // returned Subscription is registered with mRxManage.
        mRxManage.add(mModel.moreNumber(params,new RxSubscriber<List<MoreBean>>(mContext) {
            @Override
            public void onStart() {
                // super.onStart() runs first so the base subscriber's own start handling is kept
                // before the loading message appears.
                super.onStart();
                mView.showLoading("正在加载,请稍后...");
            }

            @Override
            protected void _onNext(List<MoreBean> data) {
                // stopLoading comes before the result callback, so the indicator is already
                // dismissed when the view handles the list.
                mView.stopLoading();
                mView.GetMoreNumber(data);
            }

            @Override
            protected void _onError(String message) {
                mView.stopLoading();
                // A failure carries only the message string. Since every request here uses this
                // same callback, the view cannot tell from the call alone which request failed.
                mView.GetBlackKnightFail(message);
            }
        }));
    }

    public void listNumber(Map<String, String> params) {
        mRxManage.add(mModel.listNumber(params,new RxSubscriber<List<ListNumberBean>>(mContext) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading("正在加载,请稍后...");
            }

            @Override
            protected void _onNext(List<ListNumberBean> data) {
                mView.stopLoading();
                mView.ListNumberNumberSuc(data);
            }

            @Override
            protected void _onError(String message) {
                mView.stopLoading();
                mView.GetBlackKnightFail(message);
            }
        }));
    }

    public void numberForSystem(Map<String, String> params) {
        mRxManage.add(mModel.numberForSystem(params,new RxSubscriber<List<String>>(mContext) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading("正在加载,请稍后...");
            }

            @Override
            protected void _onNext(List<String> data) {
                mView.stopLoading();
                mView.NumberForSystemSuc(data);
            }

            @Override
            protected void _onError(String message) {
                mView.stopLoading();
                mView.GetBlackKnightFail(message);
            }
        }));
    }

    /**
     * Binding goes through the same loading and error path as the read requests, and its result
     * arrives as a String in BindNumberSuc.
     */
    public void bindNumber(Map<String, String> params) {
        mRxManage.add(mModel.bindNumber(params,new RxSubscriber<String>(mContext) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading("正在加载,请稍后...");
            }

            @Override
            protected void _onNext(String data) {
                mView.stopLoading();
                mView.BindNumberSuc(data);
            }

            @Override
            protected void _onError(String message) {
                mView.stopLoading();
                mView.GetBlackKnightFail(message);
            }
        }));
    }

    public void numberForRandom(Map<String, String> params) {
        mRxManage.add(mModel.numberForRandom(params,new RxSubscriber<String>(mContext) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading("正在加载,请稍后...");
            }

            @Override
            protected void _onNext(String data) {
                mView.stopLoading();
                mView.NumberForRandomSuc(data);
            }

            @Override
            protected void _onError(String message) {
                mView.stopLoading();
                mView.GetBlackKnightFail(message);
            }
        }));
    }

    /**
     * getFreeCount delivers a single FreeCountBean to GetFreeCountSuc, not a list.
     */
    public void getFreeCount(Map<String, String> params) {
        mRxManage.add(mModel.getFreeCount(params,new RxSubscriber<FreeCountBean>(mContext) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading("正在加载,请稍后...");
            }

            @Override
            protected void _onNext(FreeCountBean data) {
                mView.stopLoading();
                mView.GetFreeCountSuc(data);
            }

            @Override
            protected void _onError(String message) {
                mView.stopLoading();
                mView.GetBlackKnightFail(message);
            }
        }));
    }

    /**
     * checkNumber returns one ListNumberBean and reports it through CheckNumberSuc, following the
     * same show, stop and forward order as the other requests.
     */
    public void checkNumber(Map<String, String> params) {
        mRxManage.add(mModel.checkNumber(params,new RxSubscriber<ListNumberBean>(mContext) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading("正在加载,请稍后...");
            }

            @Override
            protected void _onNext(ListNumberBean data) {
                mView.stopLoading();
                mView.CheckNumberSuc(data);
            }

            @Override
            protected void _onError(String message) {
                mView.stopLoading();
                mView.GetBlackKnightFail(message);
            }
        }));
    }
}
