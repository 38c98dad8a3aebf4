/*
 * Connects the settings views to SettingModel: each public method starts one request, adds its
 * Subscription to mRxManage, and lets its subscriber report back to the view. Every request calls
 * showLoading on start, then stopLoading and either the success callback for that request or the
 * shared GetErrorCodeFail. SettingActivity and UpdatePhoneActivity both use this presenter and
 * implement every callback. Because all failures go through one method, a view cannot tell from
 * the callback which request failed.
 */
package com.melvario.activity.setting;

import com.jiarui.base.baserx.RxSubscriber;
import com.jiarui.base.bases.BasePresenter;
import com.melvario.activity.login.LoginBean;

import java.util.Map;

public class SettingPresenter extends BasePresenter<SettingView, SettingModel> {

    public SettingPresenter(SettingView view) {
        // setVM hands the view and a new model to the base class, which the methods below read as
        // mView and mModel.
        setVM(view, new SettingModel());
    }

    public void getByUserId(Map<String, String> params) {
        // Adding the Subscription to mRxManage keeps it with the presenter instead of discarding
        // it.
        mRxManage.add(mModel.getByUserId(params, new RxSubscriber<LoginBean>(mContext) {
            @Override
            public void onStart() {
                super.onStart();
                // onStart runs when subscribe is called, before any result arrives, so the loading
                // prompt appears as the request goes out.
                mView.showLoading("正在加载,请稍后...");
            }

            @Override
            protected void _onNext(LoginBean baseEntity) {
                // stopLoading comes before the result callback on both paths, so loading is ended
                // even when the callback opens another screen.
                mView.stopLoading();
                mView.GetByUserIdSuc(baseEntity);
            }

            @Override
            protected void _onError(String msg) {
                mView.stopLoading();
                // Failures reach the view only as the message string RxSubscriber passes to
                // _onError.
                mView.GetErrorCodeFail(msg);
            }
        }));
    }

    public void consumerSedTel(Map<String, String> params) {
        mRxManage.add(mModel.consumerSedTel(params, new RxSubscriber<String>(mContext) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading("正在加载,请稍后...");
            }

            @Override
            protected void _onNext(String baseEntity) {
                mView.stopLoading();
                mView.GetSedTelCodeSuc(baseEntity);
            }

            @Override
            protected void _onError(String msg) {
                mView.stopLoading();
                mView.GetErrorCodeFail(msg);
            }
        }));
    }

    public void logout(Map<String, String> params) {
        mRxManage.add(mModel.logout(params, new RxSubscriber<String>(mContext) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading("正在加载,请稍后...");
            }

            @Override
            protected void _onNext(String baseEntity) {
                mView.stopLoading();
                // SettingActivity clears the stored session and moves to the login screen in this
                // callback.
                mView.LogoutSuc(baseEntity);
            }

            @Override
            protected void _onError(String msg) {
                mView.stopLoading();
                mView.GetErrorCodeFail(msg);
            }
        }));
    }

    public void checkTel(Map<String, String> params) {
        mRxManage.add(mModel.checkTel(params, new RxSubscriber<String>(mContext) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading("正在加载,请稍后...");
            }

            @Override
            protected void _onNext(String baseEntity) {
                mView.stopLoading();
                // In UpdatePhoneActivity this switches the screen from verifying the current
                // number to entering the new one.
                mView.GetCheckTelSuc(baseEntity);
            }

            @Override
            protected void _onError(String msg) {
                mView.stopLoading();
                mView.GetErrorCodeFail(msg);
            }
        }));
    }

    public void updateTel(Map<String, String> params) {
        mRxManage.add(mModel.updateTel(params, new RxSubscriber<String>(mContext) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading("正在加载,请稍后...");
            }

            @Override
            protected void _onNext(String baseEntity) {
                mView.stopLoading();
                // UpdatePhoneActivity shows its success panel in this callback.
                mView.GetUpdateTelSuc(baseEntity);
            }

            @Override
            protected void _onError(String msg) {
                mView.stopLoading();
                mView.GetErrorCodeFail(msg);
            }
        }));
    }

    public void setPwd(Map<String, String> params) {
        mRxManage.add(mModel.setPwd(params, new RxSubscriber<String>(mContext) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading("正在加载,请稍后...");
            }

            @Override
            protected void _onNext(String baseEntity) {
                mView.stopLoading();
                mView.SetPwdSuc(baseEntity);
            }

            @Override
            protected void _onError(String msg) {
                mView.stopLoading();
                mView.GetErrorCodeFail(msg);
            }
        }));
    }
}
