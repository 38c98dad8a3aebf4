/*
 * Callbacks through which BlackKnightPresenter reports each request's outcome to the screen. It
 * also inherits the loading methods from BaseView. Each success method receives the parsed result
 * of one request. Every failure goes to the single GetBlackKnightFail method.
 */
package com.melvario.activity.blackKnight.mvp.blackKnight;

import com.jiarui.base.bases.BaseView;
import com.melvario.activity.blackKnight.bean.blackBean.BlackKnightBean;
import com.melvario.activity.blackKnight.bean.blackBean.BuyGiftBean;
import com.melvario.activity.blackKnight.bean.blackBean.KNightGiftListBean;
import com.melvario.activity.blackKnight.bean.blackBean.PrivilegeBean;
import com.melvario.activity.blackKnight.bean.nftNumber.MoreBean;
import com.melvario.activity.blackKnight.bean.repo.XotStatisticalBean;
import com.melvario.activity.login.LoginBean;
import com.melvario.pay.PrePayInfo;

import java.util.List;

public interface BlackKnightView extends BaseView {
    /**
     * This method receives the error message from every request the presenter makes, so it must
     * handle failures from all of them.
     */
    void GetBlackKnightFail(String msg);
    void GiftListSuc(KNightGiftListBean bean);
    void BuyGiftSuc(BuyGiftBean bean);
    void KnightInfoSuc(BlackKnightBean bean);
    void GetByUserIdSuc(LoginBean bean);
    void GetMoreNumber(List<MoreBean> list);
    void PrivilegeInfoSuc(PrivilegeBean bean);
    void XotStatisticsSuc(XotStatisticalBean bean);
    /**
     * GetToPaySuc, AliToPaySuc and TaskPassSuc receive the server result as an unparsed String.
     */
    void GetToPaySuc(String bean);
    void WxToPaySuc(PrePayInfo bean);
    void AliToPaySuc(String bean);
    void TaskPassSuc(String bean);
}
