/*
 * Reuses the Russia settings (cash disallowed, minimum amount 100) but reports the Australia code
 * as both country and region code.
 */
package com.mirotra.customer.core.common.application.region.country;

import com.mirotra.customer.core.common.misc.Country;

public class AustraliaRegionConfig extends RussiaRegionConfig {

    @Override
    public String getCountryCode() {
        return Country.AUSTRALIA.code;
    }

    @Override
    public String getRegionCode() {
        return Country.AUSTRALIA.code;
    }
}
