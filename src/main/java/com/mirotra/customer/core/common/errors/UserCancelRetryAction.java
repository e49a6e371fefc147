package com.mirotra.customer.core.common.errors;

import com.yumasoft.ypos.noshhbox.customer.R;

/**
 * User does not want to retry the action
 */
public class UserCancelRetryAction extends PosExceptionExposedToUser {

    /**
     * Keeps the original failure as the cause after the user declines to retry.
     */
    public UserCancelRetryAction(Throwable throwable) {
        super(R.string.error,
                R.string.user_cancel_retry_operation, throwable);
    }
}
