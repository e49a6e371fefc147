/*
 * Reads and writes one boolean in the shared app preferences; it counts as signed out when the
 * value was never written.
 */
package com.mirotra.customer.core.auth;

import app.constants.AppConstants;

import com.mirotra.customer.core.common.application.Application;

/**
 * The signed-in state, kept in the app preferences under AppConstants.IS_LOGGED_IN.
 */
public class AuthSession {

    public static boolean isLoggedIn() {
        return Application.getPreferences().getBoolean(AppConstants.IS_LOGGED_IN, false);
    }

    /**
     * True on sign-in, false on log-out.
     */
    public static void setLoggedIn(boolean loggedIn) {
        // apply writes to disk in the background, but later reads in this process see the new
        // value at once.
        Application.getPreferences().edit().putBoolean(AppConstants.IS_LOGGED_IN, loggedIn).apply();
    }
}
