/*
 * Callbacks the presenter uses to return results: one success method per request type, and
 * GetMineFail as the shared failure path that receives the error message.
 */
package com.melvario.activity.message.mvp;

import com.jiarui.base.bases.BaseView;
import com.melvario.activity.billing.RebateBean;
import com.melvario.activity.message.BlindBoxMsgListBean;
import com.melvario.activity.message.MessagePayGroupBean;

import java.util.List;

public interface MessageActivityView  extends BaseView {

    void GetMessageCenterSuc(MessagePayGroupBean accountBean);
    void GetCommissionWithdrawalSuc(RebateBean rebateBean);
    void GtBlindBoxMsgListSuc(List<BlindBoxMsgListBean> blindBoxMsgListBeans);
    void GetMineFail(String s);
}
