/*
 * Ties each unit to two string resources, the kind of quantity and the short unit label.
 * PriceFormatter.formatAmount appends the label after the number.
 */
package app.client.core.modules.common.model;

import com.yumasoft.ypos.noshhbox.customer.R;

/**
 * The unit an item sold by measure is priced in: what is measured, and the unit's abbreviation.
 */
public enum MeasureUnit {
    KILOGRAM(R.string.measurement_weight, R.string.abbreviation_kilogram),
    GRAM(R.string.measurement_weight, R.string.abbreviation_gram),
    LITRE(R.string.measurement_volume, R.string.abbreviation_litre);

    /**
     * KILOGRAM and GRAM share the weight resource.
     */
    public final int measurmentRes;
    public final int abbreviationRes;

    MeasureUnit(int measurmentRes, int abbreviationRes) {
        this.measurmentRes = measurmentRes;
        this.abbreviationRes = abbreviationRes;
    }
}
