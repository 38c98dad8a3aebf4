/*
 * Connects SearchView to SearchModel: each public method passes the caller's map to the model call
 * of the same name and gives the returned Subscription to mRxManage. Each request's subscriber
 * shows a loading message when it starts, stops loading on either outcome, then calls that
 * request's success method on the view. Every failure, whatever the request, goes to GetTeamFail.
 * The four methods differ only in the model call and the success callback.
 */
package com.melvario.activity.search.mvp;

import com.jiarui.base.baserx.RxSubscriber;
import com.jiarui.base.bases.BasePresenter;
import com.melvario.activity.search.SearchListBean;
import com.melvario.activity.searchresults.SearchResultsBean;

import java.util.List;
import java.util.Map;

public class SearchPresenter extends BasePresenter<SearchView, SearchModel> {

    public SearchPresenter(SearchView view) {
        // Each presenter builds its own SearchModel for the view it serves.
        setVM(view, new SearchModel());
    }

    public void getProductAndBrandList(Map<String, String> map) {
        // The Subscription is handed to mRxManage rather than kept in this class.
        mRxManage.add(mModel.getProductAndBrandList(map, new RxSubscriber<SearchResultsBean>(mContext) {
            @Override
            public void onStart() {
                // The base onStart runs before the loading message is shown.
                super.onStart();
                mView.showLoading("正在加载,请稍后...");
            }

            @Override
            protected void _onNext(SearchResultsBean bean) {
                // Loading is stopped before the result is passed on, and the error path below does
                // the same, so either outcome ends the loading state.
                mView.stopLoading();
                mView.GetProductAndBrandListSuc(bean);
            }

            @Override
            protected void _onError(String message) {
                mView.stopLoading();
                // All four requests report errors through this one callback, so the message alone
                // does not tell the view which request failed.
                mView.GetTeamFail(message);
            }
        }));
    }

    public void getSelectHistoryList(Map<String, String> map) {
        mRxManage.add(mModel.getSelectHistoryList(map, new RxSubscriber<List<SearchListBean>>(mContext) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading("正在加载,请稍后...");
            }

            @Override
            protected void _onNext(List<SearchListBean> bean) {
                mView.stopLoading();
                mView.GetSelectHistoryListSuc(bean);
            }

            @Override
            protected void _onError(String message) {
                mView.stopLoading();
                mView.GetTeamFail(message);
            }
        }));
    }

    /**
     * Same flow as above; the server's String reply goes unchanged to SaveOrUpdateSuc.
     */
    public void saveOrUpdate(Map<String, String> map) {
        mRxManage.add(mModel.saveOrUpdate(map, new RxSubscriber<String>(mContext) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading("正在加载,请稍后...");
            }

            @Override
            protected void _onNext(String bean) {
                mView.stopLoading();
                mView.SaveOrUpdateSuc(bean);
            }

            @Override
            protected void _onError(String message) {
                mView.stopLoading();
                mView.GetTeamFail(message);
            }
        }));
    }
    /**
     * Same flow as above; the server's String reply goes unchanged to
     * DeleteByConsumerIdAndAdressSuc.
     */
    public void deleteByConsumerIdAndAdress(Map<String, String> map) {
        mRxManage.add(mModel.deleteByConsumerIdAndAdress(map, new RxSubscriber<String>(mContext) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading("正在加载,请稍后...");
            }

            @Override
            protected void _onNext(String bean) {
                mView.stopLoading();
                mView.DeleteByConsumerIdAndAdressSuc(bean);
            }

            @Override
            protected void _onError(String message) {
                mView.stopLoading();
                mView.GetTeamFail(message);
            }
        }));
    }

}
