/*
 * Callbacks PickGoodPresenter invokes: one success callback for each of its four requests, plus a
 * single failure callback that all four share.
 */
package com.melvario.activity.pickgood.mvp;

import com.jiarui.base.bases.BaseView;
import com.melvario.activity.address.AddressList;
import com.melvario.activity.pickgood.PickGoodBean;

import java.util.List;

public interface PickGoodView extends BaseView {
    void GetAllAddressSuc(List<AddressList> strings);

    void GetUpdateOrderSuc(String strings);

    void GetZtAddressSuc(PickGoodBean strings);

    void UpdateAddressSuc(String strings);

    void GetSubmitOrderFail(String message);

}
