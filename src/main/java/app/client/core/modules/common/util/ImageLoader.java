/*
 * Builds Picasso requests with the app context, scaled to a square of sizeDp converted to pixels,
 * then cropped to or fitted within it. Callers finish the request, for example with into.
 */
package app.client.core.modules.common.util;

import app.client.core.modules.common.misc.DimenUtils;

import com.mirotra.customer.core.common.application.Application;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

/**
 * Picasso requests for the app's images, resized to a square of the given size in dp.
 */
public class ImageLoader {

    public static RequestCreator load(String url, int sizeDp, boolean centerCrop) {
        int size = DimenUtils.dpToPx(sizeDp);
        RequestCreator requestCreator = Picasso.with(Application.getContext()).load(url).resize(size, size);
        // centerCrop fills the square and cuts off the overflow; centerInside keeps the whole
        // image within it.
        return centerCrop ? requestCreator.centerCrop() : requestCreator.centerInside();
    }
}
