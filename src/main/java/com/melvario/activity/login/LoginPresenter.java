/*
 * Turns each account action into one request on LoginModel, passing the caller's parameter map
 * through unchanged and routing the result to a LoginView callback. All ten request methods have
 * the same shape: onStart shows the same loading text, and both the success and the error path
 * call stopLoading before the callback, so the indicator is cleared however the request ends. The
 * code, password and WeChat logins all report through LoginForMobileSuc, so that callback alone
 * does not say which path finished. mView, mModel and mContext come from BasePresenter once the
 * constructor's setVM has run.
 */
package com.melvario.activity.login;

import com.jiarui.base.baserx.RxSubscriber;
import com.jiarui.base.bases.BasePresenter;
import com.melvario.activity.blackKnight.bean.blackBean.BlackKnightBean;

import java.util.Map;

/**
 * Connects the login, binding and password screens to LoginModel. Each method starts one request
 * and keeps its Subscription in mRxManage; a success goes to its view callback after stopLoading,
 * a failure to GetverificationCodeFail.
 */
public class LoginPresenter extends BasePresenter<LoginView, LoginModel> {

    /**
     * Binds this presenter to the given view and a fresh LoginModel. Every request method reads
     * mView and mModel, so none of them may run before this.
     */
    public LoginPresenter(LoginView view) {
        setVM(view, new LoginModel());
    }

    //发送验证码
    public void sedTel(Map<String, String> map) {
        // The returned Subscription goes into mRxManage, which holds it together with every other
        // request this presenter starts.
        mRxManage.add(mModel.sedTel(map, new RxSubscriber<String>(mContext) {
            @Override
            public void onStart() {
                // The RxSubscriber's own start handling runs first, and only then is the loading
                // text shown.
                super.onStart();
                mView.showLoading("正在加载,请稍后...");
            }

            @Override
            protected void _onNext(String result) {
                // stopLoading comes before the callback, so the indicator is gone before the view
                // acts on the result.
                mView.stopLoading();
                mView.GetSedTelCodeSuc(result);
            }

            @Override
            protected void _onError(String e) {
                mView.stopLoading();
                // The error text is passed on as given, and the view gets no sign that it was the
                // send-code request that failed.
                mView.GetverificationCodeFail(e);
            }
        }));
    }

    //验证码登录
    public void telLogin(Map<String, String> map) {
        // Code login goes through mModel.loginForMobile, not a model method named telLogin.
        mRxManage.add(mModel.loginForMobile(map, new RxSubscriber<String>(mContext) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading("正在加载,请稍后...");
            }

            @Override
            protected void _onNext(String result) {
                mView.stopLoading();
                mView.LoginForMobileSuc(result);
            }

            @Override
            protected void _onError(String e) {
                mView.stopLoading();
                mView.GetverificationCodeFail(e);
            }
        }));
    }

    //密码登录
    public void passLogin(Map<String, String> map) {
        mRxManage.add(mModel.passLogin(map, new RxSubscriber<String>(mContext) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading("正在加载,请稍后...");
            }

            @Override
            protected void _onNext(String result) {
                mView.stopLoading();
                // Password login reuses LoginForMobileSuc, the same success callback as code
                // login.
                mView.LoginForMobileSuc(result);
            }

            @Override
            protected void _onError(String e) {
                mView.stopLoading();
                mView.GetverificationCodeFail(e);
            }
        }));
    }

    //微信登录
    public void getUser(Map<String, String> map) {
        mRxManage.add(mModel.getUser(map, new RxSubscriber<String>(mContext) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading("正在加载,请稍后...");
            }

            @Override
            protected void _onNext(String result) {
                mView.stopLoading();
                // WeChat login also ends in LoginForMobileSuc, with its result text.
                mView.LoginForMobileSuc(result);
            }

            @Override
            protected void _onError(String e) {
                mView.stopLoading();
                mView.GetverificationCodeFail(e);
            }
        }));
    }

    //用户信息
    public void getUserInfo(Map<String, String> map) {
        // This request is typed to LoginBean, unlike the string ones, so the model hands over an
        // already parsed profile.
        mRxManage.add(mModel.getUserInfo(map, new RxSubscriber<LoginBean>(mContext) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading("正在加载,请稍后...");
            }

            @Override
            protected void _onNext(LoginBean result) {
                mView.stopLoading();
                // The profile goes to GetTelLoginCodeSuc despite that name; it is the only view
                // callback that takes a LoginBean.
                mView.GetTelLoginCodeSuc(result);
            }

            @Override
            protected void _onError(String e) {
                mView.stopLoading();
                mView.GetverificationCodeFail(e);
            }
        }));
    }

    //U.CLUB 等级
    public void knightInfo(Map<String, String> map) {
        // Typed to BlackKnightBean, so the level data arrives parsed rather than as text.
        mRxManage.add(mModel.knightInfo(map, new RxSubscriber<BlackKnightBean>(mContext) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading("正在加载,请稍后...");
            }

            @Override
            protected void _onNext(BlackKnightBean result) {
                mView.stopLoading();
                mView.KnightInfoSuc(result);
            }

            @Override
            protected void _onError(String e) {
                mView.stopLoading();
                // A failed level lookup lands in the same GetverificationCodeFail callback as
                // every login error.
                mView.GetverificationCodeFail(e);
            }
        }));
    }

    //设置登录密码
    public void setLoginPw(Map<String, String> map) {
        mRxManage.add(mModel.setLoginPw(map, new RxSubscriber<String>(mContext) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading("正在加载,请稍后...");
            }

            @Override
            protected void _onNext(String result) {
                mView.stopLoading();
                mView.SetLoginPwSuc(result);
            }

            @Override
            protected void _onError(String e) {
                mView.stopLoading();
                mView.GetverificationCodeFail(e);
            }
        }));
    }

    //忘记密码
    public void forgetPassword(Map<String, String> map) {
        mRxManage.add(mModel.forgetPassword(map, new RxSubscriber<String>(mContext) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading("正在加载,请稍后...");
            }

            @Override
            protected void _onNext(String result) {
                mView.stopLoading();
                // A successful forgotten-password request is reported through GetCheckTelSuc
                // rather than a callback of its own.
                mView.GetCheckTelSuc(result);
            }

            @Override
            protected void _onError(String e) {
                mView.stopLoading();
                mView.GetverificationCodeFail(e);
            }
        }));
    }

    //绑定手机号
    public void appUpdateTel(Map<String, String> map) {
        mRxManage.add(mModel.appUpdateTel(map, new RxSubscriber<String>(mContext) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading("正在加载,请稍后...");
            }

            @Override
            protected void _onNext(String result) {
                mView.stopLoading();
                // Binding a mobile number reports through AppUpdateTelSuc with the server's result
                // text.
                mView.AppUpdateTelSuc(result);
            }

            @Override
            protected void _onError(String e) {
                mView.stopLoading();
                mView.GetverificationCodeFail(e);
            }
        }));
    }

    //退出登录
    public void logout(Map<String, String> map) {
        mRxManage.add(mModel.logout(map, new RxSubscriber<String>(mContext) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading("正在加载,请稍后...");
            }

            @Override
            protected void _onNext(String result) {
                mView.stopLoading();
                // Logout only reports the result; this presenter clears no stored login state
                // itself.
                mView.LogoutSuc(result);
            }

            @Override
            protected void _onError(String e) {
                mView.stopLoading();
                mView.GetverificationCodeFail(e);
            }
        }));
    }
}
