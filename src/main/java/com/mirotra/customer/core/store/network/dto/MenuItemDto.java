/*
 * Plain data with public mutable fields for one menu item; MenuItemInfo copies it and adds
 * defaults. Modifiers use the same type, so each modifier has its own price and promo price, which
 * the required-group minimum reads.
 */
package com.mirotra.customer.core.store.network.dto;

import app.client.core.modules.common.model.Allergen;
import app.client.core.modules.common.model.MeasureUnit;

import java.math.BigDecimal;
import java.util.List;

/**
 * A menu item as the store's menu sends it. price is never null; promoPrice is null when there is
 * no promotion.
 */
public class MenuItemDto {
    public String id;
    public String title;
    public String description;
    public BigDecimal price;
    public BigDecimal promoPrice;
    public BigDecimal points;
    /**
     * MenuItemInfo.getWeightText shows this value in grams.
     */
    public BigDecimal weight;
    public BigDecimal kilocalories;
    public BigDecimal protein;
    public BigDecimal fat;
    public BigDecimal carbs;
    /** True for an item sold by measure, priced per unit. */
    public boolean hasPrice;
    public BigDecimal amount;
    public MeasureUnit measureUnit;
    public ImageDto image;
    public List<ImageDto> images;
    public List<Allergen> allergens;
    public List<MenuItemDto> modifiers;
    public List<ModifierGroupDto> modifierGroups;
}
