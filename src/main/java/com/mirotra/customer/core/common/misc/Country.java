/*
 * Fixed list of served countries, where code holds each one's two-letter ISO 3166-1 code, such as
 * GB for GREAT_BRITAIN.
 */
package com.mirotra.customer.core.common.misc;

/**
 * The countries the app serves, with their ISO two-letter codes.
 */
public enum Country {
    RUSSIA("RU"),
    AUSTRALIA("AU"),
    GREAT_BRITAIN("GB"),
    INDIA("IN"),
    IRELAND("IE"),
    USA("US"),
    UZBEKISTAN("UZ");

    public final String code;

    Country(String code) {
        this.code = code;
    }
}
