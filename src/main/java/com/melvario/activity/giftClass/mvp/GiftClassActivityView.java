/*
 * Callbacks the gift-class presenter calls on the screen: one per successful request, carrying its
 * parsed list, plus one shared failure message.
 */
package com.melvario.activity.giftClass.mvp;

import com.jiarui.base.bases.BaseView;
import com.melvario.activity.giftClass.AllProductBean;
import com.melvario.activity.giftClass.ClassItemBean;
import com.melvario.activity.giftClass.HotProductBean;
import com.melvario.activity.giftClass.ListObjectBean;

import java.util.List;

public interface GiftClassActivityView extends BaseView {
    void GetHtProductSuc(List<HotProductBean> list);
    void GetTagListSuc(List<ListObjectBean> object);
    void GetTagSuc(List<ClassItemBean> list);
    void GetAllProductSuc(List<AllProductBean> list);
    /**
     * Receives the error message from any of the four requests.
     */
    void GetMineFail(String message);
}
