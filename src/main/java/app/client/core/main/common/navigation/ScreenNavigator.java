/*
 * Starts the sign-in activity from the given activity with an explicit intent, without finishing
 * the caller.
 */
package app.client.core.main.common.navigation;

import android.app.Activity;
import android.content.Intent;

import com.mirotra.customer.core.auth.SignInActivity;

public class ScreenNavigator {

    public static void openSignIn(Activity activity) {
        activity.startActivity(new Intent(activity, SignInActivity.class));
    }
}
