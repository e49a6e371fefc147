package com.mirotra.customer.core.auth;

import android.content.Context;
import android.content.SharedPreferences;

import app.constants.AppConstants;

import com.mirotra.customer.core.common.application.Application;

/**
 * The signed-in state, kept in the app preferences under AppConstants.IS_LOGGED_IN.
 */
public class AuthSession {

    private static SharedPreferences preferences() {
        return Application.getContext().getSharedPreferences(AppConstants.PREFERENCES, Context.MODE_PRIVATE);
    }

    public static boolean isLoggedIn() {
        return preferences().getBoolean(AppConstants.IS_LOGGED_IN, false);
    }

    /**
     * True on sign-in, false on log-out.
     */
    public static void setLoggedIn(boolean loggedIn) {
        preferences().edit().putBoolean(AppConstants.IS_LOGGED_IN, loggedIn).apply();
    }
}
