/*
 * Callbacks the presenter uses to deliver the loaded consumer-message list or an error message.
 */
package com.melvario.activity.editmessage.mvp;

import com.jiarui.base.bases.BaseView;
import com.melvario.activity.editmessage.EditMessageBean;

import java.util.List;

public interface EditMessageActivityView extends BaseView{
    void GetConsumerMsgListSuc(List<EditMessageBean> list);

    void GetMineFail(String message);
}
