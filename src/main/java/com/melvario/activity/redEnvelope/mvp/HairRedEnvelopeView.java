/*
 * Callbacks the red-envelope presenter uses to report results: one success method per request,
 * each receiving that request's payload, plus SendRedPackageFail, which takes the error message
 * for every request.
 */
package com.melvario.activity.redEnvelope.mvp;

import com.jiarui.base.bases.BaseView;
import com.melvario.activity.login.LoginBean;
import com.melvario.activity.redEnvelope.HairRedEnvelopeBean;
import com.melvario.pay.PrePayInfo;

public interface HairRedEnvelopeView extends BaseView {
    void SendRedPackageSuc(HairRedEnvelopeBean hairRedEnvelopeBean);

    void SendRedPackageFail(String msg);

    void GetByUserIdSuc(LoginBean loginBean);

    void GetToPaySuc(String s);

    void WxToPaySuc(PrePayInfo prePayInfo);

    void AliToPaySuc(String o);
}
