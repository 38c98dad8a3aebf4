/*
 * Callbacks the collection presenter invokes: one delivers the list, one the removal result, and
 * one the failure message from either request.
 */
package com.melvario.activity.mycollection.mvp;

import com.jiarui.base.bases.BaseView;
import com.melvario.activity.mycollection.MyCollectionBean;

import java.util.List;

public interface MyCollectionActivityView extends BaseView {
    void GetAllCollectionSuc(List<MyCollectionBean> myCollectionBeanList);
    void GetMineFail(String message);
    void DeleteCollectionSuc(String s);
}
