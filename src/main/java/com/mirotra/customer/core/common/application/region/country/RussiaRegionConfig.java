/*
 * Base settings that every other shown region config extends: Russia codes, cash disallowed and a
 * minimum amount of 100.
 */
package com.mirotra.customer.core.common.application.region.country;

import com.mirotra.customer.core.common.misc.Country;

public class RussiaRegionConfig implements RegionConfig {

    @Override
    public String getCountryCode() {
        return Country.RUSSIA.code;
    }

    @Override
    public String getRegionCode() {
        return Country.RUSSIA.code;
    }

    /**
     * No shown subclass overrides this, so no shown region allows cash.
     */
    @Override
    public boolean isCashAllowed() {
        return false;
    }

    /**
     * Only the large-limit subclass overrides this; every other shown region inherits 100.
     */
    @Override
    public int getMinimumAmount() {
        return 100;
    }
}
