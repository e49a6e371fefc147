/*
 * Endpoint set for Russia with the common host, API, image API and store listing, plus a licence
 * agreement and a privacy page; the remaining document links are null.
 */
package com.mirotra.customer.core.common.application.region.urls;

public class RussiaEndpoints implements EndpointConfig {

    @Override
    public String getHost() {
        return "shop.vendor-uk.example";
    }

    @Override
    public String getLicenseAgreementUrl() {
        return "http://mart-ru.example/terms-of-use-agreement.html";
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
        return "http://mart-ru.example/privacy.html";
    }

    @Override
    public String getApiUrl() {
        return "https://customer-api.vendor-uk.example/api";
    }

    @Override
    public String getStoreUrl() {
        return "https://play.google.com/store/apps/details?id=com.example.orderapp.customer";
    }

    /**
     * Russia is the only shown endpoint class that returns null for the terms page.
     */
    @Override
    public String getTermsUrl() {
        return null;
    }

    @Override
    public String getPurchaseTermsUrl() {
        return null;
    }
}
