/*
 * PosException subtype whose constructor always takes a cause; only the type sets it apart from
 * its parent.
 */
package com.mirotra.customer.core.common.errors;

import com.mirotra.customer.core.base.errors.PosException;

/**
 * An error whose title and details are shown to the user as they are.
 */
public class PosExceptionExposedToUser extends PosException {

    public PosExceptionExposedToUser(int titleRes, int detailsRes, Throwable cause) {
        super(titleRes, detailsRes, cause);
    }
}
