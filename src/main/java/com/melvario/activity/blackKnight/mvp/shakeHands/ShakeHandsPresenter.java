/*
 * Drives the handshake screens. Each public method passes the request map to ShakeHandsModel with
 * an anonymous RxSubscriber and adds the returned Subscription to mRxManage. Every subscriber
 * shows the loading text on start, then stops loading on both success and error before calling the
 * view. Successes go to each request's own ShakeHandsView method. Errors go to the shared
 * GetBlackKnightFail, except for getByMobileOrIdentifier, which has its own failure callback.
 */
package com.melvario.activity.blackKnight.mvp.shakeHands;

import com.jiarui.base.baserx.RxSubscriber;
import com.jiarui.base.bases.BasePresenter;
import com.melvario.activity.blackKnight.bean.shakeHandsBean.HandshakeProfitDetails;
import com.melvario.activity.blackKnight.bean.shakeHandsBean.ShakeHandsBean;

import java.util.List;
import java.util.Map;

public class ShakeHandsPresenter extends BasePresenter<ShakeHandsView, ShakeHandsModel> {
    /**
     * setVM receives the view and a fresh ShakeHandsModel here, before any request method uses
     * mView or mModel.
     */
    public ShakeHandsPresenter(ShakeHandsView view) {
        setVM(view, new ShakeHandsModel());
    }

    public void shakeHandsList(Map<String, String> map) {
        // Keeping the Subscription in mRxManage keeps a reference to the running request alongside
        // the presenter's other requests.
        mRxManage.add(mModel.shakeHandsList(map, new RxSubscriber<List<ShakeHandsBean>>(mContext) {
            @Override
            public void onStart() {
                // The parent onStart is called before the loading message so that RxSubscriber's
                // own start handling is not skipped.
                super.onStart();
                mView.showLoading("正在加载,请稍后...");
            }

            @Override
            protected void _onNext(List<ShakeHandsBean> shakeHandsBean) {
                // Stopping loading before the callback means the list handler runs with the
                // indicator already gone.
                mView.stopLoading();
                mView.ShakeHandsListSuc(shakeHandsBean);
            }

            @Override
            protected void _onError(String message) {
                // The indicator is cleared on failure too, so it never stays up after an error.
                mView.stopLoading();
                mView.GetBlackKnightFail(message);
            }
        }));
    }

    /**
     * This is the only request here whose failure goes to a dedicated callback. The view can
     * therefore treat a failed lookup differently from other errors.
     */
    public void getByMobileOrIdentifier(Map<String, String> map) {
        mRxManage.add(mModel.getByMobileOrIdentifier(map, new RxSubscriber<ShakeHandsBean>(mContext) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading("正在加载,请稍后...");
            }

            @Override
            protected void _onNext(ShakeHandsBean shakeHandsBean) {
                mView.stopLoading();
                mView.GetByMobileOrIdentifierSuc(shakeHandsBean);
            }

            @Override
            protected void _onError(String message) {
                mView.stopLoading();
                // Routed to GetByMobileOrIdentifierFail instead of GetBlackKnightFail, so lookup
                // errors stay separate from other handshake errors.
                mView.GetByMobileOrIdentifierFail(message);
            }
        }));
    }

    /**
     * Same pattern as the other String requests: stop loading, then pass the server's String to
     * ApplyShakeHandsSuc.
     */
    public void applyShakeHands(Map<String, String> map) {
        mRxManage.add(mModel.applyShakeHands(map, new RxSubscriber<String>(mContext) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading("正在加载,请稍后...");
            }

            @Override
            protected void _onNext(String string) {
                mView.stopLoading();
                mView.ApplyShakeHandsSuc(string);
            }

            @Override
            protected void _onError(String message) {
                mView.stopLoading();
                mView.GetBlackKnightFail(message);
            }
        }));
    }

    /**
     * The String result goes to DoShakeHandsSuc. Errors use the shared failure callback.
     */
    public void doShakeHands(Map<String, String> map) {
        mRxManage.add(mModel.doShakeHands(map, new RxSubscriber<String>(mContext) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading("正在加载,请稍后...");
            }

            @Override
            protected void _onNext(String string) {
                mView.stopLoading();
                mView.DoShakeHandsSuc(string);
            }

            @Override
            protected void _onError(String message) {
                mView.stopLoading();
                mView.GetBlackKnightFail(message);
            }
        }));
    }

    /**
     * The String result goes to RemoveShakeHandsSuc after loading is stopped.
     */
    public void removeShakeHands(Map<String, String> map) {
        mRxManage.add(mModel.removeShakeHands(map, new RxSubscriber<String>(mContext) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading("正在加载,请稍后...");
            }

            @Override
            protected void _onNext(String string) {
                mView.stopLoading();
                mView.RemoveShakeHandsSuc(string);
            }

            @Override
            protected void _onError(String message) {
                mView.stopLoading();
                mView.GetBlackKnightFail(message);
            }
        }));
    }

    /**
     * Passes the HandshakeProfitDetails unchanged to ShackHandsRecordSuc.
     */
    public void shackHandsRecord(Map<String, String> map) {
        mRxManage.add(mModel.shackHandsRecord(map, new RxSubscriber<HandshakeProfitDetails>(mContext) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading("正在加载,请稍后...");
            }

            @Override
            protected void _onNext(HandshakeProfitDetails handshakeProfitDetails) {
                mView.stopLoading();
                mView.ShackHandsRecordSuc(handshakeProfitDetails);
            }

            @Override
            protected void _onError(String message) {
                mView.stopLoading();
                mView.GetBlackKnightFail(message);
            }
        }));
    }

    /**
     * The count reaches ShowCountSuc as the raw String from the model.
     */
    public void showCount(Map<String, String> map) {
        mRxManage.add(mModel.showCount(map, new RxSubscriber<String>(mContext) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading("正在加载,请稍后...");
            }

            @Override
            protected void _onNext(String string) {
                mView.stopLoading();
                mView.ShowCountSuc(string);
            }

            @Override
            protected void _onError(String message) {
                mView.stopLoading();
                mView.GetBlackKnightFail(message);
            }
        }));
    }
}
