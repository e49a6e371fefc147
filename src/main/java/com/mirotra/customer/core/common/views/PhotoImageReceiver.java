/*
 * Wraps one ImageView and a fade choice, and loads a URL into that view through Picasso, with
 * optional resizing and an optional bypass of the memory cache.
 */
package com.mirotra.customer.core.common.views;

import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

/**
 * Loads an image into its view at a given width.
 */
public class PhotoImageReceiver {
    private final ImageView imageView;
    private final boolean fade;

    public PhotoImageReceiver(ImageView imageView, boolean fade) {
        this.imageView = imageView;
        this.fade = fade;
    }

    /**
     * The height follows the image's aspect ratio, or equals the width when centerCrop is set; a
     * width of 0 or less loads the image at its own size.
     */
    public void setImage(String url, boolean centerCrop, int width, boolean skipMemoryCache) {
        RequestCreator request = Picasso.with(imageView.getContext()).load(url);
        if (width > 0) {
            // With centerCrop, a width of 300 gives a 300x300 crop; otherwise resize(300, 0) lets
            // Picasso work out the height from the aspect ratio.
            request = centerCrop ? request.resize(width, width).centerCrop() : request.resize(width, 0);
        }
        if (!fade) {
            request = request.noFade();
        }
        if (skipMemoryCache) {
            // The bitmap is then neither read from nor stored in Picasso's memory cache for this
            // load.
            request = request.skipMemoryCache();
        }
        request.into(imageView);
    }
}
