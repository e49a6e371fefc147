/*
 * Maps each allergen to the drawable that shows it, and screens read drawableRes to pick the icon.
 */
package app.client.core.modules.common.model;

import com.yumasoft.ypos.noshhbox.customer.R;

/**
 * The fourteen allergens that menus in the EU declare, each with its icon.
 */
public enum Allergen {
    GLUTEN(R.drawable.allergen_gluten),
    CRUSTACEANS(R.drawable.allergen_crustaceans),
    EGGS(R.drawable.allergen_eggs),
    FISH(R.drawable.allergen_fish),
    PEANUTS(R.drawable.allergen_peanuts),
    SOYBEANS(R.drawable.allergen_soybeans),
    MILK(R.drawable.allergen_milk),
    NUTS(R.drawable.allergen_nuts),
    CELERY(R.drawable.allergen_celery),
    MUSTARD(R.drawable.allergen_mustard),
    SESAME(R.drawable.allergen_sesame),
    SULPHITES(R.drawable.allergen_sulphites),
    LUPIN(R.drawable.allergen_lupin),
    MOLLUSCS(R.drawable.allergen_molluscs);

    /**
     * Declaration order sets values() and ordinal(), so reordering the constants changes any list
     * built from values() and any value stored by ordinal.
     */
    public final int drawableRes;

    Allergen(int drawableRes) {
        this.drawableRes = drawableRes;
    }
}
