/*
 * Builds the ordered tab list from the menu, login and feature flags, optionally relabelling the
 * regions tab with text from the store info.
 */
package com.mirotra.customer.core.common.application.region.tabs;

import app.core.ui.main.navigation.tabs.NavDestination;

import com.mirotra.customer.core.store.network.dto.StoreInfo;

import java.util.ArrayList;
import java.util.List;

public class DefaultTabProvider implements TabProvider {

    @Override
    public List<NavDestination> createTabs(boolean hasMenu, boolean isLoggedIn, boolean isCartHidden,
                                           boolean showRegions, boolean showMessages, StoreInfo storeInfo) {
        List<NavDestination> menuItems = new ArrayList<>();

        if (showRegions) {
            // The override is written onto the shared REGIONS constant, so it persists across
            // calls; a null storeInfo leaves any earlier text in place.
            NavDestination regionsTabDestination = NavDestination.REGIONS;
            if (storeInfo != null) {
                regionsTabDestination.overriddenText = storeInfo.regionsText;
            }
            menuItems.add(regionsTabDestination);
        }

        // With a menu, the cart follows it unless hidden; without a menu, a browse tab takes its
        // place.
        if (hasMenu) {
            menuItems.add(NavDestination.MENU);

            if (!isCartHidden) {
                menuItems.add(NavDestination.CART);
            }
        } else {
            menuItems.add(NavDestination.BROWSE);
        }
        if (isLoggedIn) {
            menuItems.add(NavDestination.HISTORY);
            menuItems.add(NavDestination.PROFILE);
        }
        menuItems.add(NavDestination.PROMO);
        if (hasMenu) {
            menuItems.add(NavDestination.ABOUT);
        }

        // Messages needs both the flag and a login and always comes last; for example, only
        // hasMenu and isLoggedIn true gives MENU, CART, HISTORY, PROFILE, PROMO, ABOUT.
        if (showMessages && isLoggedIn) {
            menuItems.add(NavDestination.MESSAGES);
        }

        return menuItems;
    }
}
