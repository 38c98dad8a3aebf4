package com.melvario.activity.login;

import com.jiarui.base.bases.BaseView;
import com.melvario.activity.blackKnight.bean.blackBean.BlackKnightBean;

/**
 * Callbacks of LoginPresenter. Every failure of the login, code and password requests reaches
 * GetverificationCodeFail with the server's message.
 */
public interface LoginView extends BaseView {

    /** A login (by code, password or WeChat) succeeded; the text is the login token. */
    void LoginForMobileSuc(String token);

    /** The logged-in user's details. */
    void GetTelLoginCodeSuc(LoginBean bean);

    void GetSedTelCodeSuc(String msg);

    void GetverificationCodeFail(String msg);

    void SetLoginPwSuc(String msg);

    /** The code for a forgotten password was accepted; the text is the token for the next step. */
    void GetCheckTelSuc(String token);

    void AppUpdateTelSuc(String msg);

    void KnightInfoSuc(BlackKnightBean bean);

    void LogoutSuc(String msg);
}
