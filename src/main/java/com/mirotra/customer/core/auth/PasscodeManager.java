package com.mirotra.customer.core.auth;

import android.content.Context;

import app.constants.AppConstants;

import com.mirotra.customer.core.common.application.Application;

/**
 * Whether the user has turned the passcode on; false until it is set.
 */
public class PasscodeManager {
    public static final String PASSCODE_ENABLED = "passcode_enabled";

    public boolean isEnabled() {
        return Application.getContext().getSharedPreferences(AppConstants.PREFERENCES, Context.MODE_PRIVATE)
                .getBoolean(PASSCODE_ENABLED, false);
    }
}
