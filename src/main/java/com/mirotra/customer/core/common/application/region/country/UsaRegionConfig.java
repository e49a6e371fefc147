/*
 * Returns the USA code as both country and region code; the cash rule and minimum amount come from
 * the Russia base.
 */
package com.mirotra.customer.core.common.application.region.country;

import com.mirotra.customer.core.common.misc.Country;

public class UsaRegionConfig extends RussiaRegionConfig {

    @Override
    public String getCountryCode() {
        return Country.USA.code;
    }

    @Override
    public String getRegionCode() {
        return Country.USA.code;
    }
}
