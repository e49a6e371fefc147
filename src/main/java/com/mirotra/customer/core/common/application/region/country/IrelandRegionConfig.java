/*
 * Inherits the Russia cash rule and minimum amount of 100, and reports the Ireland code as both
 * country and region code.
 */
package com.mirotra.customer.core.common.application.region.country;

import com.mirotra.customer.core.common.misc.Country;

public final class IrelandRegionConfig extends RussiaRegionConfig {

    @Override
    public String getCountryCode() {
        return Country.IRELAND.code;
    }

    @Override
    public String getRegionCode() {
        return Country.IRELAND.code;
    }
}
