/*
 * Error whose fixed title and detail string resources describe an empty geocoder result, passed up
 * to PosException.
 */
package com.mirotra.customer.core.common.errors;

import com.mirotra.customer.core.base.errors.PosException;
import com.yumasoft.ypos.noshhbox.customer.R;

public class NoGeocoderResultsError extends PosException {

    public NoGeocoderResultsError() {
        super(R.string.geocoder_error_title,
                R.string.geocoder_error_details);
    }
}
