/*
 * Holds the pattern that PriceFormatter fills with the amount text.
 */
package app.client.core.modules.common.currency;

/**
 * A store's currency; format is a String.format pattern with one %s for the amount, such as "$%s".
 */
public class Currency {
    public String format;
}
