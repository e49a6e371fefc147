/*
 * Plain JUnit check of each RegionConfig subclass. For each one, country and region code are the
 * same two-letter code, and cash is not allowed. The minimum amount is 100, except
 * RussiaLargeLimitRegionConfig at 250.
 */
package com.mirotra.customer.core.common.application.region.country;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

public class RegionConfigTest {

    /**
     * Asserts one config against the rules shared by all regions, with only the code and minimum
     * varying.
     */
    private static void assertRegion(String code, int minimum, RegionConfig config) {
        assertEquals(code, config.getCountryCode());
        assertEquals(code, config.getRegionCode());
        assertFalse(config.isCashAllowed());
        assertEquals(minimum, config.getMinimumAmount());
    }

    @Test
    public void eachRegionHasItsCodesAndTheBaseOrRaisedMinimum() {
        assertRegion("RU", 100, new RussiaRegionConfig());
        // The same code as RussiaRegionConfig, with only the minimum raised.
        assertRegion("RU", 250, new RussiaLargeLimitRegionConfig());
        assertRegion("AU", 100, new AustraliaRegionConfig());
        assertRegion("GB", 100, new GreatBritainRegionConfig());
        assertRegion("IN", 100, new IndiaRegionConfig());
        assertRegion("IE", 100, new IrelandRegionConfig());
        assertRegion("US", 100, new UsaRegionConfig());
        // Two configs share US and match on everything checked here.
        assertRegion("US", 100, new UsaAltRegionConfig());
        assertRegion("UZ", 100, new UzbekistanRegionConfig());
    }
}
