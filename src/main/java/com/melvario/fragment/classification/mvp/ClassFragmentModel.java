/*
 * Fetches the category data by passing the query map to the second API instance's getAllCates
 * call, unwrapping the response with RxHelper.handleResult, and subscribing the caller's
 * subscriber.
 */
package com.melvario.fragment.classification.mvp;

import com.jiarui.base.baserx.RxHelper;
import com.jiarui.base.baserx.RxSubscriber;
import com.jiarui.base.bases.BaseModel;
import com.melvario.api.Api;
import com.melvario.fragment.homefragment.HomeClass;

import java.util.Map;

import rx.Subscription;

public class ClassFragmentModel implements BaseModel {
    /**
     * 分类
     */
    Subscription getAllCates(Map<String, String> map, RxSubscriber<HomeClass> subscriber) {
        // Returns the Subscription so the caller can keep and cancel the request.
        return Api.getInstance2().service.getAllCates(map)
                .compose(RxHelper.handleResult())
                .subscribe(subscriber);
    }
}
