/*
 * Callbacks the logistics presenter uses: success delivers the LogisticsBean, failure delivers a
 * message string.
 */
package com.melvario.activity.logistics.mvp;

import com.jiarui.base.bases.BaseView;
import com.melvario.activity.logistics.LogisticsBean;

public interface LogisticsView extends BaseView {

    void GetOrderListFail(String message);

    void GetViewLogisticsSuc(LogisticsBean bean);
}
