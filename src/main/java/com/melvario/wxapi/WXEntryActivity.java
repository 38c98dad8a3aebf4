package com.melvario.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.melvario.activity.bean.WeixinBean;
import com.melvario.activity.login.LoginActivity;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.IOException;
import java.util.concurrent.Callable;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * WeChat opens this screen with the outcome of a WeChat login (and of a share). For a login the
 * user agreed to, it asks WeChat's sign-in service for the access token and openid of the
 * answer's code, then for that user's info, and opens the login screen with type 1 and the user
 * under "appList". Anything else, a refusal or a cancel closes it.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    /**
     * Placeholder like WEIXIN_APP_ID; the real secret of that app belongs here.
     */
    private static final String WEIXIN_APP_SECRET = "YOUR_WECHAT_APP_SECRET";
    /**
     * WeChat's sign-in service; the setting "weixin.host" points it at another server, such as
     * this machine.
     */
    private static final String WEIXIN_HOST = System.getProperty("weixin.host", "https://api.weixin.qq.com");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!WXAPIFactory.createWXAPI(this, null).handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        if (!(resp instanceof SendAuth.Resp) || resp.errCode != BaseResp.ErrCode.ERR_OK) {
            finish();
            return;
        }
        final String code = ((SendAuth.Resp) resp).code;
        Observable.fromCallable(new Callable<WeixinBean>() {
            @Override
            public WeixinBean call() throws IOException {
                JsonObject token = get("/sns/oauth2/access_token?appid=" + ShareDialog.WEIXIN_APP_ID
                        + "&secret=" + WEIXIN_APP_SECRET + "&code=" + code + "&grant_type=authorization_code");
                return new Gson().fromJson(get("/sns/userinfo?access_token=" + token.get("access_token").getAsString()
                        + "&openid=" + token.get("openid").getAsString()), WeixinBean.class);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<WeixinBean>() {
            @Override
            public void call(WeixinBean user) {
                startActivity(new Intent(WXEntryActivity.this, LoginActivity.class).putExtra("type", 1).putExtra("appList", user));
                finish();
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable e) {
                finish();
            }
        });
    }

    /**
     * The service's JSON answer to path; an answer with an "errcode" is a failure.
     */
    private static JsonObject get(String path) throws IOException {
        String body = new OkHttpClient().newCall(new Request.Builder().url(WEIXIN_HOST + path).build()).execute().body().string();
        JsonObject answer = new Gson().fromJson(body, JsonObject.class);
        if (answer.has("errcode")) {
            throw new IOException(answer.get("errmsg").getAsString());
        }
        return answer;
    }
}
