/*
 * Callback contract between the menu item sheet or amount entry and the screen that hosts them.
 * MenuHostActivity implements it and hands itself out from getMenuListener. Items sold by weight
 * go through a request and then a confirm, and amountText is display text that the host shows next
 * to the title.
 */
package app.client.core.modules.ordering.host.listeners;

import app.client.core.modules.ordering.items.MenuItemInfo;

import com.mirotra.customer.core.store.network.dto.MenuItemDto;

import java.math.BigDecimal;
import java.util.List;

/**
 * What the menu item sheet and the amount entry ask of the screen that hosts them.
 */
public interface MenuActionListener {
    void onAddToCart(MenuItemInfo menuItem, BigDecimal amount, List<MenuItemDto> modifiers, String amountText);

    /**
     * The item with its selected modifiers on menuItem.modifiers.
     */
    void onAddItem(MenuItemDto menuItem, BigDecimal amount);

    void onRemoveItem(MenuItemInfo menuItem);

    void onWeightRequested(MenuItemInfo menuItem, BigDecimal amount);

    void onWeightConfirmed(MenuItemInfo menuItem, BigDecimal amount, String amountText);

    void onItemViewed(String itemId);

    void setBottomNavVisibility(int visibility);
}
