package com.melvario.activity.blackKnight.mvp.pledgedRepo;

import com.jiarui.base.bases.BaseView;
import com.melvario.activity.blackKnight.bean.pledgedRepo.PledgePollBean;
import com.melvario.activity.blackKnight.bean.pledgedRepo.ShowCommissionBean;

/**
 * Callbacks for PledgedRepoPresenter; GetBlackKnightFail is shared by all four requests.
 */
public interface PledgedRepoView extends BaseView{

    /**
     * 请求矿池数据
     * @param data
     */
    void PledgePollSuc(PledgePollBean data);

    /**
     * 请求佣金数据
     * @param data
     */
    void ShowCommissionSuc(ShowCommissionBean data);

    /**
     * 质押
     * @param data
     */
    void DoPledgeSuc(PledgePollBean data);

    /**
     * 提取XOT
     * @param data
     */
    void ExtractedXotSuc(String  data);

    /**
     * 请求失败
     * @param message
     */
    void GetBlackKnightFail(String message);

}
