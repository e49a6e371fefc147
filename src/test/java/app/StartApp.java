/*
 * Robolectric runner that builds MenuHostActivity through setup, so the lifecycle runs through
 * onResume and the sheet is shown. It then lets the main looper run queued work and prints the
 * visible texts of the window and of the newest dialog that is still showing. The JSON comes from
 * the paths in the item and store system properties, or otherwise from the default files.
 */
package app;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.client.core.modules.ordering.host.MenuHostActivity;
import app.constants.AppConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start: launches MenuHostActivity with the menu item and store of -Ditem and -Dstore
 * (JSON files; by default the pair in example/) and prints the texts the screen shows. Not a test:
 * run it by name, mvn -q test -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MenuHostActivity.class)
                .putExtra(AppConstants.MENU_ITEM, read("item", "example/menu_item.json"))
                .putExtra(AppConstants.STORE_DTO, read("store", "example/store.json"));
        MenuHostActivity activity = Robolectric.buildActivity(MenuHostActivity.class, intent).setup().get();
        // Twenty rounds of 50 ms of looper time and 20 ms of real time, for work that needs clock
        // time or runs off the main thread, such as Picasso loads.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        System.out.println("== screen: " + activity.getTitle());
        print(activity.getWindow().getDecorView());
        // getLatestDialog returns the last dialog created, which may already be dismissed, hence
        // the isShowing check.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("== sheet");
            print(dialog.getWindow().getDecorView());
        }
    }

    private static String read(String property, String fallback) throws Exception {
        // Paths are relative to the working directory the test runs in, and the bytes are decoded
        // as UTF-8.
        return new String(Files.readAllBytes(Paths.get(System.getProperty(property, fallback))), "UTF-8");
    }

    private static void print(View view) {
        // isShown is false when the view or any of its ancestors is not visible, so a hidden
        // branch is skipped whole.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
