/*
 * Keeps the Russia codes and cash rule of its base class and changes only the minimum amount.
 */
package com.mirotra.customer.core.common.application.region.country;

import com.mirotra.customer.core.common.misc.Country;

public class RussiaLargeLimitRegionConfig extends RussiaRegionConfig {

    @Override
    public String getCountryCode() {
        return Country.RUSSIA.code;
    }

    @Override
    public String getRegionCode() {
        return Country.RUSSIA.code;
    }

    /**
     * Raises the inherited minimum of 100 to 250; cash stays disallowed through the base method.
     */
    @Override
    public int getMinimumAmount() {
        return 250;
    }
}
