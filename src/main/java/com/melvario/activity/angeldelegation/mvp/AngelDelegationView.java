/*
 * Callbacks through which AngelDelegationPresenter reports results: one success method per
 * request, plus GetMyCardFail for the error of any request.
 */
package com.melvario.activity.angeldelegation.mvp;

import com.jiarui.base.bases.BaseView;
import com.melvario.activity.angeldelegation.AngelDelegationBean;
import com.melvario.activity.angeldelegation.ViewEnvoyBean;
import com.melvario.activity.login.LoginBean;
import com.melvario.activity.xopool.XOBonusRankingBean;
import com.melvario.pay.PrePayInfo;

public interface AngelDelegationView extends BaseView {
    /**
     * Receives the error text of every request type, after loading has been stopped.
     */
    void GetMyCardFail(String message);

    void GetToPaySuc(String s);

    void WxToPaySuc(PrePayInfo prePayInfo);

    void AliToPaySuc(String s);

    void GetByUserIdSuc(LoginBean loginBean);

    void ToAngelLeaderSuc(AngelDelegationBean angelDelegationBean);

    void GetAngelDataSuc(ViewEnvoyBean viewEnvoyBean);

    void GetHistorySuc(XOBonusRankingBean xoBonusRankingBean);
}
