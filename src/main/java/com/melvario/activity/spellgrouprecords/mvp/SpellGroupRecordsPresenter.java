/*
 * Connects the group-buy record screens to the model. Each public method passes its map straight
 * to the matching model method along with an anonymous RxSubscriber built on mContext. It adds the
 * returned Subscription to mRxManage. Every subscriber follows one lifecycle: onStart shows the
 * loading prompt, then either _onNext or _onError calls stopLoading before handing off to the
 * view. Success goes to a per-endpoint view method and every failure goes to GetFail. The view and
 * model are set once in the constructor through setVM, and each callback reads them through mView
 * and mModel.
 */
package com.melvario.activity.spellgrouprecords.mvp;

import com.jiarui.base.baserx.RxSubscriber;
import com.jiarui.base.bases.BasePresenter;
import com.melvario.activity.spellgrouprecords.LotteryBean;
import com.melvario.activity.spellgrouprecords.SpellGroupRecordsBean;
import com.melvario.activity.spellgrouprecords.SpellGroupRecordsDetailsBean;

import java.util.List;
import java.util.Map;

public class SpellGroupRecordsPresenter extends BasePresenter<SpellGroupRecordsView, SpellGroupRecordsModel> {
    public SpellGroupRecordsPresenter(SpellGroupRecordsView view) {
        // setVM must run before any request method, since the subscribers read mView and mModel.
        setVM(view, new SpellGroupRecordsModel());
    }

    /**
     * Loads every record for the parameters in map. The list goes to GetSelectAllByConsumerIdSuc.
     */
    public void selectAllByConsumerId(Map<String, String> map) {
        mRxManage.add(mModel.selectAllByConsumerId(map, new RxSubscriber<List<SpellGroupRecordsBean>>(mContext) {

            @Override
            public void onStart() {
                // super.onStart keeps the base subscriber's own start handling; the loading prompt
                // is shown only after it.
                super.onStart();
                mView.showLoading("正在加载,请稍后...");
            }

            @Override
            protected void _onNext(List<SpellGroupRecordsBean> list) {
                // stopLoading comes first on both success and failure, so the prompt never stays
                // up once a result or error arrives.
                mView.stopLoading();
                mView.GetSelectAllByConsumerIdSuc(list);
            }

            @Override
            protected void _onError(String message) {
                mView.stopLoading();
                mView.GetFail(message);
            }
        }));
    }

    /**
     * Same flow as selectAllByConsumerId, but the list goes to GetSelectWonByConsumerIdSuc.
     */
    public void selectWonByConsumerId(Map<String, String> map) {
        mRxManage.add(mModel.selectWonByConsumerId(map, new RxSubscriber<List<SpellGroupRecordsBean>>(mContext) {

            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading("正在加载,请稍后...");
            }

            @Override
            protected void _onNext(List<SpellGroupRecordsBean> list) {
                mView.stopLoading();
                mView.GetSelectWonByConsumerIdSuc(list);
            }

            @Override
            protected void _onError(String message) {
                mView.stopLoading();
                mView.GetFail(message);
            }
        }));
    }

    /**
     * Same flow again; the list goes to GetSelectLoseByConsumerIdSuc.
     */
    public void selectLoseByConsumerId(Map<String, String> map) {
        mRxManage.add(mModel.selectLoseByConsumerId(map, new RxSubscriber<List<SpellGroupRecordsBean>>(mContext) {

            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading("正在加载,请稍后...");
            }

            @Override
            protected void _onNext(List<SpellGroupRecordsBean> list) {
                mView.stopLoading();
                mView.GetSelectLoseByConsumerIdSuc(list);
            }

            @Override
            protected void _onError(String message) {
                mView.stopLoading();
                mView.GetFail(message);
            }
        }));
    }

    /**
     * Delivers a single LotteryBean to GetUpdateGroupBuyDrawSuc.
     */
    public void updateGroupBuyDraw(Map<String, String> map) {
        mRxManage.add(mModel.updateGroupBuyDraw(map, new RxSubscriber<LotteryBean>(mContext) {

            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading("正在加载,请稍后...");
            }

            @Override
            protected void _onNext(LotteryBean lotteryBean) {
                mView.stopLoading();
                mView.GetUpdateGroupBuyDrawSuc(lotteryBean);
            }

            @Override
            protected void _onError(String message) {
                mView.stopLoading();
                mView.GetFail(message);
            }
        }));
    }

    /**
     * Fetches the details bean and hands it to GetIsWinGroupBuySuc.
     */
    public void isWinGroupBuy(Map<String, String> map) {
        mRxManage.add(mModel.isWinGroupBuy(map, new RxSubscriber<SpellGroupRecordsDetailsBean>(mContext) {

            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading("正在加载,请稍后...");
            }

            @Override
            protected void _onNext(SpellGroupRecordsDetailsBean spellGroupRecordsDetailsBean) {
                mView.stopLoading();
                mView.GetIsWinGroupBuySuc(spellGroupRecordsDetailsBean);
            }

            @Override
            protected void _onError(String message) {
                mView.stopLoading();
                mView.GetFail(message);
            }
        }));
    }

    /**
     * Uses the lose endpoint, but its result goes to the same GetIsWinGroupBuySuc callback as
     * isWinGroupBuy. A view that uses both must tell the two cases apart from its own state.
     */
    public void isLoseGroupBuy(Map<String, String> map) {
        mRxManage.add(mModel.isLoseGroupBuy(map, new RxSubscriber<SpellGroupRecordsDetailsBean>(mContext) {

            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading("正在加载,请稍后...");
            }

            @Override
            protected void _onNext(SpellGroupRecordsDetailsBean spellGroupRecordsDetailsBean) {
                mView.stopLoading();
                // The callback has no separate lose variant in SpellGroupRecordsView, so both
                // detail requests converge here.
                mView.GetIsWinGroupBuySuc(spellGroupRecordsDetailsBean);
            }

            @Override
            protected void _onError(String message) {
                mView.stopLoading();
                mView.GetFail(message);
            }
        }));
    }

    /**
     * The String result goes to UseJQSuc unchanged; errors go to GetFail like every other request.
     */
    public void useJQ(Map<String, String> map) {
        mRxManage.add(mModel.useJQ(map, new RxSubscriber<String>(mContext) {

            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading("正在加载,请稍后...");
            }

            @Override
            protected void _onNext(String s) {
                mView.stopLoading();
                mView.UseJQSuc(s);
            }

            @Override
            protected void _onError(String message) {
                mView.stopLoading();
                mView.GetFail(message);
            }
        }));
    }

}
