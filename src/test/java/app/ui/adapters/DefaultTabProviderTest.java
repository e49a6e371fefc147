/*
 * Plain JUnit tests of DefaultTabProvider.createTabs, which turns five flags and an optional store
 * into the ordered list of NavDestination tabs. The cases pin the exact list for particular flag
 * combinations, with pairs of calls that differ in one flag to show its effect. The REGIONS label
 * is kept in a field of the enum constant, which is one shared instance, so it would outlive a
 * test; clearRegionsLabel resets it after each one.
 */
package app.ui.adapters;

import app.core.ui.main.navigation.tabs.NavDestination;

import com.mirotra.customer.core.common.application.region.tabs.DefaultTabProvider;
import com.mirotra.customer.core.store.network.dto.StoreInfo;

import org.junit.After;
import org.junit.Test;

import java.util.Arrays;

import static app.core.ui.main.navigation.tabs.NavDestination.ABOUT;
import static app.core.ui.main.navigation.tabs.NavDestination.BROWSE;
import static app.core.ui.main.navigation.tabs.NavDestination.CART;
import static app.core.ui.main.navigation.tabs.NavDestination.HISTORY;
import static app.core.ui.main.navigation.tabs.NavDestination.MENU;
import static app.core.ui.main.navigation.tabs.NavDestination.MESSAGES;
import static app.core.ui.main.navigation.tabs.NavDestination.PROFILE;
import static app.core.ui.main.navigation.tabs.NavDestination.PROMO;
import static app.core.ui.main.navigation.tabs.NavDestination.REGIONS;
import static org.junit.Assert.assertEquals;

public class DefaultTabProviderTest {
    private final DefaultTabProvider provider = new DefaultTabProvider();

    @After
    public void clearRegionsLabel() {
        REGIONS.overriddenText = null;
    }

    @Test
    public void regionsComeFirstAndKeepTheStoresLabel() {
        StoreInfo store = new StoreInfo();
        store.regionsText = "North";
        // With these flags REGIONS comes first, and the store's regionsText becomes its label.
        assertEquals(Arrays.asList(REGIONS, MENU, PROMO, ABOUT), provider.createTabs(true, false, true, true, false, store));
        // A later call without a store leaves that label in place on the shared REGIONS constant.
        provider.createTabs(true, false, true, true, false, null);
        assertEquals("North", REGIONS.overriddenText);
    }

    @Test
    public void theMenuOrBrowseAndWhatGoesWithIt() {
        assertEquals(Arrays.asList(MENU, CART, PROMO, ABOUT), provider.createTabs(true, false, false, false, true, null));
        // Only the first flag differs from the line above: BROWSE takes MENU's place, and CART and
        // ABOUT drop out.
        assertEquals(Arrays.asList(BROWSE, PROMO), provider.createTabs(false, false, false, false, true, null));
    }

    @Test
    public void historyProfileAndMessagesNeedASignedInUser() {
        // The second flag brings in HISTORY and PROFILE.
        assertEquals(Arrays.asList(BROWSE, HISTORY, PROFILE, PROMO, MESSAGES), provider.createTabs(false, true, true, false, true, null));
        // Only the last flag differs from the line above, and it alone removes MESSAGES.
        assertEquals(Arrays.asList(BROWSE, HISTORY, PROFILE, PROMO), provider.createTabs(false, true, true, false, false, null));
    }
}
