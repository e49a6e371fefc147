/*
 * Plain data holder with three public string fields and no checks.
 */
package com.mirotra.customer.core.common.misc;

/**
 * A country in the country list: its name, ISO code and dialling code without the "+".
 */
public class CountryInfo {
    public String name;
    public String code;
    public String dialCode;
}
