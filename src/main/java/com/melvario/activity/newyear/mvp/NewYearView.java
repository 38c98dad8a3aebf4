/*
 * Declares the screen callbacks that NewYearPresenter calls. Each Get method receives the payload
 * of one request, and GetMineFail receives the error message from any failed request. showLoading
 * and stopLoading come from BaseView.
 */
package com.melvario.activity.newyear.mvp;

import com.jiarui.base.bases.BaseView;
import com.melvario.activity.newyear.BonusPoolDataBean;
import com.melvario.activity.newyear.CardLeaderboardBean;
import com.melvario.activity.newyear.RemainingCardsBean;
import com.melvario.activity.newyear.SetCardBean;
import com.melvario.activity.newyear.WinningByBean;
import com.melvario.activity.productdetails.InGroupBean;

import java.util.List;

public interface NewYearView extends BaseView {


    /**
     * Every failed presenter request calls this method with its error message.
     */
    void GetMineFail(String message);

    void GetSelectByIdSuc(InGroupBean data);

    void GetPokerRank(List<CardLeaderboardBean> data);

    void GetPoolData(BonusPoolDataBean data);

    void GetAllPokerPool(List<RemainingCardsBean> data);

    void GetNiuGroupBuy(List<SetCardBean> data);

    void GetNiuLbData(WinningByBean data);


}
