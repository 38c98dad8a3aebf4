/*
 * Callbacks the presenter uses to deliver results. There is one success method for each of the
 * five requests, each receiving the parsed result, and GetMyCardFail receives the error message of
 * any of them. showLoading and stopLoading, which the presenter also calls, come from BaseView.
 */
package com.melvario.activity.angelpartner.mvp;

import com.jiarui.base.bases.BaseView;
import com.melvario.activity.angelpartner.AngelPartnerBean;
import com.melvario.activity.angelpartner.XoAngelLeaderBean;
import com.melvario.activity.angelpartner.XoConsumerMiningBean;
import com.melvario.activity.angelpartner.XoInvestorBean;

import java.util.List;

public interface AngelPartnerView extends BaseView {
    void GetAngelFrindDataSuc(AngelPartnerBean angelPartnerBean);

    void GetAngelFrindDataRightSuc(AngelPartnerBean angelPartnerBean);

    void xoAngelLeaderAll(XoAngelLeaderBean xoAngelLeaderBean);

    /**
     * A response with no records arrives as an empty list here.
     */
    void xoConsumerMiningAll(List<XoConsumerMiningBean> resultMixPayBeans);

    void xoInvestorAll(XoInvestorBean xoInvestorBean);

    void GetMyCardFail(String message);
}
