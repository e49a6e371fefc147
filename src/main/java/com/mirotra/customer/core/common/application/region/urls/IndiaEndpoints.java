/*
 * Endpoint set for India. It shares the common host, API, image API and store listing, and it is
 * the only shown endpoint class that returns a non-null value for every document link, including
 * the software licence.
 */
package com.mirotra.customer.core.common.application.region.urls;

public class IndiaEndpoints implements EndpointConfig {
    @Override
    public String getHost() {
        return "shop.vendor-uk.example";
    }

    /**
     * Uses the same page path as the USA licence agreement, on a global site rather than an
     * India-specific one.
     */
    @Override
    public String getLicenseAgreementUrl() {
        return "http://www.mart-global.example/terms-of-use-agreement.html";
    }

    @Override
    public String getImageApiUrl() {
        return "https://img-api.vendor-uk.example";
    }

    @Override
    public String getSoftwareLicenseUrl() {
        return "https://www.vendor-in.example/software-license-agreement.html";
    }

    @Override
    public String getPrivacyUrl() {
        return "https://vendor-in.example/privacy.html";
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
        return "https://www.vendor-in.example/general-terms.html";
    }

    @Override
    public String getPurchaseTermsUrl() {
        return "https://www.vendor-in.example/terms-of-services-and-payments.html";
    }
}
