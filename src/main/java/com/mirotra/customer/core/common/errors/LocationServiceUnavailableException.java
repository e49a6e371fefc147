/*
 * Error carrying fixed message and detail string resources about location service unavailability,
 * which are handed to the PosException base.
 */
package com.mirotra.customer.core.common.errors;

import com.mirotra.customer.core.base.errors.PosException;
import com.yumasoft.ypos.noshhbox.customer.R;

public class LocationServiceUnavailableException extends PosException {

    public LocationServiceUnavailableException() {
        super(R.string.location_service_unavailable_message,
                R.string.location_service_unavailable_details);
    }
}
