/*
 * Callbacks through which MyNiuPresenter hands results to the screen. There is one success method
 * per request, IsToComposeNiuFail for the compose check's errors, and GetMineFail for errors of
 * every other request. showLoading and stopLoading come from BaseView.
 */
package com.melvario.activity.myniunniu.mvp;

import com.jiarui.base.bases.BaseView;
import com.melvario.activity.myniunniu.AllUserCardsBean;
import com.melvario.activity.myniunniu.SyntheticNiuniuBean;
import com.melvario.activity.myniunniu.UserLotteryRecord;
import com.melvario.activity.newyear.CarveRecordBean;
import com.melvario.activity.newyear.WinningByBean;

import java.util.List;

public interface MyNiuView extends BaseView {


    void GetConsumerNiuPool(List<CarveRecordBean> bean);

    void GetConsumerPoker(List<AllUserCardsBean> bean);

    void GetPokerHistory(List<UserLotteryRecord> bean);

    void  IsToComposeNiu(String msg);

    void  IsToComposeNiuFail(String msg);

    void  composeNiu(SyntheticNiuniuBean msg);

    void  GetNiuLbData(WinningByBean msg);

    void GetMineFail(String msg);
}
