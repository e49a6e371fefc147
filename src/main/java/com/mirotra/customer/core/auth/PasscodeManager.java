/*
 * Reads the passcode flag from the app preferences under PASSCODE_ENABLED; AppComponent keeps one
 * shared instance.
 */
package com.mirotra.customer.core.auth;

import com.mirotra.customer.core.common.application.Application;

/**
 * Whether the user has turned the passcode on; false until it is set.
 */
public class PasscodeManager {
    public static final String PASSCODE_ENABLED = "passcode_enabled";

    public boolean isEnabled() {
        return Application.getPreferences().getBoolean(PASSCODE_ENABLED, false);
    }
}
