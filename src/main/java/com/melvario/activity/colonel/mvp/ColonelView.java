/*
 * Callbacks the colonel presenter invokes: one for each successful list request, and a single
 * failure callback that both requests share.
 */
package com.melvario.activity.colonel.mvp;

import com.jiarui.base.bases.BaseView;
import com.melvario.activity.colonel.ColonelBean;
import com.melvario.activity.colonel.ColonelHighestRewardBean;

import java.util.List;

public interface ColonelView extends BaseView {
    void GetTeamLeaderList(List<ColonelBean> data);
    void GetRewardTopListSuc(List<ColonelHighestRewardBean> data);
    void GetGroupSelectionFail(String message);
}
