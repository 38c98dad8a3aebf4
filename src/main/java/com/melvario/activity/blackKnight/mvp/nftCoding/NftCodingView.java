package com.melvario.activity.blackKnight.mvp.nftCoding;

import com.jiarui.base.bases.BaseView;
import com.melvario.activity.blackKnight.bean.nftNumber.FreeCountBean;
import com.melvario.activity.blackKnight.bean.nftNumber.ListNumberBean;
import com.melvario.activity.blackKnight.bean.nftNumber.MoreBean;

import java.util.List;

/**
 * Callbacks for NftCodingPresenter; each success method takes the matching model result type.
 */
public interface NftCodingView extends BaseView{

    /**
     * 靓号购买记录
     * @param data
     */
    void GetMoreNumber(List<MoreBean> data);

    /**
     * 邀请码已绑定靓号
     * @param data
     */
    void ListNumberNumberSuc(List<ListNumberBean> data);

    /**
     * 查询系统靓号
     * @param data
     */
    void NumberForSystemSuc(List<String> data);

    /**
     * 绑定靓号
     * @param data
     */
    void BindNumberSuc(String data);

    /**
     * 生成随机靓号
     * @param data
     */
    void NumberForRandomSuc(String data);

    /**
     * 前靓号的免费次数
     * @param data
     */
    void GetFreeCountSuc(FreeCountBean data);

    /**
     * 校验靓号是否存在
     * @param data
     */
    void CheckNumberSuc(ListNumberBean data);

    /**
     * 请求失败
     * @param message
     */
    void GetBlackKnightFail(String message);
}
