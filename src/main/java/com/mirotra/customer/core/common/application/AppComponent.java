/*
 * Builds the app's injection objects once per component: a members injector for NavDrawerAdapter
 * and a single PasscodeManager. Application creates one component in onCreate, so these are shared
 * across the app.
 */
package com.mirotra.customer.core.common.application;

import app.ui.adapters.NavDrawerAdapter;
import app.ui.adapters.NavDrawerAdapterFactory;

import com.mirotra.customer.core.auth.PasscodeManager;
import com.mirotra.customer.core.common.application.region.tabs.DefaultTabProvider;

import dagger.MembersInjector;

/**
 * Written the way Dagger generates a component: members injectors built once, one call each.
 */
public final class AppComponent {
    /**
     * Given DefaultTabProvider::new, so the injector gets each tab provider it asks for from that
     * constructor reference.
     */
    private final MembersInjector<NavDrawerAdapter> navDrawerAdapterMembersInjector =
            NavDrawerAdapterFactory.create(DefaultTabProvider::new);
    private final PasscodeManager passcodeManager = new PasscodeManager();

    public void inject(NavDrawerAdapter adapter) {
        navDrawerAdapterMembersInjector.injectMembers(adapter);
    }

    public PasscodeManager getPasscodeManager() {
        return passcodeManager;
    }
}
