/*
 * Robolectric tests of the navigation drawer in MenuHostActivity: its rows, what a tap on them
 * does, and how signing in, logging out and an enabled passcode change the list. rows reads each
 * row's label, using the row itself when it is a TextView and its item_label otherwise. The lists
 * asserted are therefore the drawer's labels in order, and row finds a row by its label for
 * clicking. SignInActivity marks the session as logged in and finishes at once. The passcode test
 * writes its sign-in state into preferences before the activity starts.
 */
package app.ui.adapters;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.client.core.modules.ordering.host.MenuHostActivity;
import app.constants.AppConstants;

import com.mirotra.customer.core.auth.PasscodeManager;
import com.mirotra.customer.core.auth.SignInActivity;
import com.yumasoft.ypos.noshhbox.customer.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NavDrawerTest {

    private static RecyclerView drawer(MenuHostActivity activity) {
        // Idles first so the drawer's updates after a tap or resume are laid out before rows are
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        return activity.findViewById(R.id.drawer_list);
    }

    private static List<String> rows(MenuHostActivity activity) {
        List<String> rows = new ArrayList<>();
        RecyclerView list = drawer(activity);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView label = row instanceof TextView ? (TextView) row : row.findViewById(R.id.item_label);
            rows.add(label.getText().toString());
        }
        return rows;
    }

    private static View row(MenuHostActivity activity, String label) {
        // indexOf gives -1 for a missing label, and getChildAt then returns null, so the caller's
        // click fails at once.
        return drawer(activity).getChildAt(rows(activity).indexOf(label));
    }

    @Test
    public void signInAndLogOutChangeTheDestinations() {
        ActivityController<MenuHostActivity> controller = Robolectric.buildActivity(MenuHostActivity.class).setup();
        MenuHostActivity activity = controller.get();
        DrawerLayout drawerLayout = activity.findViewById(R.id.drawer_layout);
        drawerLayout.openDrawer(GravityCompat.START);
        // Signed out: no History, Profile or Messages, and the last row offers Sign in.
        assertEquals(Arrays.asList("Shop", "Menu", "Promo", "About", "Sign in"), rows(activity));
        // The Promo row's separator is hidden.
        assertEquals(View.GONE, row(activity, "Promo").findViewById(R.id.item_separator).getVisibility());

        // A tap on a destination sets the activity title to it and closes the drawer.
        row(activity, "Promo").performClick();
        assertEquals("Promo", activity.getTitle().toString());
        assertFalse(drawerLayout.isDrawerOpen(GravityCompat.START));

        row(activity, "Sign in").performClick();
        Intent signIn = shadowOf(activity).getNextStartedActivity();
        assertEquals(SignInActivity.class.getName(), signIn.getComponent().getClassName());
        // The host is paused while the sign-in screen runs and then resumed. The signed-in rows
        // are expected only after the resume.
        controller.pause();
        Robolectric.buildActivity(SignInActivity.class, signIn).setup();
        controller.resume();
        // Signed in, History, Profile and Messages appear and Sign in becomes Log out.
        assertEquals(Arrays.asList("Shop", "Menu", "History", "Profile", "Promo", "About", "Messages", "Log out"), rows(activity));

        // Logging out returns to the signed-out list at once, without opening another screen.
        row(activity, "Log out").performClick();
        assertEquals(Arrays.asList("Shop", "Menu", "Promo", "About", "Sign in"), rows(activity));
    }

    @Test
    public void thePasscodeLeavesMessagesOut() {
        // Written before the activity is built, so it starts signed in. apply updates the
        // in-memory preferences at once, so the activity sees the values.
        RuntimeEnvironment.getApplication().getSharedPreferences(AppConstants.PREFERENCES, Context.MODE_PRIVATE).edit()
                .putBoolean(AppConstants.IS_LOGGED_IN, true)
                .putBoolean(PasscodeManager.PASSCODE_ENABLED, true).apply();
        MenuHostActivity activity = Robolectric.buildActivity(MenuHostActivity.class).setup().get();
        // Signed in with a passcode enabled gives the same list as after sign-in, without
        // Messages.
        assertEquals(Arrays.asList("Shop", "Menu", "History", "Profile", "Promo", "About", "Log out"), rows(activity));
    }
}
