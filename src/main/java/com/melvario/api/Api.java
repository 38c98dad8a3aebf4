/*
 * Builds the Retrofit clients for ApiService lazily, at most one per getter. Each has its own
 * OkHttpClient with 15-second connect and read timeouts, Gson decoding and RxJava call adaptation.
 * The interceptor reads the token on every request rather than once, so a token saved after login
 * applies to later calls without rebuilding the client.
 */
package com.melvario.api;

import android.content.Context;

import com.jiarui.base.BaseApplication;
import com.melvario.activity.login.LoginModel;
import com.melvario.utils.SharedPreferencesUtil;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The mall's two Retrofit services over ApiService: getInstance for the normal server and
 * getInstance2 for the review server, which is the normal one while BASE_HOST2 is empty. Every
 * request carries the stored login token in its "token" header.
 */
public class Api {
    /**
     * Both instances are created on first use inside synchronized getters, so two threads cannot
     * build duplicate clients.
     */
    private static Api instance;
    private static Api instance2;

    public ApiService service;

    private Api(String host) {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request.Builder request = chain.request().newBuilder();
                        Context context = BaseApplication.getAppContext();
                        // While the application context is null, no token header is added at all.
                        // Otherwise the header is set to whatever SharedPreferencesUtil.get
                        // returns for LOGINTOKEN, with an empty default.
                        if (context != null) {
                            request.header("token", SharedPreferencesUtil.get(context, LoginModel.LOGINTOKEN, ""));
                        }
                        return chain.proceed(request.build());
                    }
                })
                .build();
        service = new Retrofit.Builder()
                .baseUrl(host)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(ApiService.class);
    }

    public static synchronized Api getInstance() {
        if (instance == null) {
            instance = new Api(ApiService.BASE_HOST);
        }
        return instance;
    }

    public static synchronized Api getInstance2() {
        if (instance2 == null) {
            // When BASE_HOST2 is empty, this builds a second, separate client for BASE_HOST
            // instead of reusing instance.
            instance2 = new Api(ApiService.BASE_HOST2.isEmpty() ? ApiService.BASE_HOST : ApiService.BASE_HOST2);
        }
        return instance2;
    }
}
