/*
 * Process-wide access point: onCreate stores the instance and creates the AppComponent, and the
 * static getters hand out the context, the component and the preferences.
 */
package com.mirotra.customer.core.common.application;

import android.content.Context;
import android.content.SharedPreferences;

import app.constants.AppConstants;

/**
 * The app's Application: holds the injection component, the app context and the app preferences.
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

    /**
     * Needs onCreate to have run, since instance is null before it; each call looks up the same
     * private preferences file by name.
     */
    public static SharedPreferences getPreferences() {
        return instance.getSharedPreferences(AppConstants.PREFERENCES, Context.MODE_PRIVATE);
    }
}
