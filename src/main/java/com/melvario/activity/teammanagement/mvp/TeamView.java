/*
 * Callbacks that TeamPresenter uses to deliver the group list, the friends' order details, or an
 * error message from either request.
 */
package com.melvario.activity.teammanagement.mvp;

import com.jiarui.base.bases.BaseView;
import com.melvario.activity.teammanagement.TeamBean;
import com.melvario.activity.teammanagement.TeamDetailsBean;

import java.util.List;

public interface TeamView extends BaseView {
    void GetTeamFail(String message);

    void GetGroupList(TeamBean data);

    void GetGroupOrder(List<TeamDetailsBean> data);
}
