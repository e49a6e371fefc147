/*
 * Bottom sheet callback tied to one MenuItemFragment. When the sheet reaches the hidden state,
 * whether by dragging or otherwise, it dismisses that fragment, and it ignores slide progress.
 */
package app.menu;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Dismisses the menu item sheet once it has been dragged down out of sight.
 */
public class SheetStateCallback extends BottomSheetBehavior.BottomSheetCallback {

	private final MenuItemFragment fragment;

	public SheetStateCallback(MenuItemFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onStateChanged(@NonNull View bottomSheet, int newState) {
		if (newState == BottomSheetBehavior.STATE_HIDDEN) {
			// Without this call the hidden sheet's fragment would stay attached with nothing
			// visible.
			fragment.dismiss();
		}
	}

	@Override
	public void onSlide(@NonNull View bottomSheet, float slideOffset) {
	}
}
