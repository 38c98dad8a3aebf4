/*
 * Runs the group-buy request for a HomeSpellGroupView: it hands the view and a new model to the
 * base class, then wraps the model call in a subscriber that drives the view's loading state and
 * result callbacks.
 */
package com.melvario.fragment.homefragment.home;

import com.jiarui.base.baserx.RxSubscriber;
import com.jiarui.base.bases.BasePresenter;

import java.util.List;
import java.util.Map;

public class HomeSpellGroupPresenter extends BasePresenter<HomeSpellGroupView, HomeSpellGroupModel> {
    public HomeSpellGroupPresenter(HomeSpellGroupView baseView) {
        setVM(baseView, new HomeSpellGroupModel());
    }


    /**
     * 全部的拼团
     */

    public void getGroupBuyQuickAll(Map<String, String> map) {
        // The subscription goes into mRxManage so the base presenter can cancel it together with
        // the others it holds.
        mRxManage.add(mModel.getGroupBuyQuickAll(map, new RxSubscriber<List<HomeSpellGroupBean>>(mContext) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading("正在加载,请稍后...");
            }

            @Override
            protected void _onNext(List<HomeSpellGroupBean> list) {
                // stopLoading runs before the success and failure callbacks, so the view always
                // leaves the loading state whichever way the call ends.
                mView.stopLoading();
                mView.GetGroupBuyQuickAllSuc(list);
            }

            @Override
            protected void _onError(String message) {
                mView.stopLoading();
                mView.GetFail(message);
            }
        }));
    }


}
