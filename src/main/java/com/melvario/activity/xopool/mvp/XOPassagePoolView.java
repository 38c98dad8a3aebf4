/*
 * Screen side of the XO pool MVP classes: one success callback per presenter request, each
 * receiving the parsed bean.
 */
package com.melvario.activity.xopool.mvp;

import com.jiarui.base.bases.BaseView;
import com.melvario.activity.xopool.XOBonusRankingBean;
import com.melvario.activity.xopool.XOPassagePoolBean;
import com.melvario.activity.xopool.XORankingBean;

/**
 * Callbacks of XOPassagePoolPresenter; every failure reaches GetOrderListFail with the server's message.
 */
public interface XOPassagePoolView extends BaseView {

    void GetNowRankSuc(XOPassagePoolBean result);

    void GetHistorySuc(XOBonusRankingBean result);

    void GetHistoryXOSuc(XORankingBean result);

    void GetHistoryRankSuc(XOBonusRankingBean result);

    /**
     * The message alone does not identify which request failed.
     */
    void GetOrderListFail(String msg);
}
