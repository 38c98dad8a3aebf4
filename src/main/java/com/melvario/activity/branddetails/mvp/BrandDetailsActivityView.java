/*
 * Callbacks a brand details screen implements to receive the loaded brand product list or a
 * failure message.
 */
package com.melvario.activity.branddetails.mvp;

import com.jiarui.base.bases.BaseView;
import com.melvario.activity.branddetails.BrandDetailsBean;

public interface BrandDetailsActivityView extends BaseView {
    /**
     * 品牌商品列表界面
     * @param goodsList
     */
    void GetBrandListSuc(BrandDetailsBean goodsList);

    void GetMineFail(String message);
}
