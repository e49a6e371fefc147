/*
 * Robolectric tests for the amount entry that opens when an item whose JSON sets hasPrice is added
 * from the item sheet. Each test starts MenuHostActivity through Screens with the "$%s" store and
 * taps add through openAmountEntry. It then types into measureAmount with type and reads the Done
 * button's label and enabled state. Finally it confirms by click or by the keyboard's Done action
 * and checks activity.cart and the latest toast.
 */
package app.client.core.modules.ordering.host;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.yumasoft.ypos.noshhbox.customer.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AmountEntryTest {
    /**
     * Beef at 4.00 per kilogram. With hasPrice set, tapping add opens the amount entry instead of
     * adding at once, unlike tea in MenuItemSheetTest, which has neither field.
     */
    private static final String BEEF = "{\"id\":\"beef\",\"title\":\"Beef\",\"price\":4.00,\"hasPrice\":true,"
            + "\"measureUnit\":\"KILOGRAM\"}";

    /**
     * Opens the item sheet for itemJson and taps its add button, which for these items replaces
     * the sheet with the amount entry; Screens.click has already idled the looper when this
     * returns.
     */
    private static MenuHostActivity openAmountEntry(String itemJson) {
        MenuHostActivity activity = Screens.start(itemJson, Screens.STORE).get();
        Screens.click(activity, R.id.add_button);
        return activity;
    }

    /**
     * The assertions that follow come straight after this call with no idling, so the Done button
     * must update synchronously on each text change.
     */
    private static void type(MenuHostActivity activity, String text) {
        ((EditText) activity.findViewById(R.id.measureAmount)).setText(text);
    }

    @Test
    public void anAmountTypedAndConfirmedGoesToTheCart() {
        MenuHostActivity activity = openAmountEntry(BEEF);
        // The item sheet is gone once the amount entry is open.
        assertNull(Screens.sheet(activity));
        assertEquals("Enter the weight in kg", ((TextView) activity.findViewById(R.id.measureTitle)).getText().toString());
        EditText amount = activity.findViewById(R.id.measureAmount);
        // The field starts at 0, the soft keyboard is shown and the bottom bar stays hidden while
        // an amount is entered.
        assertEquals("0", amount.getText().toString());
        assertTrue(shadowOf((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).isSoftInputVisible());
        assertEquals(View.GONE, activity.findViewById(R.id.bottom_bar).getVisibility());
        Button done = activity.findViewById(R.id.measureDone);
        // Disabled at the initial 0, just as for a typed 0 in doneIsEnabledOnlyForAPositiveAmount.
        assertFalse(done.isEnabled());

        type(activity, "1.5");
        assertTrue(done.isEnabled());
        // The label is amount times price, formatted with the store's "$%s": 1.5 × 4.00 = 6.00.
        assertEquals("Done · $6.00", done.getText().toString());
        done.performClick();
        Screens.idle();
        // The cart holds a count of one for beef, not 1.5; the amount itself appears only in the
        // toast.
        assertEquals(Integer.valueOf(1), activity.cart.get("beef"));
        assertEquals("Beef 1.5 kg", ShadowToast.getTextOfLatestToast());
        // Confirming closes the entry, so its field no longer exists and the bottom bar is shown
        // again.
        assertNull(activity.findViewById(R.id.measureAmount));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.bottom_bar).getVisibility());
    }

    @Test
    public void doneIsEnabledOnlyForAPositiveAmount() {
        MenuHostActivity activity = openAmountEntry(BEEF);
        Button done = activity.findViewById(R.id.measureDone);
        // An empty entry or a lone dot has no number, so the label asks for an amount instead of
        // showing a total.
        for (String invalid : new String[]{"", "."}) {
            type(activity, invalid);
            assertFalse(done.isEnabled());
            assertEquals("Enter an amount", done.getText().toString());
        }
        // Zero does parse and prices to $0.00, but Done stays disabled, and the keyboard's Done
        // action is ignored as well, so nothing reaches the cart.
        type(activity, "0");
        assertFalse(done.isEnabled());
        assertEquals("Done · $0.00", done.getText().toString());
        ((EditText) activity.findViewById(R.id.measureAmount)).onEditorAction(EditorInfo.IME_ACTION_DONE);
        Screens.idle();
        assertNull(activity.cart.get("beef"));

        // 2 × 4.00 = 8.00, and the keyboard action then confirms just as the button does.
        type(activity, "2");
        assertTrue(done.isEnabled());
        assertEquals("Done · $8.00", done.getText().toString());
        ((EditText) activity.findViewById(R.id.measureAmount)).onEditorAction(EditorInfo.IME_ACTION_DONE);
        Screens.idle();
        assertEquals(Integer.valueOf(1), activity.cart.get("beef"));
    }

    @Test
    public void anItemWithoutAMeasureUnitStillTakesAnAmount() {
        MenuHostActivity activity = openAmountEntry("{\"id\":\"soup\",\"title\":\"Soup\",\"price\":3,\"hasPrice\":true}");
        // With no measureUnit the title keeps its wording, but the words naming the measure and
        // its unit come out blank, leaving only their spaces.
        assertEquals("Enter the   in  ", ((TextView) activity.findViewById(R.id.measureTitle)).getText().toString());
        type(activity, "2");
        activity.findViewById(R.id.measureDone).performClick();
        Screens.idle();
        // Without a unit, the toast shows the bare amount after the title.
        assertEquals("Soup 2", ShadowToast.getTextOfLatestToast());
    }
}
