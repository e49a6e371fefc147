/*
 * Shows photos in a full-screen dialog over the activity given to setParentActivity, titled with
 * the text from setTitle; both must be set before openPhoto. One shared instance holds that state,
 * so a later caller's activity and title replace earlier ones. The dialog starts at the given
 * index. Each tap on the image tells the callback which photo it leaves, then loads the next,
 * wrapping to the first. On dismiss the callback is told, then asked for the place of the current
 * photo, and that place's onCloseAction receives the photo.
 */
package com.mirotra.customer.core.common.views;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mirotra.customer.core.store.network.dto.ImageDto;
import com.squareup.picasso.Picasso;
import com.yumasoft.ypos.noshhbox.customer.R;

import java.util.List;
import java.util.function.Consumer;

/**
 * A full-screen viewer over the parent activity: the title and one photo at a time; a tap shows the
 * next photo. On close, the place of the photo last shown receives that photo.
 */
public class PhotoViewer {
    /**
     * Created lazily on first use and kept for the life of the process.
     */
    private static PhotoViewer instance;
    private Activity parentActivity;
    private String title;
    /**
     * Shared by the tap and dismiss listeners of the open dialog, which advance and read it.
     */
    private int currentIndex;

    public static PhotoViewer getInstance() {
        if (instance == null) {
            instance = new PhotoViewer();
        }
        return instance;
    }

    public void setParentActivity(Activity parentActivity) {
        this.parentActivity = parentActivity;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Photos are only viewed here, so selectable is not used.
     */
    public void openPhoto(PhotoViewerCallback callback, int index, List<ImageDto> photos, boolean selectable) {
        Dialog dialog = new Dialog(parentActivity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(R.layout.photo_viewer);
        ((TextView) dialog.findViewById(R.id.photo_title)).setText(title);
        ImageView imageView = dialog.findViewById(R.id.photo_image);
        currentIndex = index;
        // index must lie between 0 and photos.size() - 1.
        Picasso.with(parentActivity).load(photos.get(currentIndex).url).into(imageView);
        imageView.setOnClickListener(v -> {
            callback.willSwitchFromPhoto(currentIndex);
            // Wraps around: with 3 photos, a tap on index 2 goes back to 0.
            currentIndex = (currentIndex + 1) % photos.size();
            Picasso.with(parentActivity).load(photos.get(currentIndex).url).into(imageView);
        });
        dialog.setOnDismissListener(d -> {
            callback.willHidePhotoViewer();
            // Uses the index as last advanced by taps, so the place of the photo on screen at
            // close receives it.
            PhotoTransition place = callback.getPlaceForPhoto(currentIndex);
            if (place != null && place.onCloseAction != null) {
                place.onCloseAction.accept(photos.get(currentIndex));
            }
        });
        dialog.show();
    }

    /**
     * Where a photo sits on the calling screen, and what to do with the photo last shown on close.
     */
    public static class PhotoTransition {
        public int viewX;
        public int viewY;
        public View parentView;
        public PhotoImageReceiver imageReceiver;
        public Bitmap thumb;
        public int radius;
        public int clipTopAddition;
        public int clipBottomAddition;
        public int clipLeftAddition;
        public int clipRightAddition;
        public float scaleX;
        public float scaleY;
        public Consumer<ImageDto> onCloseAction;
        private final Rect drawRegion = new Rect();

        /**
         * Rect.set copies the bounds, so later changes to the caller's Rect do not reach
         * drawRegion.
         */
        public void setDrawRegion(Rect region) {
            drawRegion.set(region);
        }
    }

    public interface PhotoViewerCallback {
        PhotoTransition getPlaceForPhoto(int index);

        void willSwitchFromPhoto(int index);

        void willHidePhotoViewer();

        boolean isPhotoChecked(int index);

        void setPhotoChecked(int index);

        int getSelectedCount();

        void updatePhotoAtIndex(int index);

        boolean allowCaption();

        void sendButtonPressed(int index);

        boolean cancelButtonPressed();

        boolean scaleToFill();

        Bitmap getThumbForPhoto(int index);
    }
}
