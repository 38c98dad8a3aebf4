/*
 * Sends the refund screen's network requests and returns each Subscription to the caller.
 * uploadImg turns every file into a multipart RequestBody whose media type follows the file
 * extension and posts them together. The other three methods pass the caller's parameter map
 * straight to the matching Api service call. Every response goes through RxHelper.handleResult
 * before the caller's RxSubscriber receives it.
 */
package com.melvario.activity.applyrefund.mvp;

import android.util.Log;

import com.jiarui.base.baserx.RxHelper;
import com.jiarui.base.baserx.RxSubscriber;
import com.jiarui.base.bases.BaseModel;
import com.melvario.activity.applyrefund.details.ApplyDetailsBean;
import com.melvario.api.Api;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Subscription;

public class ApplyRefundModel implements BaseModel {

    Subscription uploadImg(Map<String, String> maps, List<File> files, RxSubscriber<String> rxSubscriber) {
        LinkedHashMap<String, RequestBody> imageMap = new LinkedHashMap<>();
        for (int i = 0; i < files.size(); i++) {
            Log.e("JPEGJPEGJPEG", files.get(i) + "");
            // lastIndexOf gives -1 for a name with no dot, so substring(0) then takes the whole
            // name as the extension.
            int lastStartIndex = files.get(i).getName().lastIndexOf(".");
            String typeStr = files.get(i).getName().substring(lastStartIndex + 1);
            // The extension check is exact and case-sensitive: "a.JPEG" becomes "png", "b.jpg"
            // stays "jpg", and anything else, such as "c.png" or "d.jpeg", falls through to "mp4".
            typeStr = typeStr.equals("JPEG") ? "png" : typeStr.equals("jpg") ? "jpg" : "mp4";
            RequestBody requestBody;
            if (typeStr.equals("mp4")) {
                // Files classed as "mp4" are sent with the generic multipart/form-data type
                // instead of an image/ type.
                requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), files.get(i));
            } else {
                requestBody = RequestBody.create(MediaType.parse("image/" + typeStr), files.get(i));
            }
            // the key carries the file name into the multipart part header
            imageMap.put("file\";filename=\"" + files.get(i).getName(), requestBody);
        }
        // The LinkedHashMap sends the parts in the same order as the files list.
        return Api.getInstance().service.uploadImg(imageMap)
                .compose(RxHelper.<String>handleResult())
                .subscribe(rxSubscriber);
    }

    Subscription refund(Map<String, String> maps, RxSubscriber<String> rxSubscriber) {
        return Api.getInstance().service.refund(maps)
                .compose(RxHelper.<String>handleResult())
                .subscribe(rxSubscriber);
    }

    Subscription getRefundOrderById(Map<String, String> maps, RxSubscriber<ApplyDetailsBean> rxSubscriber) {
        return Api.getInstance().service.getRefundOrderById(maps)
                .compose(RxHelper.<ApplyDetailsBean>handleResult())
                .subscribe(rxSubscriber);
    }

    Subscription cancelRefund(Map<String, String> maps, RxSubscriber<String> rxSubscriber) {
        return Api.getInstance().service.cancelRefund(maps)
                .compose(RxHelper.<String>handleResult())
                .subscribe(rxSubscriber);
    }
}
