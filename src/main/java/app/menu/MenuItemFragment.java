/*
 * Shows one menu item's details in a bottom sheet and lets the user add it to the cart. onCreate
 * parses the item and store JSON from the arguments. onViewCreated then binds the image, name,
 * weight and allergens, nutrition, prices, points badge and description from them. Tapping a
 * loaded image opens the shared PhotoViewer with a transition measured from the image view. The
 * add and plus buttons both go through addToCart, which picks a weight request, a direct add or
 * the modifier flow on the host activity's MenuActionListener. The host can call updateCartCount
 * to swap the add button for the quantity block.
 */
package app.menu;

import android.app.Dialog;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.TextViewCompat;
import androidx.fragment.app.FragmentActivity;

import app.client.core.modules.common.analytics.Analytics;
import app.client.core.modules.common.misc.CollectionUtils;
import app.client.core.modules.common.misc.DimenUtils;
import app.client.core.modules.common.model.Allergen;
import app.client.core.modules.common.util.ImageLoader;
import app.client.core.modules.common.util.PriceFormatter;
import app.client.core.modules.ordering.host.MenuHostActivity;
import app.client.core.modules.ordering.host.listeners.MenuActionListener;
import app.client.core.modules.ordering.items.MenuItemInfo;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;
import com.squareup.picasso.RequestCreator;
import com.mirotra.customer.core.common.misc.PlaceholderCallback;
import com.mirotra.customer.core.common.network.misc.JsonUtils;
import com.mirotra.customer.core.common.views.PhotoImageReceiver;
import com.mirotra.customer.core.common.views.PhotoViewer;
import com.mirotra.customer.core.common.views.PhotoViewer.PhotoTransition;
import com.mirotra.customer.core.common.views.PhotoViewer.PhotoViewerCallback;
import com.mirotra.customer.core.store.network.dto.ImageDto;
import com.mirotra.customer.core.store.network.dto.ModifierGroupDto;
import com.mirotra.customer.core.store.network.dto.MenuItemDto;
import com.mirotra.customer.core.store.network.dto.StoreDto;
import com.yumasoft.ypos.noshhbox.customer.R;

import java.math.BigDecimal;
import java.util.List;

/**
 * Of the PhotoViewerCallback methods, only getPlaceForPhoto does real work; the rest return fixed
 * values or do nothing.
 */
public class MenuItemFragment extends BottomSheetDialogFragment
		implements PhotoViewerCallback {

	public static final String TAG = "MenuItemFragment";
	private static final String ARG_MENU_ITEM = "menuItem";
	private static final String ARG_STORE = "store_dto";
	ImageView itemImageView;
	Button addButton;
	/**
	 * Stays null until the first photo open builds it from the item's images.
	 */
	private List<ImageDto> photoList;
	/**
	 * Starting index for the photo viewer. onViewCreated resets it to 0, and closing the viewer
	 * sets it to the last photo shown.
	 */
	private int photoIndex;
	private TextView nameView;
	private TextView weightView;
	private LinearLayout weightAllergensBlock;
	private LinearLayout allergensBlock;
	private LinearLayout energyBlock;
	private TextView kilocaloriesView;
	private TextView proteinView;
	private TextView fatView;
	private TextView carbsView;
	private TextView placeholderText;
	private TextView priceView;
	private TextView promoPriceView;
	private TextView descriptionView;
	/**
	 * The raw DTO is kept so it can be handed to the modifier flow with its modifiers filled in;
	 * menuItem is the wrapper used for display.
	 */
	private MenuItemDto menuItemDto;
	private View pointsView;
	private MenuItemInfo menuItem;
	private View imageLayout;
	private LinearLayout quantityBlock;
	private TextView countView;
	private AppCompatButton removeButton;
	private AppCompatButton addCountButton;
	/**
	 * Rebuilt on each photo open and returned by getPlaceForPhoto for every valid index.
	 */
	private PhotoTransition photoTransition;
	private StoreDto storeDto;

	/**
	 * Returns null when the host is not a MenuHostActivity or the fragment is detached, because
	 * instanceof is false on null; every caller checks for this.
	 */
	private MenuActionListener getMenuListener() {
		FragmentActivity activity = getActivity();
		if (activity instanceof MenuHostActivity) {
			return ((MenuHostActivity) activity).getMenuListener();
		}
		return null;
	}

	/**
	 * True only when there are no required groups and every modifier group has no items. For
	 * example, one group with an empty item list gives true, but a group with one item gives
	 * false.
	 */
	private boolean hasNoModifiers() {
		if (!menuItem.requiredGroups.isEmpty()) {
			return false;
		}
		for (ModifierGroupDto groupDto : menuItem.modifierGroups) {
			if (!groupDto.items.isEmpty()) {
				return false;
			}
		}
		return true;
	}

	/**
	 * The item arrives already as JSON while the store is serialized here with the shared Gson;
	 * onCreate reads both back under the same keys.
	 */
	public static MenuItemFragment newInstance(String menuItemJson, StoreDto store) {
		MenuItemFragment fragment = new MenuItemFragment();
		Bundle args = new Bundle();
		args.putString(ARG_MENU_ITEM, menuItemJson);
		args.putString(ARG_STORE, JsonUtils.getGson().toJson(store));
		fragment.setArguments(args);
		return fragment;
	}

	private void setAddButtonLabel() {
		addButton.setText(R.string.add_item);
	}

	private void openPhotoViewer() {
		View parentView = getView();
		if (parentView == null) {
			return;
		}
		// On the first open, the list becomes menuItem.images itself, with the main image moved to
		// the front so index 0 shows it; this reorders the item's own image list.
		if (photoList == null) {
			ImageDto image = menuItem.image;
			if (image != null) {
				photoList = menuItem.images;
				photoList.remove(image);
				photoList.add(0, menuItem.image);
			}
		}

		photoTransition = new PhotoTransition();
		int[] coords = new int[2];
		// The window position of the image is where the viewer's open and close animation starts
		// and ends.
		itemImageView.getLocationInWindow(coords);
		photoTransition.viewX = coords[0];
		photoTransition.viewY = coords[1];
		photoTransition.parentView = imageLayout;
		photoTransition.imageReceiver = new PhotoImageReceiver(itemImageView, false);
		// This cast holds because the click handler only calls this method when the drawable is a
		// BitmapDrawable.
		photoTransition.thumb = ((BitmapDrawable) itemImageView.getDrawable()).getBitmap();
		photoTransition.radius = 0;

		// grow the draw region so the image keeps its aspect ratio inside the view
		Rect clipRect = new Rect();
		itemImageView.getDrawingRect(clipRect);
		Drawable drawable = itemImageView.getDrawable();
		// Compares the drawable's height-to-width ratio with the view's. For a 400x200 view (0.5)
		// and a square drawable (1.0), clipVertical is 400*1-200=200, halved to 100, so the region
		// grows 100 px above and below into a 400x400 square. For a 200x400 view the else branch
		// gives 100 px on each side.
		float scale = drawable.getBounds().height() / (float) drawable.getBounds().width();
		float maxScale = clipRect.height() / (float) clipRect.width();
		int clipHorizontal = 0;
		int clipVertical = 0;

		if (scale > maxScale) {
			clipVertical = (int) (clipRect.width() * scale - clipRect.height());
			clipVertical = Math.max(clipVertical / 2, 0);
		} else {
			clipHorizontal = (int) (clipRect.height() / scale - clipRect.width());
			clipHorizontal = Math.max(clipHorizontal / 2, 0);
		}
		clipRect.set(clipRect.left - clipHorizontal, clipRect.top - clipVertical, clipRect.right + clipHorizontal, clipRect.bottom + clipVertical);

		// The clip additions record how far the region reaches outside the view, so the viewer can
		// crop back to the visible part.
		photoTransition.setDrawRegion(clipRect);
		photoTransition.clipTopAddition = clipVertical;
		photoTransition.clipBottomAddition = clipVertical;
		photoTransition.clipLeftAddition = clipHorizontal;
		photoTransition.clipRightAddition = clipHorizontal;
		photoTransition.scaleX = itemImageView.getScaleX();
		photoTransition.scaleY = itemImageView.getScaleY();

		// When the viewer closes, the sheet shows the photo the user last viewed, falling back to
		// index 0 if that image is not in the list. noFade stops a fade-in over the returning
		// transition.
		photoTransition.onCloseAction = image -> {
			photoIndex = photoList.indexOf(image);
			if (photoIndex < 0) {
				photoIndex = 0;
			}
			RequestCreator requestCreator = ImageLoader.load(image.url, 223, true);
			requestCreator.placeholder(R.color.transparent);
			requestCreator.error(R.color.transparent);
			requestCreator.noFade();
			requestCreator.into(itemImageView, new PlaceholderCallback(placeholderText));
			itemImageView.setVisibility(View.VISIBLE);
		};

		// After 140 ms, the image view is hidden while the viewer covers it. INVISIBLE keeps its
		// layout space, so the sheet does not jump.
		itemImageView.postDelayed(() -> {
			placeholderText.setVisibility(View.VISIBLE);
			itemImageView.setVisibility(View.INVISIBLE);
		}, 140);

		// Loads the main image at the parent view's width into the receiver used by the
		// transition.
		photoTransition.imageReceiver.setImage(menuItem.image.url, false, parentView.getWidth(), false);
		PhotoViewer.getInstance().setParentActivity(getActivity());
		PhotoViewer.getInstance().setTitle(menuItem.title);
		// Passing this fragment as the callback is how the viewer later reaches getPlaceForPhoto.
		PhotoViewer.getInstance().openPhoto(this, photoIndex, photoList, false);
	}

	@Override
	public PhotoTransition getPlaceForPhoto(int index) {
		// Any index inside the item's image list maps to the same transition, so every photo
		// animates back into the one image view; out-of-range indexes get null.
		if (index < menuItem.images.size() && index > -1) {
			return photoTransition;
		}
		return null;
	}

	@Override
	public void willSwitchFromPhoto(int index) {
	}

	@Override
	public void willHidePhotoViewer() {
	}

	@Override
	public boolean isPhotoChecked(int index) {
		return false;
	}

	@Override
	public void setPhotoChecked(int index) {
	}

	@Override
	public int getSelectedCount() {
		return 0;
	}

	@Override
	public void updatePhotoAtIndex(int index) {
	}

	@Override
	public boolean allowCaption() {
		return false;
	}

	@Override
	public void sendButtonPressed(int index) {
	}

	@Override
	public boolean cancelButtonPressed() {
		return false;
	}

	@Override
	public boolean scaleToFill() {
		return false;
	}

	@Override
	public Bitmap getThumbForPhoto(int index) {
		return null;
	}

	void addToCart() {
		MenuActionListener listener = getMenuListener();

		// A priced item with no positive amount (null or 0) needs a weight first. The host is
		// asked for it and the sheet closes without adding anything.
		if (menuItem.hasPrice && (menuItem.amount == null || menuItem.amount.compareTo(BigDecimal.ZERO) <= 0)) {

			if (listener != null) {
				listener.onWeightRequested(menuItem, menuItem.amount);
			}
			dismiss();
			return;
		}

		// Items without modifiers go straight to the cart, and the sheet stays open. Amount text
		// is formatted only for priced items and is null otherwise. If the listener is null,
		// control falls to the else branch, which only dismisses.
		if (hasNoModifiers() && listener != null) {
			String amount = menuItem.hasPrice ? PriceFormatter.formatAmount(getContext(), menuItem.amount, menuItem.measureUnit) : null;
			listener.onAddToCart(menuItem, menuItem.amount, null, amount);

		} else {
			// Copies the chosen modifiers onto the DTO before it is handed to the modifier flow.
			menuItemDto.modifiers = menuItem.modifiers;
			if (listener != null) {
				listener.onAddItem(menuItemDto, menuItem.amount);
			}
			dismiss();
		}
	}

	public void updateCartCount(Integer count) {
		// A positive count swaps the add button for the quantity block with that number; zero or
		// below restores the add button.
		if (count > 0) {
			addButton.setVisibility(View.GONE);
			quantityBlock.setVisibility(View.VISIBLE);
			countView.setText(String.valueOf(count));
		} else {
			addButton.setVisibility(View.VISIBLE);
			quantityBlock.setVisibility(View.GONE);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Gson gson = JsonUtils.getGson();
		Bundle bundle = getArguments();
		// An empty or missing item string leaves menuItem null, and onViewCreated then skips all
		// binding. A missing store leaves storeDto null, which hides the add button and shows
		// prices without currency.
		if (bundle != null) {
			String itemJson = bundle.getString(ARG_MENU_ITEM);
			String storeJson = bundle.getString(ARG_STORE);

			if (!TextUtils.isEmpty(itemJson)) {
				menuItemDto = gson.fromJson(itemJson, MenuItemDto.class);
				if (menuItemDto != null) {
					menuItem = new MenuItemInfo(menuItemDto);
				}
			}
			if (!TextUtils.isEmpty(storeJson)) {
				storeDto = gson.fromJson(storeJson, StoreDto.class);
			}
		}
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		BottomSheetDialog dialog = (BottomSheetDialog)super.onCreateDialog(savedInstanceState);
		// peek height of the whole screen, so the sheet opens at full height
		dialog.setOnShowListener(dialogInterface -> {
			BottomSheetDialog d = (BottomSheetDialog) dialogInterface;
			FrameLayout sheet = d.findViewById(R.id.design_bottom_sheet);
			final SheetStateCallback stateChangeListener = new SheetStateCallback(this);
			if (sheet != null) {
				BottomSheetBehavior<FrameLayout> behavior = BottomSheetBehavior.from(sheet);
				behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
				behavior.setPeekHeight(Resources.getSystem().getDisplayMetrics().heightPixels);
				behavior.addBottomSheetCallback(stateChangeListener);
			}
		});
		return dialog;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// attachToRoot is false because the dialog attaches the view itself.
		return inflater.inflate(R.layout.restaurant_f_menu_item, container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		Analytics.trackScreen("shopapp.customer.menuItem.details");

		itemImageView = view.findViewById(R.id.itemImage);
		imageLayout = view.findViewById(R.id.imageLayout);
		nameView = view.findViewById(R.id.itemName);
		weightView = view.findViewById(R.id.item_weight);
		weightAllergensBlock = view.findViewById(R.id.weight_allergens_block);
		allergensBlock = view.findViewById(R.id.allergens_block);
		energyBlock = view.findViewById(R.id.energy_value_block);
		kilocaloriesView = view.findViewById(R.id.kilocalories);
		proteinView = view.findViewById(R.id.protein);
		fatView = view.findViewById(R.id.fat);
		carbsView = view.findViewById(R.id.carbohydrate);
		placeholderText = view.findViewById(R.id.item_placeholderText);
		priceView = view.findViewById(R.id.item_price);
		promoPriceView = view.findViewById(R.id.item_priceWithPromo);
		descriptionView = view.findViewById(R.id.item_description);
		pointsView = view.findViewById(R.id.item_pointsApplyable);
		addButton = view.findViewById(R.id.add_button);
		addButton.setOnClickListener(v -> addToCart());
		// The add button is shown only when a store was parsed and reports itself available.
		addButton.setVisibility(storeDto != null && storeDto.isAvailable() ? View.VISIBLE : View.GONE);
		quantityBlock = view.findViewById(R.id.quantityBlock);
		countView = view.findViewById(R.id.menuItemCount);

		removeButton = view.findViewById(R.id.menuItemRemove);
		removeButton.setOnClickListener(v -> {
			MenuActionListener listener = getMenuListener();
			if (listener != null) {
				listener.onRemoveItem(menuItem);
			}
		});

		addCountButton = view.findViewById(R.id.menuItemAdd);
		addCountButton.setOnClickListener(v -> {
			// The plus button reuses addToCart, so it takes the same weight, direct-add or
			// modifier branches.
			addToCart();
		});

		// Reset so the first photo open starts at the main image.
		photoIndex = 0;
		if (menuItemDto != null && menuItem != null) {

			addButton.setText(R.string.add_item);
			ImageDto image = menuItem.image;
			if (image != null && image.url != null) {
				RequestCreator requestCreator = ImageLoader.load(image.url, 223,
						true);
				requestCreator.placeholder(R.color.transparent);
				requestCreator.error(R.color.transparent);
				requestCreator.into(itemImageView, new PlaceholderCallback(placeholderText));
				itemImageView.setOnClickListener(v -> {
					// Opens the viewer only once a bitmap has loaded, which keeps the
					// BitmapDrawable cast in openPhotoViewer valid.
					if (itemImageView.getDrawable() != null && itemImageView.getDrawable() instanceof BitmapDrawable) {
						openPhotoViewer();
					}
				});
			} else {
				itemImageView.setImageDrawable(null);
			}

			nameView.setText(menuItem.getDisplayName(requireContext()));

			// The block shows when the weight is non-zero or allergens exist. Inside it, the
			// weight line hides if its text is empty.
			if ((menuItem.weight != null && menuItem.weight.compareTo(BigDecimal.ZERO) != 0)
					|| !CollectionUtils.isEmpty(menuItem.allergens)) {

				weightAllergensBlock.setVisibility(View.VISIBLE);
				final String weight = menuItem.getWeightText(requireContext());
				if (!weight.equals("")) {
					weightView.setText(weight);
				} else {
					weightView.setVisibility(View.GONE);
				}

				allergensBlock.setVisibility(CollectionUtils.isEmpty(menuItem.allergens) ? View.GONE : View.VISIBLE);
				if (!CollectionUtils.isEmpty(menuItem.allergens)) {
					// Clears old icons so rebinding does not duplicate them.
					allergensBlock.removeAllViews();
					for (Allergen allergen : menuItem.allergens) {
						ImageView imageView = new ImageView(requireContext());
						// Each allergen icon is 32dp square; setPadding takes pixels, so the 4 is
						// raw px.
						imageView.setLayoutParams(new ViewGroup.LayoutParams(DimenUtils.dpToPx(32.0F), DimenUtils.dpToPx(32.0F)));
						imageView.setPadding(4, 0, 4, 0);
						imageView.setImageResource(allergen.drawableRes);
						allergensBlock.addView(imageView);
					}
				}
			} else {
				weightAllergensBlock.setVisibility(View.GONE);
			}

			// The nutrition row is hidden entirely when the item has no nutrition data.
			if (menuItem.hasNutrition()) {
				kilocaloriesView.setText(PriceFormatter.format(menuItem.kilocalories));
				proteinView.setText(PriceFormatter.format(menuItem.protein));
				fatView.setText(PriceFormatter.format(menuItem.fat));
				carbsView.setText(PriceFormatter.format(menuItem.carbs));
			} else {
				energyBlock.setVisibility(View.GONE);
			}

			// The first character of the title is the placeholder shown where the image would be.
			placeholderText.setText(menuItem.title.substring(0, 1));

			String prefix = null;

			// Only priced items with a measure unit get the unit abbreviation as a price prefix.
			if (menuItem.hasPrice && menuItem.measureUnit != null) {
				prefix = getString(menuItem.measureUnit.abbreviationRes);
			}

			// A positive DTO price shows the item price. Otherwise a "from" label shows the
			// minimum price. Without a store, prices show as plain numbers.
			String currencyFormat = storeDto != null ? storeDto.currency.format : "%s";
			if (menuItemDto.price.compareTo(BigDecimal.ZERO) > 0) {
				priceView.setText(
						PriceFormatter.formatPrice(
								menuItem.price,
								currencyFormat,
								prefix
						)
				);
			} else {
				priceView.setText(
						getString(
								R.string.from_price_item,
								PriceFormatter.formatPrice(
										menuItem.getMinPrice(),
										currencyFormat,
										prefix
								)
						)
				);
			}

			// When promo and regular prices differ, the regular price is struck through and the
			// promo shown. For example, 10 and 8 show a struck 10 and 8. A promo price of 0 or
			// less shows a "from" label with the minimum promo price instead.
			if (menuItem.price.compareTo(menuItem.promoPrice) != 0) {
				priceView.setPaintFlags(priceView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
				promoPriceView.setVisibility(View.VISIBLE);

				if (menuItem.promoPrice.compareTo(BigDecimal.ZERO) > 0) {
					promoPriceView.setText(PriceFormatter.formatPrice(menuItem.promoPrice,
							currencyFormat, prefix));
				} else {
					promoPriceView.setText(
							getString(
									R.string.from_price_item,
									PriceFormatter.formatPrice(
											menuItem.getMinPromoPrice(),
											currencyFormat,
											prefix
									)
							)
					);
				}
			}

			// Lets long price strings shrink between the text_10 and text_22 sizes instead of
			// wrapping.
			TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(priceView,
					getContext().getResources().getDimensionPixelSize(R.dimen.text_10),
					getContext().getResources().getDimensionPixelSize(R.dimen.text_22),
					getContext().getResources().getDimensionPixelSize(R.dimen.text_autosize_granularity), 0);

			// The points badge shows only for a positive points value.
			if (menuItem.points != null && menuItem.points.compareTo(BigDecimal.ZERO) > 0) {
				pointsView.setVisibility(View.VISIBLE);
			} else {
				pointsView.setVisibility(View.GONE);
			}

			descriptionView.setText(menuItem.description);

			setAddButtonLabel();

			// Reports the view after 600 ms. The listener is looked up when the delay fires, so
			// nothing is sent if the fragment has detached by then.
			new Handler().postDelayed(() -> {
				MenuActionListener listener = getMenuListener();
				if (listener != null) {
					listener.onItemViewed(menuItemDto.id);
				}
			}, 600);
		}
	}
}
