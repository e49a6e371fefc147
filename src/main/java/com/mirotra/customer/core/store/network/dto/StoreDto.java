/*
 * MenuHostActivity parses this from intent JSON and passes its currency to the amount entry.
 */
package com.mirotra.customer.core.store.network.dto;

import app.client.core.modules.common.currency.Currency;

/**
 * The store an item is ordered from: its currency, and whether it takes orders now.
 */
public class StoreDto {
    public Currency currency;
    public boolean available;

    public boolean isAvailable() {
        return available;
    }
}
