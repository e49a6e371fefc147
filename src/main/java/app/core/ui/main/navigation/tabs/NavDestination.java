/*
 * Lists the screens that openDestination can receive, each with an icon and a label resource, and
 * resolves the label to show.
 */
package app.core.ui.main.navigation.tabs;

import android.content.Context;

import com.yumasoft.ypos.noshhbox.customer.R;

/**
 * The app's destinations, each with its icon and label; overriddenText, when set, replaces the label.
 */
public enum NavDestination {
    REGIONS(R.drawable.nav_regions, R.string.nav_regions),
    MENU(R.drawable.nav_menu, R.string.nav_menu),
    CART(R.drawable.nav_cart, R.string.nav_cart),
    BROWSE(R.drawable.nav_browse, R.string.nav_browse),
    HISTORY(R.drawable.nav_history, R.string.nav_history),
    PROFILE(R.drawable.nav_profile, R.string.nav_profile),
    PROMO(R.drawable.nav_promo, R.string.nav_promo),
    ABOUT(R.drawable.nav_about, R.string.nav_about),
    MESSAGES(R.drawable.nav_messages, R.string.nav_messages);

    public final int drawableId;
    public final int labelRes;
    /**
     * A mutable field on an enum constant is shared by the whole process, so setting it on MENU
     * changes MENU's label everywhere until it is set back to null.
     */
    public String overriddenText;

    NavDestination(int drawableId, int labelRes) {
        this.drawableId = drawableId;
        this.labelRes = labelRes;
    }

    public String getLabelText(Context context) {
        // DrawerActivity uses this text as the screen title.
        return overriddenText != null ? overriddenText : context.getString(labelRes);
    }
}
