/*
 * Inherits the Russia cash rule and minimum amount of 100, and returns the Uzbekistan code for
 * both country and region.
 */
package com.mirotra.customer.core.common.application.region.country;

import com.mirotra.customer.core.common.misc.Country;

public final class UzbekistanRegionConfig extends RussiaRegionConfig {

    @Override
    public String getCountryCode() {
        return Country.UZBEKISTAN.code;
    }

    @Override
    public String getRegionCode() {
        return Country.UZBEKISTAN.code;
    }
}
