/*
 * Per-region settings: country and region codes, whether cash is allowed, and a minimum amount.
 */
package com.mirotra.customer.core.common.application.region.country;

public interface RegionConfig {
    String getCountryCode();

    boolean isCashAllowed();

    int getMinimumAmount();

    String getRegionCode();
}
