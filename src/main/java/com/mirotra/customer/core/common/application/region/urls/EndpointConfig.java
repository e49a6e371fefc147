/*
 * Host and URL strings for one region; implementations return null for any document that a region
 * lacks.
 */
package com.mirotra.customer.core.common.application.region.urls;

public interface EndpointConfig {
    String getHost();

    String getLicenseAgreementUrl();

    String getImageApiUrl();

    String getSoftwareLicenseUrl();

    String getPrivacyUrl();

    String getApiUrl();

    String getStoreUrl();

    String getTermsUrl();

    String getPurchaseTermsUrl();
}
