/*
 * Contract for turning menu, login and feature flags plus store info into the list of navigation
 * tabs to show.
 */
package com.mirotra.customer.core.common.application.region.tabs;

import app.core.ui.main.navigation.tabs.NavDestination;

import com.mirotra.customer.core.store.network.dto.StoreInfo;

import java.util.List;

public interface TabProvider {
    List<NavDestination> createTabs(boolean hasMenu, boolean isLoggedIn, boolean isCartHidden, boolean showRegions, boolean showMessages, StoreInfo storeInfo);
}
