/*
 * Callbacks through which the presenter delivers the e-voucher list or a failure message to the
 * screen.
 */
package com.melvario.activity.mycard.mvp;

import com.jiarui.base.bases.BaseView;
import com.melvario.activity.makeorder.discount.DiscountBean;

import java.util.List;

public interface MyCardActivityView extends BaseView {
    void GetConsumerEVoucherSuc(List<DiscountBean> bean);

    void GetMyCardFail(String  message);
}
