/*
 * Wraps four list requests to the shared Api service and turns a string map into a JSON request
 * body for the one request that takes a body. Each request method takes its caller's subscriber,
 * passes the service's observable through RxHelper.handleResult() typed to the expected list,
 * subscribes, and returns the Subscription so the caller can keep track of it. getRequestBody
 * stands apart: the caller builds the body with it first and then hands that body to
 * getAllProduct.
 */
package com.melvario.activity.giftClass.mvp;

import android.util.Log;

import com.jiarui.base.baserx.RxHelper;
import com.jiarui.base.baserx.RxSubscriber;
import com.jiarui.base.bases.BaseModel;
import com.melvario.activity.giftClass.AllProductBean;
import com.melvario.activity.giftClass.ClassItemBean;
import com.melvario.activity.giftClass.HotProductBean;
import com.melvario.activity.giftClass.ListObjectBean;
import com.melvario.api.Api;

import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscription;

public class GiftClassActivityModel implements BaseModel {

   /**
    * Package-private like the other three request methods, so only classes in this package, such
    * as the presenter, can call them; the request is subscribed before the Subscription is
    * returned.
    */
   Subscription getHtProduct(Map<String, String> params, RxSubscriber<List<HotProductBean>> subscriber) {
        return Api.getInstance().service.getHtProduct(params)
                .compose(RxHelper.<List<HotProductBean>> handleResult())
                .subscribe(subscriber);
   }

    Subscription getTagList(Map<String, String> params, RxSubscriber<List<ListObjectBean>> subscriber) {
        return Api.getInstance().service.getTagList(params)
                .compose(RxHelper.<List<ListObjectBean>>handleResult())
                .subscribe(subscriber);
    }

    Subscription getTag(Map<String, String> params, RxSubscriber<List<ClassItemBean>> subscriber) {
        return Api.getInstance().service.getTag(params)
                .compose(RxHelper.<List<ClassItemBean>>handleResult())
                .subscribe(subscriber);
    }

    Subscription getAllProduct(RequestBody body, RxSubscriber<List<AllProductBean>> subscriber) {
        return Api.getInstance().service.getAllProduct(body)
                .compose(RxHelper.<List<AllProductBean>>handleResult())
                .subscribe(subscriber);
    }

    /**
     * Each key and value is turned into a string by concatenation, so a null value is sent as
     * "null". For example, params {page=1, size=10} give the body {"page":"1","size":"10"} in the
     * map's iteration order, and null or empty params give {}.
     */
    public RequestBody getRequestBody(Map<String, String> params) {
        StringBuffer requestBuffer = new StringBuffer();
        JSONObject jsonObjectAll = new JSONObject();
        JSONObject jsonObject = new JSONObject();

        if (null != params && params.size() > 0) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                Object key = entry.getKey();
                Object value = entry.getValue();
                //拼接requestBuffer
                requestBuffer.append(key).append("=").append(value).append("&");
                //生成jsonObject
                try {
                    jsonObject.put(key + "", value + "");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        try {
            jsonObjectAll.put("param", jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        //去最后一个&
        if (requestBuffer.length() > 0) {
            requestBuffer.substring(0, requestBuffer.length() - 1);
        }
        // Logs the JSON body at error level on every call.
        Log.e("httphttphttp", "" + jsonObject.toString());
        return RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
    }
}
