/*
 * Connects TeamView to TeamModel. Each public method starts a model request with an inline
 * subscriber that shows the loading message when the request starts, clears it on the result or
 * the error, and passes the data to the matching view callback. Both requests report failures
 * through the same GetTeamFail callback, so the view cannot tell which request failed from the
 * callback alone.
 */
package com.melvario.activity.teammanagement.mvp;

import com.jiarui.base.baserx.RxSubscriber;
import com.jiarui.base.bases.BasePresenter;
import com.melvario.activity.teammanagement.TeamBean;
import com.melvario.activity.teammanagement.TeamDetailsBean;

import java.util.List;
import java.util.Map;

public class TeamPresenter extends BasePresenter<TeamView, TeamModel> {
    public TeamPresenter(TeamView mView) {
        super();
        // Binds this view and a new model. The request methods below read mModel and mView, so
        // this must run before any request.
        setVM(mView, new TeamModel());
    }

    public void getGroupList(Map<String, String> params) {
        // The returned Subscription goes to mRxManage rather than being dropped.
        mRxManage.add(mModel.getGroupList(params, new RxSubscriber<TeamBean>(mContext) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading("正在加载,请稍后...");
            }

            @Override
            protected void _onNext(TeamBean data) {
                mView.stopLoading();
                mView.GetGroupList(data);
            }

            @Override
            protected void _onError(String message) {
                mView.stopLoading();
                mView.GetTeamFail(message);
            }
        }));
    }

    //好友的购买明细
    public void getGroupOrder(Map<String, Object> params) {
        mRxManage.add(mModel.getGroupOrder(params, new RxSubscriber<List<TeamDetailsBean>>(mContext) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading("正在加载,请稍后...");
            }

            @Override
            protected void _onNext(List<TeamDetailsBean> data) {
                mView.stopLoading();
                mView.GetGroupOrder(data);
            }

            @Override
            protected void _onError(String message) {
                mView.stopLoading();
                mView.GetTeamFail(message);
            }
        }));
    }
}
