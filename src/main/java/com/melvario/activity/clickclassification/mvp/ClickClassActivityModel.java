/*
 * Sends the category page's three requests through the service from Api.getInstance2(). Each
 * method passes the caller's parameter map to the matching service call and unwraps the response
 * with RxHelper.handleResult(). It then subscribes the caller's subscriber and returns the
 * Subscription for the caller to track.
 */
package com.melvario.activity.clickclassification.mvp;

import com.jiarui.base.baserx.RxHelper;
import com.jiarui.base.baserx.RxSubscriber;
import com.jiarui.base.bases.BaseModel;
import com.melvario.activity.bean.ProductBean;
import com.melvario.activity.clickclassification.AllGoodsBean;
import com.melvario.activity.clickclassification.ClickClassBean;
import com.melvario.api.Api;

import java.util.List;
import java.util.Map;

import rx.Subscription;

public class ClickClassActivityModel implements BaseModel {
    /**
     * Results and failures reach the caller only through rxSubscriber, because the returned
     * Subscription carries no data.
     */
    Subscription getWeekTopAndXlByCates(Map<String, String> map, RxSubscriber<ClickClassBean> rxSubscriber) {
        return Api.getInstance2().service.getWeekTopAndXlByCates(map)
                .compose(RxHelper.handleResult())
                .subscribe(rxSubscriber);
    }
    Subscription getProductByCates(Map<String, String> map,RxSubscriber<List<ProductBean>> rxSubscriber){
        return Api.getInstance2().service.getProductByCates(map)
                .compose(RxHelper.handleResult())
                .subscribe(rxSubscriber);
    }
    Subscription getAllGroupBuyProduct(Map<String, String> map, RxSubscriber<List<AllGoodsBean>> rxSubscriber) {
        return Api.getInstance2().service.getAllGroupBuyProduct(map)
                .compose(RxHelper.handleResult())
                .subscribe(rxSubscriber);
    }
}
