/*
 * Fixed endpoint set for Australia; the host, API, image API and store listing match every other
 * shown endpoint class, while the legal document links point at a partner site.
 */
package com.mirotra.customer.core.common.application.region.urls;

public class AustraliaEndpoints implements EndpointConfig {
    @Override
    public String getHost() {
        return "shop.vendor-uk.example";
    }

    @Override
    public String getLicenseAgreementUrl() {
        return "https://www.partner-au.example/content/user-licence-agreement";
    }

    @Override
    public String getImageApiUrl() {
        return "https://img-api.vendor-uk.example";
    }

    /**
     * No software licence document is configured for this region, and null marks it as absent.
     */
    @Override
    public String getSoftwareLicenseUrl() {
        return null;
    }

    @Override
    public String getPrivacyUrl() {
        return "https://www.partner-au.example/content/privacy-and-security";
    }

    @Override
    public String getApiUrl() {
        return "https://customer-api.vendor-uk.example/api";
    }

    /**
     * Returns the same app store listing as every other shown endpoint class.
     */
    @Override
    public String getStoreUrl() {
        return "https://play.google.com/store/apps/details?id=com.example.orderapp.customer";
    }

    @Override
    public String getTermsUrl() {
        return "https://www.partner-au.example/content/general-terms";
    }

    @Override
    public String getPurchaseTermsUrl() {
        return "https://www.partner-au.example/content/purchase-payment-delivery-terms";
    }
}
