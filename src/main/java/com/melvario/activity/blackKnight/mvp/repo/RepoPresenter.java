/*
 * Drives the repo screens. Each public method takes the request map, has RepoModel start the
 * matching call with an anonymous RxSubscriber, and adds the returned Subscription to mRxManage.
 * Each subscriber shows the loading text when it starts. On success it stops loading and hands the
 * result to that request's own RepoView success callback. On error it stops loading and reports
 * the message through the shared GetBlackKnightFail.
 */
package com.melvario.activity.blackKnight.mvp.repo;

import com.jiarui.base.baserx.RxSubscriber;
import com.jiarui.base.bases.BasePresenter;
import com.melvario.activity.blackKnight.bean.repo.RepoDetailsBean;
import com.melvario.activity.blackKnight.bean.repo.RepoRecordListBean;
import com.melvario.activity.blackKnight.bean.repo.XotStatisticalBean;

import java.util.List;
import java.util.Map;

public class RepoPresenter extends BasePresenter<RepoView, RepoModel> {
    /**
     * The view and a new RepoModel are handed to setVM here, before any request method can run and
     * read mView or mModel.
     */
    public RepoPresenter(RepoView view) {
        setVM(view, new RepoModel());
    }

    public void repoApply(Map<String, String> map) {
        // The Subscription is registered with mRxManage instead of being dropped, so the
        // presenter's shared subscription store keeps a reference to the running request.
        mRxManage.add(mModel.repoApply(map, new RxSubscriber<String>(mContext) {
            @Override
            public void onStart() {
                // The parent onStart runs first so that RxSubscriber's own start handling happens
                // before the loading message is shown.
                super.onStart();
                mView.showLoading("正在加载,请稍后...");
            }

            @Override
            protected void _onNext(String string) {
                // Loading is stopped before the view callback, so the success handler runs with
                // the indicator already dismissed.
                mView.stopLoading();
                mView.RepoApplySuc(string);
            }

            @Override
            protected void _onError(String message) {
                // Both outcome branches stop loading, so a failed request does not leave the
                // indicator showing.
                mView.stopLoading();
                // Errors from all six repo requests arrive in this one callback, so the view
                // cannot tell from the call itself which request failed.
                mView.GetBlackKnightFail(message);
            }
        }));
    }

    public void repoDetail(Map<String, String> map) {
        mRxManage.add(mModel.repoDetail(map, new RxSubscriber<RepoDetailsBean>(mContext) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading("正在加载,请稍后...");
            }

            @Override
            protected void _onNext(RepoDetailsBean repoDetailsBean) {
                mView.stopLoading();
                mView.RepoDetailSuc(repoDetailsBean);
            }

            @Override
            protected void _onError(String message) {
                mView.stopLoading();
                mView.GetBlackKnightFail(message);
            }
        }));
    }

    /**
     * The view receives the full list in a single RepoListSuc call.
     */
    public void repoList(Map<String, String> map) {
        mRxManage.add(mModel.repoList(map, new RxSubscriber<List<RepoDetailsBean>>(mContext) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading("正在加载,请稍后...");
            }

            @Override
            protected void _onNext(List<RepoDetailsBean> repoDetailsBeans) {
                mView.stopLoading();
                mView.RepoListSuc(repoDetailsBeans);
            }

            @Override
            protected void _onError(String message) {
                mView.stopLoading();
                mView.GetBlackKnightFail(message);
            }
        }));
    }

    /**
     * Follows the same start, success and error pattern as repoApply. Only the bean type and the
     * success callback differ.
     */
    public void repoRecordList(Map<String, String> map) {
        mRxManage.add(mModel.repoRecordList(map, new RxSubscriber<RepoRecordListBean>(mContext) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading("正在加载,请稍后...");
            }

            @Override
            protected void _onNext(RepoRecordListBean repoRecordListBeans) {
                mView.stopLoading();
                mView.RepoRecordListSuc(repoRecordListBeans);
            }

            @Override
            protected void _onError(String message) {
                mView.stopLoading();
                mView.GetBlackKnightFail(message);
            }
        }));
    }

    /**
     * Carries the same RepoRecordListBean as repoRecordList. Because the result goes to
     * ShowCommissionRecordSuc instead, the view can tell the two results apart by which callback
     * fires.
     */
    public void showCommissionRecord(Map<String, String> map) {
        mRxManage.add(mModel.showCommissionRecord(map, new RxSubscriber<RepoRecordListBean>(mContext) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading("正在加载,请稍后...");
            }

            @Override
            protected void _onNext(RepoRecordListBean repoRecordListBeans) {
                mView.stopLoading();
                mView.ShowCommissionRecordSuc(repoRecordListBeans);
            }

            @Override
            protected void _onError(String message) {
                mView.stopLoading();
                mView.GetBlackKnightFail(message);
            }
        }));
    }

    /**
     * Passes the XotStatisticalBean on unchanged to XotStatisticsSuc after stopping the loading
     * indicator.
     */
    public void xotStatistics(Map<String, String> map) {
        mRxManage.add(mModel.xotStatistics(map, new RxSubscriber<XotStatisticalBean>(mContext) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading("正在加载,请稍后...");
            }

            @Override
            protected void _onNext(XotStatisticalBean xotStatisticalBeans) {
                mView.stopLoading();
                mView.XotStatisticsSuc(xotStatisticalBeans);
            }

            @Override
            protected void _onError(String message) {
                mView.stopLoading();
                mView.GetBlackKnightFail(message);
            }
        }));
    }
}
