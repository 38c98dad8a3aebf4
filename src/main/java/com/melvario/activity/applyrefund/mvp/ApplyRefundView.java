package com.melvario.activity.applyrefund.mvp;

import com.jiarui.base.bases.BaseView;
import com.melvario.activity.applyrefund.details.ApplyDetailsBean;

/**
 * All four refund calls share GetApplyRefundFail for errors.
 */
public interface ApplyRefundView extends BaseView{

    /**
     * 上传图片
     * @param bean
     */
    void GetUploadImgSuc(String bean);

    /**
     * 申请退款
     * @param bean
     */
    void GetRefundSuc(String bean);

    /**
     * 根据id退款订单详情
     * @param bean
     */
    void GetRefundOrderByIdSuc(ApplyDetailsBean bean);

    /**
     * 修改订单状态
     * @param bean
     */
    void GetUpdateOrderSuc(String bean);

    /**
     * 错误返回
     * @param Str
     */
    void GetApplyRefundFail(String Str);
}
