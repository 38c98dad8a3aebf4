/*
 * Callbacks the presenter calls: one success method per request, carrying that request's result,
 * and GetSubmitOrderFail with the message for any request's failure.
 */
package com.melvario.activity.spellgroup.mvp;

import com.jiarui.base.bases.BaseView;
import com.melvario.activity.login.LoginBean;
import com.melvario.activity.productdetails.CloudsBean;

import java.util.List;

public interface SpellGroupView extends BaseView {

    void GetByUserIdSuc(LoginBean rurBean);

    void GetToPaySuc(String rer);

    void GetRebateAndCommByProductIdSuc(List<CloudsBean> cloudsBean);

    void GetSubmitOrderFail(String m);
}
