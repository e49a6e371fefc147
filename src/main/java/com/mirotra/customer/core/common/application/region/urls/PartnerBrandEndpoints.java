/*
 * Endpoint set for a partner brand with the common host, API, image API and store listing; only
 * the privacy and terms pages are its own, and the licence, software licence and purchase terms
 * return null.
 */
package com.mirotra.customer.core.common.application.region.urls;

public class PartnerBrandEndpoints implements EndpointConfig {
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

    /**
     * The privacy and terms links use fragment-style paths on the brand site.
     */
    @Override
    public String getPrivacyUrl() {
        return "http://partner-brand.example/#/privacy";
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
        return "http://partner-brand.example/#/terms";
    }

    @Override
    public String getPurchaseTermsUrl() {
        return null;
    }
}
