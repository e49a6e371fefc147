/*
 * Picasso callback bound to one TextView placeholder. A successful load removes the placeholder
 * from layout with GONE, and a failed one shows it again, so a reused view recovers after an
 * earlier success.
 */
package com.mirotra.customer.core.common.misc;

import android.view.View;
import android.widget.TextView;

import com.squareup.picasso.Callback;

/**
 * Hides the placeholder letter once the image has loaded, and shows it when the image fails.
 */
public class PlaceholderCallback implements Callback {
    private final TextView placeholder;

    public PlaceholderCallback(TextView placeholder) {
        this.placeholder = placeholder;
    }

    @Override
    public void onSuccess() {
        placeholder.setVisibility(View.GONE);
    }

    @Override
    public void onError() {
        placeholder.setVisibility(View.VISIBLE);
    }
}
