/*
 * Declares the callbacks a screen implements to receive results from BoxRecordActivityPresenter: a
 * Suc method per request, typed to that request's data, and failure methods that take only the
 * error message.
 */
package com.melvario.activity.boxrecord.mvp;

import com.jiarui.base.bases.BaseView;
import com.melvario.activity.boxrecord.AnnouncementListBean;
import com.melvario.activity.boxrecord.BlindBoxListBean;
import com.melvario.activity.boxrecord.BlindBoxSetBean;
import com.melvario.activity.boxrecord.BlindBoxkeyRecordBean;
import com.melvario.activity.boxrecord.BlindRecordBean;
import com.melvario.activity.boxrecord.BuddyListBean;
import com.melvario.activity.boxrecord.GetBlindBoxBean;
import com.melvario.activity.boxrecord.GetBlindBoxDetailBean;
import com.melvario.activity.boxrecord.OpenBlindBoxBean;
import com.melvario.activity.boxrecord.OpenBlindBoxNeedOrderIdBean;
import com.melvario.activity.login.LoginBean;
import com.melvario.pay.PrePayInfo;

import java.util.List;

/**
 * showLoading and stopLoading, which the presenter calls around every request, are not declared
 * here and come through BaseView.
 */
public interface BoxRecordActivityView extends BaseView {
    void GetConsumerIntimacySuc(List<BuddyListBean> data);

    /**
     * The shared failure callback for most presenter requests. Only openBlindBox and
     * getConsumerByTelOrNo report their errors elsewhere.
     */
    void GetMineFail(String message);

    void GetBlindBoxRecordSuc(BlindRecordBean data);

    void GetBlindBoxKeyRecordSuc(BlindBoxkeyRecordBean data);

    void ConvertKeySuc(String data);

    void GetBlindBoxListSuc(List<BlindBoxListBean> data);

    void GetOpenBlindBoxNeedOrderIdSuc(OpenBlindBoxNeedOrderIdBean data);

    void OpenBlindBoxSuc(List<OpenBlindBoxBean> data);

    void OpenBlindBoxFail(String message);

    void GetConsumerByTelOrNoSuc(LoginBean data);

    void GetConsumerByTelOrNoFail(String message);

    void SendBlindBoxSuc(String data);

    /**
     * Called on success by both refuseBox and boxWarehouseDoDelete, so the String alone does not
     * say which request finished.
     */
    void RefuseBoxSuc(String data);
    void GetBlindBoxSuc(List<GetBlindBoxBean> data);
    void BlindBoxListSuc(List<BlindBoxSetBean> data);
    void GetBlindBoxDetailSuc(GetBlindBoxDetailBean data);
    void GetBingoListSuc(List<String> data);
    void GetNoticeListSuc(List<AnnouncementListBean> data);
    void GetByUserIdSuc(LoginBean data);
    void GetToPaySuc(String data);
    void WxToPaySuc(PrePayInfo data);
    void AliToPaySuc(String data);
}
