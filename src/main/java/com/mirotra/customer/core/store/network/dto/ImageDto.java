/*
 * Value type keyed on url alone: equals and hashCode agree, so lists and sets find images by
 * address, and two null urls count as equal.
 */
package com.mirotra.customer.core.store.network.dto;

import java.util.Objects;

/**
 * An image address. Two images with the same url are equal.
 */
public class ImageDto {
    public String url;

    @Override
    public boolean equals(Object o) {
        return o instanceof ImageDto && Objects.equals(url, ((ImageDto) o).url);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(url);
    }
}
