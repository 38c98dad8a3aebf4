/*
 * Callbacks the presenter calls after a product loads, after a collection save succeeds, or after
 * either request fails.
 */
package com.melvario.activity.productdetails.mvp;

import com.jiarui.base.bases.BaseView;
import com.melvario.activity.productdetails.ProductDetailsBean;

public interface ProductDetailsView extends BaseView {
    void GetProductByIdSuc(ProductDetailsBean productDetailsBean);

    void GetProductDetailsFail(String msg);

    void SaveDeleteCollectionSuc(String msg);
}
