/*
 * Lets the user enter a quantity for a weighed item and confirm it. The item, currency and
 * starting amount travel as argument strings and are parsed in onViewCreated, which also fills the
 * title with the unit names and prefills the input. Each text change runs updateDoneButton, which
 * enables Done only for a positive amount and labels it with amount times promo price. Done, or
 * the keyboard's done action, calls submitWeight, which sends the amount and its formatted text to
 * the host's listener.
 */
package app.menu;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import app.client.core.modules.base.fragments.BaseMenuFragment;
import app.client.core.modules.common.analytics.Analytics;
import app.client.core.modules.common.currency.Currency;
import app.client.core.modules.common.util.PriceFormatter;
import app.client.core.modules.ordering.host.MenuHostActivity;
import app.client.core.modules.ordering.host.listeners.MenuActionListener;
import app.client.core.modules.ordering.items.MenuItemInfo;

import com.mirotra.customer.core.common.network.misc.JsonUtils;
import com.yumasoft.ypos.noshhbox.customer.R;

import java.math.BigDecimal;

public class MenuItemMeasureFragment extends BaseMenuFragment {

	private static final String TAG = "MenuItemMeasureFragment";
	private static final String ARG_MENU_ITEM = "menuItem";
	private static final String ARG_CURRENCY = "currency";
	private static final String ARG_MEASURE_AMOUNT = "measure_amount";
	TextView titleView;
	EditText amountInput;
	Button doneButton;
	private MenuItemInfo menuItem;
	private Currency currency;

	/**
	 * Casts without a check, so this fragment must be hosted by a MenuHostActivity.
	 */
	private MenuActionListener getMenuListener() {
		return ((MenuHostActivity) getActivity()).getMenuListener();
	}

	/**
	 * The layout is chosen by the layoutIdArg argument. A null amount is stored as "0", which
	 * onViewCreated then prefills.
	 */
	public static MenuItemMeasureFragment newInstance(final MenuItemInfo menuItem, final BigDecimal amount, final Currency currency) {
		Bundle args = new Bundle();
		args.putInt("layoutIdArg", R.layout.store_f_menu_measure);
		args.putString(ARG_MENU_ITEM, JsonUtils.getGson().toJson(menuItem));
		args.putString(ARG_CURRENCY, JsonUtils.getGson().toJson(currency));
		args.putString(ARG_MEASURE_AMOUNT, amount != null ? amount.toPlainString() : BigDecimal.ZERO.toPlainString());
		MenuItemMeasureFragment fragment = new MenuItemMeasureFragment();
		fragment.setArguments(args);
		return fragment;
	}

	private void submitWeight() {
		String result = amountInput.getText().toString();
		// Parses the raw text; both submit paths reach this only while the text is a positive
		// number.
		BigDecimal amount = new BigDecimal(result);
		hideKeyboard();
		getMenuListener().onWeightConfirmed(menuItem, amount, PriceFormatter.formatAmount(getContext(), amount, menuItem.measureUnit));
	}

	private void updateDoneButton(String value) {
		// Empty text and a lone "." are rejected because BigDecimal cannot parse them. For "2.5"
		// with a promo price of 100, the button shows 250 formatted in the currency. "0" keeps the
		// price label but disables the button.
		boolean valid = !TextUtils.isEmpty(value) && !value.equals(".");
		if (valid) {
			BigDecimal amount = new BigDecimal(value);
			doneButton.setEnabled(amount.compareTo(BigDecimal.ZERO) > 0);
			doneButton.setText(getString(R.string.measurement_done_label, PriceFormatter.formatWeightPrice(amount.multiply(menuItem.promoPrice), currency)));
		} else {
			doneButton.setEnabled(false);
			doneButton.setText(R.string.measurement_invalid_label);
		}
	}

	@Override
	protected void bindViews(View parentView) {
		titleView = (TextView) findView(R.id.measureTitle);
		amountInput = (EditText) findView(R.id.measureAmount);
		doneButton = (Button) findView(R.id.measureDone);

		setClickListener(R.id.measureDone, v -> submitWeight());
	}

	@Override
	protected String getFragmentTag() {
		return TAG;
	}

	@Override
	public void onPause() {
		super.onPause();
		// Hides the keyboard so it does not stay open after leaving this screen.
		hideKeyboard();
	}

	@Override
	public void onResume() {
		super.onResume();
		// Hides the host's bottom navigation on every resume while this screen is shown.
		getMenuListener().setBottomNavVisibility(View.GONE);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		Analytics.trackScreen("shopapp.customer.menuItem.measure");

		getActivity().setTitle(R.string.measurement_product);

		Bundle bundle = getArguments();
		if (bundle != null) {
			String menuItemJson = bundle.getString(ARG_MENU_ITEM);
			menuItem = JsonUtils.getGson().fromJson(menuItemJson, MenuItemInfo.class);
			String currencyJson = bundle.getString(ARG_CURRENCY);
			currency = JsonUtils.getGson().fromJson(currencyJson, Currency.class);
			String amountStr = bundle.getString(ARG_MEASURE_AMOUNT);
			// Sets the button state from the starting amount before any typing.
			updateDoneButton(amountStr);
			// Submits on the keyboard's done action only under the same validity rule as the
			// button; returning false leaves other actions to default handling.
			amountInput.setOnEditorActionListener((v, actionId, event) -> {
				if (actionId == EditorInfo.IME_ACTION_DONE) {
					String value = amountInput.getText().toString();
					boolean valid = !TextUtils.isEmpty(value) && !value.equals(".");
					if (valid && new BigDecimal(value).compareTo(BigDecimal.ZERO) > 0) {
						submitWeight();
						return true;
					}
				}
				return false;
			});
			// Prefills the amount, moves the cursor to the end and opens the keyboard.
			// Select-all-on-focus lets the first keystroke replace the value.
			if (!TextUtils.isEmpty(amountStr)) {
				amountInput.setSelectAllOnFocus(true);
				amountInput.setText(amountStr);
				amountInput.setSelection(amountStr.length());
				showKeyboard(amountInput);
			}
			// Without a measure unit, both title placeholders get a single space.
			String measureTitle = menuItem.measureUnit != null ? getString(menuItem.measureUnit.measurmentRes) : " ";
			String measureAbbr = menuItem.measureUnit != null ? getString(menuItem.measureUnit.abbreviationRes) : " ";
			titleView.setText(getString(R.string.measurement_title_holder, measureTitle, measureAbbr));

			// Added after the prefill, so setText does not trigger it; the initial state came from
			// the earlier updateDoneButton call.
			amountInput.addTextChangedListener(new TextWatcher() {

				public void afterTextChanged(Editable s) {
					updateDoneButton(s.toString());
				}

				public void beforeTextChanged(CharSequence s, int start,
											  int count, int after) {
				}

				public void onTextChanged(CharSequence s, int start,
										  int before, int count) {
				}
			});
		}
	}
}
