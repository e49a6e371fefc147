/*
 * Copies a menu item DTO into a display model: promoPrice is filled from price when absent, images
 * are copied into a new list, and missing modifier groups become an empty list. The constructor
 * also collects the required groups, which the minimum price methods use to add the cheapest
 * choice of each group to the base or promo price. Weight text goes through PriceFormatter with
 * the gram unit.
 */
package app.client.core.modules.ordering.items;

import android.content.Context;

import app.client.core.modules.common.model.MeasureUnit;
import app.client.core.modules.common.util.PriceFormatter;

import com.mirotra.customer.core.store.network.dto.MenuItemDto;
import com.mirotra.customer.core.store.network.dto.ModifierGroupDto;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * A menu item as the screens show it, built from its DTO. promoPrice is the price when there is no
 * promotion; images and modifierGroups are never null.
 */
public class MenuItemInfo extends MenuItemDto {
    /**
     * Filled only by the constructor, in the order the groups arrive; it starts empty, so an item
     * without groups has no required groups.
     */
    public List<ModifierGroupDto> requiredGroups = new ArrayList<>();

    public MenuItemInfo(MenuItemDto dto) {
        id = dto.id;
        title = dto.title;
        description = dto.description;
        price = dto.price;
        // Without a promotion the promo price equals the price, so getMinPromoPrice then matches
        // the regular base.
        promoPrice = dto.promoPrice != null ? dto.promoPrice : dto.price;
        points = dto.points;
        weight = dto.weight;
        kilocalories = dto.kilocalories;
        protein = dto.protein;
        fat = dto.fat;
        carbs = dto.carbs;
        hasPrice = dto.hasPrice;
        amount = dto.amount;
        measureUnit = dto.measureUnit;
        image = dto.image;
        // A new list, so adding to images here leaves the DTO's list unchanged.
        images = dto.images != null ? new ArrayList<>(dto.images) : new ArrayList<>();
        allergens = dto.allergens;
        modifiers = dto.modifiers;
        // Unlike images, an existing list is shared with the DTO rather than copied.
        modifierGroups = dto.modifierGroups != null ? dto.modifierGroups : new ArrayList<>();
        for (ModifierGroupDto group : modifierGroups) {
            if (group.required) {
                requiredGroups.add(group);
            }
        }
    }

    public String getDisplayName(Context context) {
        return title;
    }

    /**
     * The weight in grams, such as "250 g"; "" when there is no weight.
     */
    public String getWeightText(Context context) {
        // signum is used rather than equals, because 0.00 and 0 differ in scale and are not equal.
        if (weight == null || weight.signum() == 0) {
            return "";
        }
        return PriceFormatter.formatAmount(context, weight, MeasureUnit.GRAM);
    }

    public boolean hasNutrition() {
        return kilocalories != null && protein != null && fat != null && carbs != null;
    }

    /**
     * The price with the cheapest item of each required group.
     */
    public BigDecimal getMinPrice() {
        return price.add(cheapestRequired(false));
    }

    /**
     * The promo price with the cheapest item of each required group, at its promo price.
     */
    public BigDecimal getMinPromoPrice() {
        return promoPrice.add(cheapestRequired(true));
    }

    /**
     * For example, required groups priced {2, 3} and {0.5, 1} add 2 + 0.5 = 2.5, and with no
     * required groups the result is 0.
     */
    private BigDecimal cheapestRequired(boolean promo) {
        BigDecimal sum = BigDecimal.ZERO;
        for (ModifierGroupDto group : requiredGroups) {
            BigDecimal cheapest = null;
            for (MenuItemDto item : group.items) {
                // In promo mode an item without a promo price counts at its regular price.
                BigDecimal itemPrice = promo && item.promoPrice != null ? item.promoPrice : item.price;
                if (cheapest == null || itemPrice.compareTo(cheapest) < 0) {
                    cheapest = itemPrice;
                }
            }
            // A required group with no items adds nothing.
            if (cheapest != null) {
                sum = sum.add(cheapest);
            }
        }
        return sum;
    }
}
