/*
 * Shared helpers for the ordering host tests. start builds MenuHostActivity from an intent
 * carrying the item and store JSON. The other helpers find the item sheet by its fragment tag,
 * click views inside it and run the main looper. Posted work runs only when idle or idleUntil
 * advance the looper's clock, so tests call them before asserting on its effects.
 */
package app.client.core.modules.ordering.host;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import app.constants.AppConstants;
import app.menu.MenuItemFragment;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as the launcher does, with a menu item and a store given as JSON.
 */
final class Screens {
    /**
     * Store JSON with a "$%s" currency format and available set to true, the setting under which
     * the sheet shows its add button.
     */
    static final String STORE = "{\"currency\":{\"format\":\"$%s\"},\"available\":true}";

    /**
     * Either JSON may be null, as one test passes no store. setup runs the activity through
     * create, start and resume, and the following idle lets the item sheet open before the caller
     * looks for it.
     */
    static ActivityController<MenuHostActivity> start(String itemJson, String storeJson) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MenuHostActivity.class)
                .putExtra(AppConstants.MENU_ITEM, itemJson)
                .putExtra(AppConstants.STORE_DTO, storeJson);
        ActivityController<MenuHostActivity> controller = Robolectric.buildActivity(MenuHostActivity.class, intent).setup();
        idle();
        return controller;
    }

    static void idle() {
        // Runs every main-looper task due within the next second of clock time, which covers
        // posted and short delayed work such as fragment changes and toasts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /**
     * Moves the paused clock on in short steps until done, for at most 10 seconds, so that Picasso's
     * threads can hand their results on to the main thread.
     */
    static boolean idleUntil(BooleanSupplier done) {
        // Each pass runs 50 ms of looper time, then sleeps 20 ms of real time so loader threads
        // can post results; 500 passes make the 10 seconds of sleeping. The final check reports
        // whether the condition ever became true.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt becomes a test failure instead of being ignored.
                throw new AssertionError(e);
            }
        }
        return done.getAsBoolean();
    }

    static MenuItemFragment sheet(MenuHostActivity activity) {
        // Null when no sheet is showing, as after the amount entry opens or the sheet closes.
        return (MenuItemFragment) activity.getSupportFragmentManager().findFragmentByTag(MenuItemFragment.TAG);
    }

    static View sheetView(MenuHostActivity activity, int id) {
        // Fails with an exception if the sheet is gone, so callers may use this only while it is
        // open.
        return sheet(activity).requireView().findViewById(id);
    }

    static void click(MenuHostActivity activity, int id) {
        // Idles after the click so its effects are done before the caller asserts.
        sheetView(activity, id).performClick();
        idle();
    }
}
