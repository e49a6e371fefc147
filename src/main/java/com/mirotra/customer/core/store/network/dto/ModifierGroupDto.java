/*
 * A list of choice items with a required flag; MenuItemInfo prices each required group by its
 * cheapest item.
 */
package com.mirotra.customer.core.store.network.dto;

import java.util.List;

/**
 * A group of modifiers for a menu item; one item of a required group must be chosen.
 */
public class ModifierGroupDto {
    public List<MenuItemDto> items;
    public boolean required;
}
