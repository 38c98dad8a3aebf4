/*
 * Callbacks the category presenter invokes: one receives the loaded HomeClass, the other an error
 * message.
 */
package com.melvario.fragment.classification.mvp;

import com.jiarui.base.bases.BaseView;
import com.melvario.fragment.homefragment.HomeClass;

public interface ClassFragmentView extends BaseView {

    /**
     * 获取分类
     */
    void GetHomeClassSuc(HomeClass homeClass);
    /**
     * 获取我的数据失败
     */
    void GetMineFail(String msg);
}
