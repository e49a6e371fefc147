/*
 * Endpoint set for the USA with the common host, API, image API and store listing; it supplies
 * licence agreement, privacy, terms and purchase terms links, and only the software licence is
 * null.
 */
package com.mirotra.customer.core.common.application.region.urls;

public class UsaEndpoints implements EndpointConfig {
    @Override
    public String getHost() {
        return "shop.vendor-uk.example";
    }

    @Override
    public String getLicenseAgreementUrl() {
        return "https://www.mart-global.example/terms-of-use-agreement.html";
    }

    @Override
    public String getImageApiUrl() {
        return "https://img-api.vendor-uk.example";
    }

    @Override
    public String getSoftwareLicenseUrl() {
        return null;
    }

    /**
     * The privacy, terms and purchase terms links come from one site under a common path prefix.
     */
    @Override
    public String getPrivacyUrl() {
        return "https://www.vendor.example/restaurant-pos/privacy/";
    }

    @Override
    public String getApiUrl() {
        return "https://customer-api.vendor-uk.example/api";
    }

    @Override
    public String getStoreUrl() {
        return "https://play.google.com/store/apps/details?id=com.example.orderapp.customer";
    }

    @Override
    public String getTermsUrl() {
        return "https://www.vendor.example/restaurant-pos/terms-2/";
    }

    @Override
    public String getPurchaseTermsUrl() {
        return "https://www.vendor.example/restaurant-pos/purchase-payment-delivery-terms/";
    }
}
