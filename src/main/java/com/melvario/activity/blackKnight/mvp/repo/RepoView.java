/*
 * Callbacks the repo presenter invokes: one success method per request, each receiving that
 * request's result, plus a shared failure method. The presenter's calls to showLoading and
 * stopLoading on this type come through BaseView.
 */
package com.melvario.activity.blackKnight.mvp.repo;

import com.jiarui.base.bases.BaseView;
import com.melvario.activity.blackKnight.bean.repo.RepoDetailsBean;
import com.melvario.activity.blackKnight.bean.repo.RepoRecordListBean;
import com.melvario.activity.blackKnight.bean.repo.XotStatisticalBean;

import java.util.List;

public interface RepoView extends BaseView {
    /**
     * 申请成为新矿工
     */
    void RepoApplySuc(String s);

    /**
     矿工详情
     */
    void RepoDetailSuc(RepoDetailsBean  repoDetailsBean);

    /**
     所有挖矿详情
     */
    void RepoListSuc(List<RepoDetailsBean>  repoDetailsBean);

    /**
     矿工进出记录列表
     */
    void RepoRecordListSuc(RepoRecordListBean repoRecordListBeans);

    /**
     显示评级与佣金记录
     */
    void ShowCommissionRecordSuc(RepoRecordListBean  repoRecordListBeans);
    /**
     显示评级与佣金统计
     */
    void XotStatisticsSuc(XotStatisticalBean  xotStatisticalBeans);
    /**
     * This is the only failure callback for every repo request. It is called after loading has
     * been stopped, with the error message.
     */
    void GetBlackKnightFail(String message);
}
