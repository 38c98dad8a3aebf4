/*
 * Sends the blind-box, friend, notice, user and payment requests for this screen to the shared Api
 * service. Every method here passes its parameter map unchanged to the matching service call, runs
 * the result through RxHelper.handleResult and subscribes the given RxSubscriber, which receives
 * the typed value or the error. Each returns the Subscription so the caller can cancel the
 * request, for example when its screen closes. The model holds no state, so calls can be made in
 * any order and any number of times. The methods are package-private, so only classes in this mvp
 * package can call them.
 */
package com.melvario.activity.boxrecord.mvp;

import com.jiarui.base.baserx.RxHelper;
import com.jiarui.base.baserx.RxSubscriber;
import com.jiarui.base.bases.BaseModel;
import com.melvario.activity.boxrecord.AnnouncementListBean;
import com.melvario.activity.boxrecord.BlindBoxSetBean;
import com.melvario.activity.boxrecord.BlindBoxkeyRecordBean;
import com.melvario.activity.boxrecord.BlindRecordBean;
import com.melvario.activity.boxrecord.BuddyListBean;
import com.melvario.activity.boxrecord.GetBlindBoxBean;
import com.melvario.activity.boxrecord.GetBlindBoxDetailBean;
import com.melvario.activity.boxrecord.OpenBlindBoxBean;
import com.melvario.activity.login.LoginBean;
import com.melvario.api.Api;
import com.melvario.pay.PrePayInfo;

import java.util.List;
import java.util.Map;

import rx.Subscription;

public class BoxRecordActivityModel implements BaseModel {

    /**
     * The map holds the request parameters as built by the caller; the subscriber receives a list
     * of BuddyListBean once handleResult has converted the service response into that type.
     */
    Subscription getConsumerIntimacy(Map<String,String> map, RxSubscriber<List<BuddyListBean>> s){
        return Api.getInstance().service.getConsumerIntimacy(map)
                .compose(RxHelper.handleResult())
                .subscribe(s);
    }

    Subscription getBlindBoxRecord(Map<String,String> map, RxSubscriber<BlindRecordBean> s){
        return Api.getInstance().service.getBlindBoxRecord(map)
                .compose(RxHelper.handleResult())
                .subscribe(s);
    }

    Subscription getBlindBoxKeyRecord(Map<String,String> map, RxSubscriber<BlindBoxkeyRecordBean> s){
        return Api.getInstance().service.getBlindBoxKeyRecord(map)
                .compose(RxHelper.handleResult())
                .subscribe(s);
    }

    /**
     * The result reaches the subscriber as a plain String rather than a bean, so any structured
     * data must be parsed by the caller.
     */
    Subscription convertKey(Map<String,String> map, RxSubscriber<String> s){
        return Api.getInstance().service.convertKey(map)
                .compose(RxHelper.handleResult())
                .subscribe(s);
    }

    /**
     * The subscriber receives a list of OpenBlindBoxBean, one entry per item the response carries,
     * and an empty list when the response carries none.
     */
    Subscription openBlindBox(Map<String,String> map, RxSubscriber<List<OpenBlindBoxBean>> s){
        return Api.getInstance().service.openBlindBox(map)
                .compose(RxHelper.handleResult())
                .subscribe(s);
    }

    Subscription getConsumerByTelOrNo(Map<String,String> map, RxSubscriber<LoginBean> s){
        return Api.getInstance().service.getConsumerByTelOrNo(map)
                .compose(RxHelper.handleResult())
                .subscribe(s);
    }

    /**
     * sendBlindBox, refuseBox and boxWarehouseDoDelete all deliver a String, so callers can tell
     * their results apart only by which subscriber they passed.
     */
    Subscription sendBlindBox(Map<String,String> map, RxSubscriber<String> s){
        return Api.getInstance().service.sendBlindBox(map)
                .compose(RxHelper.handleResult())
                .subscribe(s);
    }

    Subscription refuseBox(Map<String,String> map, RxSubscriber<String> s){
        return Api.getInstance().service.refuseBox(map)
                .compose(RxHelper.handleResult())
                .subscribe(s);
    }

    Subscription boxWarehouseDoDelete(Map<String,String> map, RxSubscriber<String> s){
        return Api.getInstance().service.boxWarehouseDoDelete(map)
                .compose(RxHelper.handleResult())
                .subscribe(s);
    }

    Subscription blindBoxList(Map<String,String> map, RxSubscriber<List<BlindBoxSetBean>> s){
        return Api.getInstance().service.blindBoxList(map)
                .compose(RxHelper.handleResult())
                .subscribe(s);
    }

    Subscription getBlindBox(Map<String,String> map, RxSubscriber<List<GetBlindBoxBean>> s){
        return Api.getInstance().service.getBlindBox(map)
                .compose(RxHelper.handleResult())
                .subscribe(s);
    }

    Subscription getBlindBoxDetail(Map<String,String> map, RxSubscriber<GetBlindBoxDetailBean> s){
        return Api.getInstance().service.getBlindBoxDetail(map)
                .compose(RxHelper.handleResult())
                .subscribe(s);
    }

    /**
     * The result is a list of plain strings with no bean wrapper, in the order the service returns
     * them.
     */
    Subscription getBingoList(Map<String,String> map, RxSubscriber<List<String>> s){
        return Api.getInstance().service.getBingoList(map)
                .compose(RxHelper.handleResult())
                .subscribe(s);
    }

    Subscription getNoticeList(Map<String,String> map, RxSubscriber<List<AnnouncementListBean>> s){
        return Api.getInstance().service.getNoticeList(map)
                .compose(RxHelper.handleResult())
                .subscribe(s);
    }

    /**
     * Gives the same LoginBean type as getConsumerByTelOrNo, so one subscriber type can handle
     * user lookups by either route.
     */
    Subscription getByUserId(Map<String, String> map, RxSubscriber<LoginBean> subscriber){
        return Api.getInstance()
                .service
                .getByUserId(map)
                .compose(RxHelper.handleResult())
                .subscribe(subscriber);

    }

    Subscription getToPay(Map<String, String> map, RxSubscriber<String> subscriber){
        return Api.getInstance()
                .service
                .getToPay(map)
                .compose(RxHelper.handleResult())
                .subscribe(subscriber);
    }

    /**
     * Of the three payment calls only this one yields a structured PrePayInfo; getToPay and
     * aliToPay deliver a String.
     */
    Subscription wxToPay(Map<String, String> map, RxSubscriber<PrePayInfo> subscriber){
        return Api.getInstance()
                .service
                .wxToPay(map)
                .compose(RxHelper.handleResult())
                .subscribe(subscriber);
    }

    /**
     * Like every method here, this starts the request at subscribe time, so calling it twice sends
     * two requests.
     */
    Subscription aliToPay(Map<String, String> map, RxSubscriber<String> subscriber){
        return Api.getInstance()
                .service
                .aliToPay(map)
                .compose(RxHelper.handleResult())
                .subscribe(subscriber);
    }

}
