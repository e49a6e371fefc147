/*
 * Wraps the given cause with the generic error title and an ignored-retry detail string through
 * PosExceptionExposedToUser.
 */
package com.mirotra.customer.core.common.errors;

import com.yumasoft.ypos.noshhbox.customer.R;

public class UserIgnoreRetryAction extends PosExceptionExposedToUser {
    public UserIgnoreRetryAction(Throwable throwable) {
        super(R.string.error,
                R.string.user_ignores_retry_operation, throwable);
    }
}
