package com.melvario.fragment.mine.mvp;

import com.jiarui.base.bases.BaseView;
import com.melvario.activity.login.LoginBean;
import com.melvario.fragment.mine.AnnounCementBean;

import java.util.List;

/**
 * Callbacks of MineFragmentPresenter; every failure reaches GetMineFail with the server's message.
 */
public interface MineFragmentView extends BaseView {

    void GetByUserIdSuc(LoginBean result);

    void GetAdvertisementListSuc(List<AnnounCementBean> result);

    void GetHomeBannerSuc(List<String> result);

    void GetMineFail(String msg);
}
