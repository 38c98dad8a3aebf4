/*
 * Declares the callbacks that XoInterestsFragmentPresenter uses to report results. There is one
 * success method per request, each taking that request's payload, and a single GetMineFail shared
 * by all failures. showLoading and stopLoading come from BaseView.
 */
package com.melvario.fragment.xo.mvp;

import com.jiarui.base.bases.BaseView;
import com.melvario.fragment.xo.XoBargainingDetailsBean;
import com.melvario.fragment.xo.XoConsumerBargainingDetailsBean;
import com.melvario.fragment.xo.XoMainBodyBean;
import com.melvario.fragment.xo.XoPersonalBean;
import com.melvario.fragment.xo.XoProductSkuDetailsBean;

import java.util.List;

public interface XoInterestsFragmentView extends BaseView {
    // 以下是成功回调，失败回调方法。
    void XoRightInformationSuc(XoMainBodyBean bean);

    void XoRightConsumerInformationSuc(XoPersonalBean bean);


    /**
     * 去砍价
     */
    void ToBargainingSuc(String bean);


    /**
     * 获取砍价详情
     */
    void GetBargainingDetailedSuc(XoBargainingDetailsBean bean);

    /**
     * 获取砍价详情
     */
    void GetConsumerBargainingDetailedSuc(List<XoConsumerBargainingDetailsBean> bean);

    /**
     * 获取商品sku详情
     */
    void GetProductSkuDetailedSuc(List<XoProductSkuDetailsBean> bean);

    /**
     * Receives only the error message, and is called right after stopLoading for whichever request
     * failed.
     */
    void GetMineFail(String error);
}
