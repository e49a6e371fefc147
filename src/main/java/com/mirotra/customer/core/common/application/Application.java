package com.mirotra.customer.core.common.application;

import android.content.Context;

/**
 * The app's Application: holds the injection component and the app context.
 */
public class Application extends android.app.Application {
    private static Application instance;
    private static AppComponent appComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        appComponent = new AppComponent();
    }

    public static AppComponent getAppComponent() {
        return appComponent;
    }

    public static Context getContext() {
        return instance;
    }
}
