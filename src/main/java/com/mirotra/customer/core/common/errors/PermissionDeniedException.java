/*
 * Error that hands fixed permission-denied message and detail string resources to the PosException
 * base, with no cause attached.
 */
package com.mirotra.customer.core.common.errors;

import com.mirotra.customer.core.base.errors.PosException;
import com.yumasoft.ypos.noshhbox.customer.R;

public class PermissionDeniedException extends PosException {
    public PermissionDeniedException() {
        super(R.string.permission_denied_message,
                R.string.permission_denied_details);
    }
}
