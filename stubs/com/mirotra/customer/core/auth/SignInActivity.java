/*
 * STAND-IN for the sign-in screen. The sign-in services are not part of this app and are not
 * rebuilt: this screen signs the session in at once and closes.
 */
package com.mirotra.customer.core.auth;

import android.app.Activity;
import android.os.Bundle;

public class SignInActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AuthSession.setLoggedIn(true);
        finish();
    }
}
