/*
 * Turns BigDecimal values into display text. Prices are rounded half up to two places and put into
 * a currency pattern. Other values lose their trailing zeros and may be followed by a unit label
 * from the resources.
 */
package app.client.core.modules.common.util;

import android.content.Context;

import app.client.core.modules.common.currency.Currency;
import app.client.core.modules.common.model.MeasureUnit;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Prices with two decimals in a currency's format; amounts and other values as plain numbers.
 */
public class PriceFormatter {

    /**
     * For example 3.5 in "$%s" with the prefix "kg" gives "kg $3.50"; a null prefix gives "$3.50".
     */
    public static String formatPrice(BigDecimal price, String format, String prefix) {
        // toPlainString keeps very large or very small values out of exponent form; 2.005 rounds
        // half up to 2.01.
        String text = String.format(format, price.setScale(2, RoundingMode.HALF_UP).toPlainString());
        return prefix != null ? prefix + " " + text : text;
    }

    public static String formatWeightPrice(BigDecimal price, Currency currency) {
        return formatPrice(price, currency.format, null);
    }

    /**
     * For example "1.5 kg"; without a unit, the number alone.
     */
    public static String formatAmount(Context context, BigDecimal amount, MeasureUnit unit) {
        // Both branches format the number the same way, so an amount of 2.000 reads 2 before the
        // label.
        return unit != null ? format(amount) + " " + context.getString(unit.abbreviationRes) : format(amount);
    }

    /**
     * The value without trailing zeros: 12.50 gives "12.5", 250.0 gives "250".
     */
    public static String format(BigDecimal value) {
        // stripTrailingZeros on 100 gives 1E+2, and toPlainString turns that back into 100.
        return value.stripTrailingZeros().toPlainString();
    }
}
