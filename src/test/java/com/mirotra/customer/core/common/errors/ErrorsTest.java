package com.mirotra.customer.core.common.errors;

import android.content.Context;

import com.mirotra.customer.core.base.errors.PosException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

@RunWith(RobolectricTestRunner.class)
public class ErrorsTest {

    private static String explain(PosException error) {
        Context context = RuntimeEnvironment.getApplication();
        return context.getString(error.titleRes) + ": " + context.getString(error.detailsRes);
    }

    @Test
    public void errorsCarryTheirOwnReadableTitleAndDetails() {
        Exception cause = new Exception("timeout");
        UserCancelRetryAction cancel = new UserCancelRetryAction(cause);
        assertSame(cause, cancel.getCause());
        assertEquals("Error: The action was cancelled.", explain(cancel));
        assertEquals("Error: The action was not retried.", explain(new UserIgnoreRetryAction(cause)));
        assertEquals("Address not found: No place matches this address. Check it and try again.", explain(new NoGeocoderResultsError()));
        assertEquals("Location is off: Turn on location services to find shops near you.", explain(new LocationServiceUnavailableException()));
        assertEquals("Permission denied: The app needs this permission to go on. Allow it in the settings.", explain(new PermissionDeniedException()));
    }
}
