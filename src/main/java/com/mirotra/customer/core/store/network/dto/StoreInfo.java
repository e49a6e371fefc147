/*
 * Plain data with three public string fields and no behaviour.
 */
package com.mirotra.customer.core.store.network.dto;

/**
 * A store in a list of stores; regionsText labels the regions tab.
 */
public class StoreInfo {
    public String id;
    public String name;
    public String regionsText;
}
