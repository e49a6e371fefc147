/*
 * STAND-IN for the analytics service, which is not part of this app and is not rebuilt: screens
 * are only written to the log.
 */
package app.client.core.modules.common.analytics;

import android.util.Log;

public class Analytics {

    public static void trackScreen(String name) {
        Log.i("Analytics", "screen " + name);
    }
}
