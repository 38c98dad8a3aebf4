/*
 * Callbacks the category presenter invokes: one success method per request, carrying its parsed
 * result, plus GetMineFail, which receives the error message from any of the three requests.
 */
package com.melvario.activity.clickclassification.mvp;

import com.jiarui.base.bases.BaseView;
import com.melvario.activity.bean.ProductBean;
import com.melvario.activity.clickclassification.AllGoodsBean;
import com.melvario.activity.clickclassification.ClickClassBean;

import java.util.List;

public interface ClickClassActivityView extends BaseView {

    void GetWeekTopAndXlByCatesSuc(ClickClassBean clickClassBean);

    void GetProductByCatesSuc(List<ProductBean> productBeanList);

    void GetAllGroupBuyProductSuc(List<AllGoodsBean> allGoodsBeans);

    void GetMineFail(String msg);
}
