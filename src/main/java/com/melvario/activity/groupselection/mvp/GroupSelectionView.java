/*
 * Callbacks the group selection presenter uses to deliver banner data, a product list or a title
 * list, plus one shared failure callback that gets the error message.
 */
package com.melvario.activity.groupselection.mvp;

import com.jiarui.base.bases.BaseView;
import com.melvario.activity.groupselection.GroupProductListBean;
import com.melvario.activity.groupselection.GroupTitleListBean;
import com.melvario.fragment.homefragment.HomeBanner;

import java.util.List;

public interface GroupSelectionView extends BaseView {

    void GetGroupProductListSuc(GroupProductListBean list);

    void GetGroupSelectionFail(String message);

    void GetBannerProductTitleListSuc(List<GroupTitleListBean> bannerProductTitleListSuc);

    void GetHomeBannerSuc(HomeBanner homeBanner);
}
