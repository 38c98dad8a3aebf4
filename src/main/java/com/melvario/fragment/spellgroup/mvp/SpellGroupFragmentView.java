/*
 * Callbacks the presenter uses to deliver query results: one shared error callback and one success
 * callback for each query.
 */
package com.melvario.fragment.spellgroup.mvp;

import com.jiarui.base.bases.BaseView;
import com.melvario.activity.productdetails.InGroupBean;
import com.melvario.fragment.spellgroup.SpellGroupBean;

import java.util.List;

public interface SpellGroupFragmentView extends BaseView {

    void GetMineFail(String s);

    void GetSelectByConsumerIdSuc(List<SpellGroupBean> bean);

    void GetSelectByIdSuc(InGroupBean bean);

}
