/*
 * Callbacks SearchPresenter delivers results to: one success method per request, each getting the
 * parsed reply, and GetTeamFail for every request's error message.
 */
package com.melvario.activity.search.mvp;

import com.jiarui.base.bases.BaseView;
import com.melvario.activity.search.SearchListBean;
import com.melvario.activity.searchresults.SearchResultsBean;

import java.util.List;

public interface SearchView extends BaseView {


    void GetProductAndBrandListSuc(SearchResultsBean bean);

    void GetTeamFail(String message);

    void GetSelectHistoryListSuc(List<SearchListBean> bean);

    void DeleteByConsumerIdAndAdressSuc(String bean);

    void SaveOrUpdateSuc(String bean);


}
