/*
 * Checked exception that carries two string resource ids, for the title and the details, with an
 * optional cause; the two-argument form passes a null cause.
 */
package com.mirotra.customer.core.base.errors;

/**
 * An error the app can explain: string resources for its title and its details.
 */
public class PosException extends Exception {
    public final int titleRes;
    public final int detailsRes;

    public PosException(int titleRes, int detailsRes) {
        this(titleRes, detailsRes, null);
    }

    public PosException(int titleRes, int detailsRes, Throwable cause) {
        super(cause);
        this.titleRes = titleRes;
        this.detailsRes = detailsRes;
    }
}
