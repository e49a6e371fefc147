/*
 * Base activity that inflates the drawer layout and fills its list from a NavDrawerAdapter,
 * rebuilding the list on every resume and after log-out so it follows the signed-in state.
 * Subclasses must call super.onCreate first, because drawerLayout and drawerAdapter are set only
 * there, and onResume, openDestination and logout all use them. openDestination only retitles the
 * screen and may close the drawer.
 */
package app.client.core.main.screens.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.core.ui.main.navigation.tabs.NavDestination;
import app.ui.adapters.NavDrawerAdapter;

import com.mirotra.customer.core.auth.AuthSession;
import com.yumasoft.ypos.noshhbox.customer.R;

/**
 * A screen with the navigation drawer: the content container, the bottom bar and the drawer list.
 */
public class DrawerActivity extends AppCompatActivity {
    private DrawerLayout drawerLayout;
    private NavDrawerAdapter drawerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_a_drawer);
        drawerLayout = findViewById(R.id.drawer_layout);
        drawerAdapter = new NavDrawerAdapter(this, true);
        RecyclerView drawerList = findViewById(R.id.drawer_list);
        drawerList.setAdapter(drawerAdapter);
    }

    /**
     * Rebuilt with the constructor's flags, so a sign-in made on another screen shows at once.
     */
    @Override
    protected void onResume() {
        super.onResume();
        drawerAdapter.refresh(true, false, false, null);
    }

    /**
     * The destination screens are not part of this app; its label becomes the title.
     */
    public void openDestination(NavDestination destination, boolean closeDrawer) {
        setTitle(destination.getLabelText(this));
        if (closeDrawer) {
            drawerLayout.closeDrawers();
        }
    }

    public void logout() {
        // The flag is cleared before the refresh, so a refresh that reads the session sees the
        // log-out; apply updates the in-memory preferences at once.
        AuthSession.setLoggedIn(false);
        drawerAdapter.refresh(true, false, false, null);
    }
}
