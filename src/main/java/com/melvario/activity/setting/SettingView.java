/*
 * Callbacks SettingPresenter makes on its view: one success method per request, plus
 * GetErrorCodeFail shared by every failure.
 */
package com.melvario.activity.setting;

import com.jiarui.base.bases.BaseView;
import com.melvario.activity.login.LoginBean;

public interface SettingView extends BaseView {

    void GetErrorCodeFail(String msg);

    void GetSedTelCodeSuc(String msg);

    void LogoutSuc(String msg);

    void GetCheckTelSuc(String msg);

    void GetUpdateTelSuc(String msg);

    void GetByUserIdSuc(LoginBean data);

    void SetPwdSuc(String msg);
}
