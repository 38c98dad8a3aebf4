/*
 * Connects the view to SpellGroupFragmentModel. Each public method starts a model query and adds
 * the returned subscription to mRxManage. The subscriber shows a loading text when it starts,
 * stops loading on either outcome, and passes the result or the error message to the matching view
 * callback.
 */
package com.melvario.fragment.spellgroup.mvp;

import com.jiarui.base.baserx.RxSubscriber;
import com.jiarui.base.bases.BasePresenter;
import com.melvario.activity.productdetails.InGroupBean;
import com.melvario.fragment.spellgroup.SpellGroupBean;

import java.util.List;
import java.util.Map;

public class SpellGroupFragmentPresenter extends BasePresenter<SpellGroupFragmentView, SpellGroupFragmentModel> {

    public SpellGroupFragmentPresenter(SpellGroupFragmentView mView) {
        super();
        // Registers the view and a new model with the base class; mView, mModel and mRxManage used
        // below depend on this call.
        setVM(mView, new SpellGroupFragmentModel());
    }

    public void selectByConsumerId(Map<String, String> map) {
        // Adding the subscription to mRxManage hands it to the base presenter's manager instead of
        // dropping it.
        mRxManage.add(mModel.selectByConsumerId(map, new RxSubscriber<List<SpellGroupBean>>(mContext) {

            @Override
            public void onStart() {
                super.onStart();
                // Runs when the subscription starts, before any result arrives.
                mView.showLoading("正在加载,请稍后...");
            }
            @Override
            protected void _onNext(List<SpellGroupBean> article) {
                //刷新UI
                mView.stopLoading();
                mView.GetSelectByConsumerIdSuc(article);
            }

            @Override
            protected void _onError(String message) {
                //刷新UI
                mView.stopLoading();
                mView.GetMineFail(message);
            }
        }));
    }

    public void selectById(Map<String, String> map) {
        // Same flow as above, but the success result goes to GetSelectByIdSuc; both queries report
        // errors through the same GetMineFail.
        mRxManage.add(mModel.selectById(map, new RxSubscriber<InGroupBean>(mContext) {

            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading("正在加载,请稍后...");
            }
            @Override
            protected void _onNext(InGroupBean article) {
                //刷新UI
                mView.stopLoading();
                mView.GetSelectByIdSuc(article);
            }

            @Override
            protected void _onError(String message) {
                //刷新UI
                mView.stopLoading();
                mView.GetMineFail(message);
            }
        }));
    }
}
