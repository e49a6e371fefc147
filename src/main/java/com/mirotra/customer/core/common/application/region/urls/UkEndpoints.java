/*
 * Endpoint set for the UK with the common host, API, image API and store listing, plus privacy and
 * terms pages; the licence agreement, software licence and purchase terms are null.
 */
package com.mirotra.customer.core.common.application.region.urls;

public class UkEndpoints implements EndpointConfig {
    /**
     * The host, API and image API sit on the same domain as this class's privacy and terms pages;
     * in the other regions the document links live elsewhere.
     */
    @Override
    public String getHost() {
        return "shop.vendor-uk.example";
    }

    @Override
    public String getLicenseAgreementUrl() {
        return null;
    }

    @Override
    public String getImageApiUrl() {
        return "https://img-api.vendor-uk.example";
    }

    @Override
    public String getSoftwareLicenseUrl() {
        return null;
    }

    @Override
    public String getPrivacyUrl() {
        return "https://www.vendor-uk.example/privacy-policy.html";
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
        return "https://www.vendor-uk.example/terms-of-use-agreement.html";
    }

    @Override
    public String getPurchaseTermsUrl() {
        return null;
    }
}
