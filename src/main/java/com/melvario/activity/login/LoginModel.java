/*
 * Provides the account network calls and the SharedPreferences key names used by the login
 * screens. Each call takes a parameter map and a subscriber and gets the request from
 * Api.getInstance().service. It applies RxHelper.handleResult(), subscribes the caller's
 * subscriber, and returns the Subscription so the caller can cancel it. The subscriber type
 * follows the call: String for most, LoginBean for getUserInfo and BlackKnightBean for knightInfo.
 */
package com.melvario.activity.login;

import com.jiarui.base.baserx.RxHelper;
import com.jiarui.base.baserx.RxSubscriber;
import com.jiarui.base.bases.BaseModel;
import com.melvario.activity.blackKnight.bean.blackBean.BlackKnightBean;
import com.melvario.api.Api;

import java.util.Map;

import rx.Subscription;

public class LoginModel implements BaseModel {

    /**
     * These strings are keys for SharedPreferencesUtil. Changing a value moves where the entry is
     * stored, so data saved under the old key is no longer found.
     */
    public static String LOGINTOKEN = "LOGINTOKEN";
    public static String CONSUMERID = "CONSUMERID";
    public static String CONSUMERNO = "CONSUMERNO";
    public static String Mobile = "Mobile";
    public static String RESET = "RESET";
    public static String NICKNAME = "NICKNAME";
    public static String PRIVATE = "PRIVATE";
    public static String LEVEL = "LEVEL";
    public static String UCLUBLEVEL = "UCLUBLEVEL";
    public static String AVATARURL = "AVATARURL";
    public static String HPCONSUMERID = "HPCONSUMERID";
    public static String ENJOGROUP = "ENJOGROUP";
    public static String IsShowNewConsumerGetXo = "IsShowNewConsumerGetXo";
    public static String IsShowNewHome = "IsShowNewHome";
    public static String IsShowEveryDay = "IsShowEveryDay";
    public static String IsShowNewProduct = "IsShowNewProduct";
    public static String IsShowNewNewbieGuide = "IsShowNewNewbieGuide";
    /**
     * The stored key is the string value, which for these two differs in case from the constant
     * name.
     */
    public static String KEYADVERTISEMENT = "KeyAdvertisement";
    public static String DIRECTLYOPEN = "directlyOpen";


    /**
     * Subscribing within this method starts the request during this call, not when the caller
     * later uses the returned Subscription.
     */
    Subscription sedTel(Map<String, String> map, RxSubscriber<String> subscriber) {
        return Api.getInstance().service.sedTel(map)
                .compose(RxHelper.handleResult())
                .subscribe(subscriber);
    }

    /**
     * The subscriber receives a String result; LoginActivity stores its LOGINTOKEN callback value
     * as the token.
     */
    Subscription loginForMobile(Map<String, String> map, RxSubscriber<String> subscriber) {
        return Api.getInstance().service.loginForMobile(map)
                .compose(RxHelper.handleResult())
                .subscribe(subscriber);
    }

    /**
     * The method name differs from the service call: it calls getByUserId and delivers a
     * LoginBean.
     */
    Subscription getUserInfo(Map<String, String> map, RxSubscriber<LoginBean> subscriber) {
        return Api.getInstance().service.getByUserId(map)
                .compose(RxHelper.handleResult())
                .subscribe(subscriber);
    }

    Subscription setLoginPw(Map<String, String> map, RxSubscriber<String> subscriber) {
        return Api.getInstance().service.setLoginPw(map)
                .compose(RxHelper.handleResult())
                .subscribe(subscriber);
    }

    /**
     * The map comes from LoginActivity.padLogin with "username" and "password" keys.
     */
    Subscription passLogin(Map<String, String> map, RxSubscriber<String> subscriber) {
        return Api.getInstance().service.passLogin(map)
                .compose(RxHelper.handleResult())
                .subscribe(subscriber);
    }

    /**
     * Takes the WeChat profile map that LoginActivity builds in onResume.
     */
    Subscription getUser(Map<String, String> map, RxSubscriber<String> subscriber) {
        return Api.getInstance().service.getUser(map)
                .compose(RxHelper.handleResult())
                .subscribe(subscriber);
    }

    Subscription appUpdateTel(Map<String, String> map, RxSubscriber<String> subscriber) {
        return Api.getInstance().service.appUpdateTel(map)
                .compose(RxHelper.handleResult())
                .subscribe(subscriber);
    }

    Subscription checkTel(Map<String, String> map, RxSubscriber<String> subscriber) {
        return Api.getInstance().service.checkTel(map)
                .compose(RxHelper.handleResult())
                .subscribe(subscriber);
    }

    Subscription passwordUpdate(Map<String, String> map, RxSubscriber<String> subscriber) {
        return Api.getInstance().service.passwordUpdate(map)
                .compose(RxHelper.handleResult())
                .subscribe(subscriber);
    }

    /**
     * Only this call delivers a BlackKnightBean, whose progress LoginActivity stores under
     * UCLUBLEVEL.
     */
    Subscription knightInfo(Map<String, String> map, RxSubscriber<BlackKnightBean> subscriber) {
        return Api.getInstance().service.knightInfo(map)
                .compose(RxHelper.handleResult())
                .subscribe(subscriber);
    }

    Subscription logout(Map<String, String> map, RxSubscriber<String> subscriber) {
        return Api.getInstance().service.logout(map)
                .compose(RxHelper.handleResult())
                .subscribe(subscriber);
    }

    /**
     * Follows the same map-in, Subscription-out pattern as the calls above.
     */
    Subscription forgetPassword(Map<String, String> map, RxSubscriber<String> subscriber) {
        return Api.getInstance().service.forgetPassword(map)
                .compose(RxHelper.handleResult())
                .subscribe(subscriber);
    }

}
