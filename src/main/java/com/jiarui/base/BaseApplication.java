package com.jiarui.base;

import android.app.Application;
import android.content.Context;

/**
 * The application class that the manifest names. It keeps the application context for code that
 * runs without a screen at hand, such as the network layer reading the stored login token.
 */
public class BaseApplication extends Application {
    private static Context appContext;

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
    }

    public static Context getAppContext() {
        return appContext;
    }
}
