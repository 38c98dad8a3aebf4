/*
 * Wraps four remote search calls; each takes the caller's parameter map, fetches from an Api
 * service, passes the result through RxHelper.handleResult and subscribes the caller's subscriber.
 * The returned Subscription goes back to the caller, so the model keeps no state between calls.
 * Product and brand search uses Api.getInstance(); history listing, saving and deleting all use
 * Api.getInstance2().
 */
package com.melvario.activity.search.mvp;

import com.jiarui.base.baserx.RxHelper;
import com.jiarui.base.baserx.RxSubscriber;
import com.jiarui.base.bases.BaseModel;
import com.melvario.activity.search.SearchListBean;
import com.melvario.activity.searchresults.SearchResultsBean;
import com.melvario.api.Api;

import java.util.List;
import java.util.Map;

import rx.Subscription;

public class SearchModel implements BaseModel {
     Subscription getProductAndBrandList(Map<String, String> map, RxSubscriber<SearchResultsBean> subscriber) {
        // Only this call goes through getInstance(); the other three use getInstance2().
        return Api.getInstance()
                .service.getProductAndBrandList(map)
                .compose(RxHelper.<SearchResultsBean>handleResult())
                .subscribe(subscriber);
    }

     /**
      * The history list, save and delete calls share one shape and differ only in the service
      * method and the result type.
      */
     Subscription getSelectHistoryList(Map<String, String> map, RxSubscriber<List<SearchListBean>> subscriber) {
        return Api.getInstance2()
                .service.getSelectHistoryList(map)
                .compose(RxHelper.<List<SearchListBean>>handleResult())
                .subscribe(subscriber);
    }

     Subscription saveOrUpdate(Map<String, String> map, RxSubscriber<String> subscriber) {
        return Api.getInstance2()
                .service.saveOrUpdate(map)
                .compose(RxHelper.<String>handleResult())
                .subscribe(subscriber);
    }

     Subscription deleteByConsumerIdAndAdress(Map<String, String> map, RxSubscriber<String> subscriber) {
        return Api.getInstance2()
                .service.deleteByConsumerIdAndAdress(map)
                .compose(RxHelper.<String>handleResult())
                .subscribe(subscriber);
    }
}
