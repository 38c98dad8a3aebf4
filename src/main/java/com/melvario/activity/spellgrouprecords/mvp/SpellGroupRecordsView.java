/*
 * Lists the callbacks the presenter uses to return results: one success method per result shape,
 * plus a shared GetFail for any request's error message.
 */
package com.melvario.activity.spellgrouprecords.mvp;

import com.jiarui.base.bases.BaseView;
import com.melvario.activity.spellgrouprecords.LotteryBean;
import com.melvario.activity.spellgrouprecords.SpellGroupRecordsBean;
import com.melvario.activity.spellgrouprecords.SpellGroupRecordsDetailsBean;

import java.util.List;

public interface SpellGroupRecordsView extends BaseView {

    void GetSelectAllByConsumerIdSuc(List<SpellGroupRecordsBean> list);

    void GetSelectWonByConsumerIdSuc(List<SpellGroupRecordsBean> list);

    void GetSelectLoseByConsumerIdSuc(List<SpellGroupRecordsBean> list);

    void GetUpdateGroupBuyDrawSuc(LotteryBean lotteryBean);

    /**
     * Receives the details from both the win and lose detail requests.
     */
    void GetIsWinGroupBuySuc(SpellGroupRecordsDetailsBean spellGroupRecordsDetailsBean);

    void UseJQSuc(String s);

    /**
     * Called for every failed request, whichever endpoint it was.
     */
    void GetFail(String message);
}
