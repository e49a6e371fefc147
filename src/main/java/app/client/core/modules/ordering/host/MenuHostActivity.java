/*
 * Hosts the menu item sheet over the drawer screen and answers its callbacks. onCreate parses the
 * store from the intent, then shows the sheet for the item JSON on a fresh start only; after a
 * recreation the fragment manager restores the sheet itself. Adds, removes and confirmed weights
 * change the in-memory cart, which keeps a count per item id, and push the new count back to the
 * sheet when its view exists. A weight request puts the amount entry into the content container on
 * the back stack, and confirming pops it.
 */
package app.client.core.modules.ordering.host;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import app.client.core.main.screens.base.DrawerActivity;
import app.client.core.modules.ordering.host.listeners.MenuActionListener;
import app.client.core.modules.ordering.items.MenuItemInfo;
import app.constants.AppConstants;
import app.menu.MenuItemFragment;
import app.menu.MenuItemMeasureFragment;

import com.mirotra.customer.core.common.network.misc.JsonUtils;
import com.mirotra.customer.core.store.network.dto.MenuItemDto;
import com.mirotra.customer.core.store.network.dto.StoreDto;
import com.yumasoft.ypos.noshhbox.customer.R;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The launcher: opens the sheet of the menu item given in AppConstants.MENU_ITEM, from the store in
 * AppConstants.STORE_DTO (both JSON), and keeps the cart, a count per item id.
 */
public class MenuHostActivity extends DrawerActivity implements MenuActionListener {
    private static final String TAG = "MenuHostActivity";
    final Map<String, Integer> cart = new HashMap<>();
    private StoreDto store;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The store is parsed before the sheet is shown because the sheet and the amount entry
        // both receive it; Gson turns a missing extra into a null store.
        store = JsonUtils.getGson().fromJson(getIntent().getStringExtra(AppConstants.STORE_DTO), StoreDto.class);
        String itemJson = getIntent().getStringExtra(AppConstants.MENU_ITEM);
        // Checking savedInstanceState keeps a rotation from stacking a second sheet over the
        // restored one.
        if (savedInstanceState == null && itemJson != null) {
            MenuItemFragment.newInstance(itemJson, store).show(getSupportFragmentManager(), MenuItemFragment.TAG);
        }
    }

    public MenuActionListener getMenuListener() {
        return this;
    }

    private void addToCart(String itemId, String title, String amountText) {
        // merge starts an unseen id at 1 and otherwise adds 1, returning the new count, so two
        // adds of the same id leave 2.
        int count = cart.merge(itemId, 1, Integer::sum);
        Toast.makeText(this, amountText != null ? title + " " + amountText : title, Toast.LENGTH_SHORT).show();
        updateSheet(count);
    }

    private void updateSheet(int count) {
        MenuItemFragment sheet = (MenuItemFragment) getSupportFragmentManager().findFragmentByTag(MenuItemFragment.TAG);
        // The sheet is looked up by tag on each change, so a dismissed sheet, or one without a
        // view, is skipped.
        if (sheet != null && sheet.getView() != null) {
            sheet.updateCartCount(count);
        }
    }

    @Override
    public void onAddToCart(MenuItemInfo menuItem, BigDecimal amount, List<MenuItemDto> modifiers, String amountText) {
        addToCart(menuItem.id, menuItem.title, amountText);
    }

    @Override
    public void onAddItem(MenuItemDto menuItem, BigDecimal amount) {
        addToCart(menuItem.id, menuItem.title, null);
    }

    @Override
    public void onRemoveItem(MenuItemInfo menuItem) {
        // The count stays at 0 or above, so removing an item that is not in the cart stores 0 for
        // it.
        int count = Math.max(cart.getOrDefault(menuItem.id, 0) - 1, 0);
        cart.put(menuItem.id, count);
        updateSheet(count);
    }

    @Override
    public void onWeightRequested(MenuItemInfo menuItem, BigDecimal amount) {
        // Replaces whatever the content container holds; addToBackStack lets back, or popBackStack
        // in onWeightConfirmed, return to it.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.content_container, MenuItemMeasureFragment.newInstance(menuItem, amount, store.currency))
                .addToBackStack(null)
                .commit();
    }

    @Override
    public void onWeightConfirmed(MenuItemInfo menuItem, BigDecimal amount, String amountText) {
        addToCart(menuItem.id, menuItem.title, amountText);
        // Pops the amount entry pushed by onWeightRequested, then shows the bottom bar again.
        getSupportFragmentManager().popBackStack();
        setBottomNavVisibility(View.VISIBLE);
    }

    @Override
    public void onItemViewed(String itemId) {
        Log.d(TAG, "viewed " + itemId);
    }

    @Override
    public void setBottomNavVisibility(int visibility) {
        findViewById(R.id.bottom_bar).setVisibility(visibility);
    }
}
