/*
 * Callbacks a screen implements to receive the group-buy list or a failure message.
 */
package com.melvario.fragment.homefragment.home;

import com.jiarui.base.bases.BaseView;

import java.util.List;

public interface HomeSpellGroupView extends BaseView {

    // 全部的拼团
    void GetGroupBuyQuickAllSuc(List<HomeSpellGroupBean> list);

    void GetFail(String msg);

}
