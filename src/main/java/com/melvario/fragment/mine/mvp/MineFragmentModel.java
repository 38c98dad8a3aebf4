package com.melvario.fragment.mine.mvp;

import com.jiarui.base.baserx.RxHelper;
import com.jiarui.base.baserx.RxSubscriber;
import com.jiarui.base.bases.BaseModel;
import com.melvario.activity.login.LoginBean;
import com.melvario.fragment.mine.AnnounCementBean;
import com.melvario.api.Api;

import java.util.List;
import java.util.Map;

import rx.Subscription;

/**
 * Wraps the mine page's requests: the account, the announcements and
 * the invite images. Each method passes the caller's map as the request parameters through
 * RxHelper.handleResult and returns the Subscription.
 */
public class MineFragmentModel implements BaseModel {

    //获取对应账户信息
    Subscription getByUserId(Map<String, String> map, RxSubscriber<LoginBean> subscriber) {
        return Api.getInstance().service.getByUserId(map)
                .compose(RxHelper.handleResult())
                .subscribe(subscriber);
    }

    //获取平台信息的广告列表
    Subscription getAdvertisementList(Map<String, String> map, RxSubscriber<List<AnnounCementBean>> subscriber) {
        return Api.getInstance().service.getAdvertisementList(map)
                .compose(RxHelper.handleResult())
                .subscribe(subscriber);
    }

    //获取邀请图片
    Subscription getInviteImg(Map<String, String> map, RxSubscriber<List<String>> subscriber) {
        return Api.getInstance().service.getInviteImg(map)
                .compose(RxHelper.handleResult())
                .subscribe(subscriber);
    }
}
