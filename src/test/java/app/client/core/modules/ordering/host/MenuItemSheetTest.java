/*
 * Robolectric tests for the item sheet that MenuHostActivity opens for the item passed as JSON.
 * They cover the add button and its plus/minus quantity block, and which detail blocks (weight,
 * allergens, nutrition, points, promo price) are shown or hidden. They also cover the "from" price
 * for items priced 0 and how a missing or unavailable store removes adding. Views are looked up
 * inside the open sheet through Screens.sheetView, so every lookup needs the sheet still to be
 * showing; text and visibility only shorten those lookups.
 */
package app.client.core.modules.ordering.host;

import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.yumasoft.ypos.noshhbox.customer.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MenuItemSheetTest {

    private static String text(MenuHostActivity activity, int id) {
        return ((TextView) Screens.sheetView(activity, id)).getText().toString();
    }

    private static int visibility(MenuHostActivity activity, int id) {
        return Screens.sheetView(activity, id).getVisibility();
    }

    @Test
    public void addThenPlusAndMinusBackToAdd() {
        MenuHostActivity activity = Screens.start("{\"id\":\"tea\",\"title\":\"Tea\",\"price\":2}", Screens.STORE).get();
        // Nothing is in the cart yet, so the sheet offers Add instead of a count.
        assertEquals("Add", text(activity, R.id.add_button));

        // Tea has no hasPrice, so one is put in the cart at once and the button is swapped for the
        // quantity block, with no amount entry.
        Screens.click(activity, R.id.add_button);
        assertEquals(Integer.valueOf(1), activity.cart.get("tea"));
        assertEquals("Tea", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, visibility(activity, R.id.add_button));
        assertEquals(View.VISIBLE, visibility(activity, R.id.quantityBlock));
        assertEquals("1", text(activity, R.id.menuItemCount));

        Screens.click(activity, R.id.menuItemAdd);
        assertEquals("2", text(activity, R.id.menuItemCount));
        Screens.click(activity, R.id.menuItemRemove);
        assertEquals("1", text(activity, R.id.menuItemCount));
        // Removing the last one leaves the cart entry at 0 instead of dropping the key, and the
        // sheet falls back to Add.
        Screens.click(activity, R.id.menuItemRemove);
        assertEquals(Integer.valueOf(0), activity.cart.get("tea"));
        assertEquals(View.VISIBLE, visibility(activity, R.id.add_button));
        assertEquals(View.GONE, visibility(activity, R.id.quantityBlock));
    }

    @Test
    public void showsTheItemsDetailsWithThePromoPriceBesideTheStruckPrice() {
        // A promoPrice below price makes the sheet show both prices, and points above 0 shows the
        // points badge.
        MenuHostActivity activity = Screens.start("{\"id\":\"latte\",\"title\":\"Latte\",\"description\":\"Milk coffee\","
                + "\"price\":4.00,\"promoPrice\":3.50,\"weight\":250,\"allergens\":[\"MILK\",\"NUTS\"],\"points\":5,"
                + "\"kilocalories\":120,\"protein\":6.5,\"fat\":4.8,\"carbs\":9.60}", Screens.STORE).get();
        assertEquals("Latte", text(activity, R.id.itemName));
        assertEquals("250 g", text(activity, R.id.item_weight));
        // One child view per allergen in the list.
        assertEquals(2, ((ViewGroup) Screens.sheetView(activity, R.id.allergens_block)).getChildCount());
        // Nutrition values print without trailing zeros, so carbs 9.60 shows as 9.6.
        assertEquals("120 6.5 4.8 9.6", text(activity, R.id.kilocalories) + " " + text(activity, R.id.protein)
                + " " + text(activity, R.id.fat) + " " + text(activity, R.id.carbohydrate));
        assertEquals("$4.00", text(activity, R.id.item_price));
        assertTrue((((TextView) Screens.sheetView(activity, R.id.item_price)).getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
        assertEquals("$3.50", text(activity, R.id.item_priceWithPromo));
        assertEquals(View.VISIBLE, visibility(activity, R.id.item_pointsApplyable));
        assertEquals("Milk coffee", text(activity, R.id.item_description));
        // With no image given, the placeholder shows the title's first letter.
        assertEquals("L", text(activity, R.id.item_placeholderText));
    }

    @Test
    public void anItemWithoutDetailsHidesTheirBlocksAndKeepsThePriceWhole() {
        // With no weight, allergens, nutrition, points or promo price, each of their blocks is
        // hidden and the price is not struck through.
        MenuHostActivity activity = Screens.start("{\"id\":\"tea\",\"title\":\"Tea\",\"price\":2}", Screens.STORE).get();
        assertEquals(View.GONE, visibility(activity, R.id.weight_allergens_block));
        assertEquals(View.GONE, visibility(activity, R.id.energy_value_block));
        assertEquals(View.GONE, visibility(activity, R.id.item_pointsApplyable));
        assertEquals(View.GONE, visibility(activity, R.id.item_priceWithPromo));
        assertEquals(0, ((TextView) Screens.sheetView(activity, R.id.item_price)).getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG);
    }

    @Test
    public void allergensWithoutWeightHideOnlyTheWeightLine() {
        // A weight of 0 counts as no weight, so only its line is hidden while the shared block
        // stays visible for the allergen.
        MenuHostActivity activity = Screens.start("{\"id\":\"nuts\",\"title\":\"Nuts\",\"price\":2,\"weight\":0,"
                + "\"allergens\":[\"PEANUTS\"]}", Screens.STORE).get();
        assertEquals(View.VISIBLE, visibility(activity, R.id.weight_allergens_block));
        assertEquals(View.GONE, visibility(activity, R.id.item_weight));
        assertEquals(View.VISIBLE, visibility(activity, R.id.allergens_block));
    }

    @Test
    public void aZeroPriceShowsFromTheCheapestOfEachRequiredGroup() {
        // For a price of 0 the sheet sums the cheapest item of every required group. Here that is
        // the one required group, min(9, 7.5) = 7.5, and the optional group's 1 is not added.
        MenuHostActivity activity = Screens.start("{\"id\":\"pizza\",\"title\":\"Pizza\",\"price\":0,\"modifierGroups\":["
                + "{\"required\":true,\"items\":[{\"id\":\"l\",\"price\":9},{\"id\":\"m\",\"price\":7.5}]},"
                + "{\"required\":false,\"items\":[{\"id\":\"x\",\"price\":1}]}]}", Screens.STORE).get();
        assertEquals("from $7.50", text(activity, R.id.item_price));
    }

    @Test
    public void addWithModifiersHandsTheItemToTheHostAndCloses() {
        // This item has modifiers, yet add still puts one in the cart and closes the sheet.
        MenuHostActivity activity = Screens.start("{\"id\":\"pizza\",\"title\":\"Pizza\",\"price\":8,"
                + "\"modifiers\":[{\"id\":\"cheese\",\"price\":1}],"
                + "\"modifierGroups\":[{\"required\":false,\"items\":[{\"id\":\"cheese\",\"price\":1}]}]}", Screens.STORE).get();
        Screens.click(activity, R.id.add_button);
        assertEquals(Integer.valueOf(1), activity.cart.get("pizza"));
        assertEquals("Pizza", ShadowToast.getTextOfLatestToast());
        assertNull(Screens.sheet(activity));
    }

    @Test
    public void aStoreThatIsNotAvailableHasNoAddButton() {
        // The store is otherwise the same as Screens.STORE, so available false alone hides Add.
        MenuHostActivity activity = Screens.start("{\"id\":\"tea\",\"title\":\"Tea\",\"price\":2}",
                "{\"currency\":{\"format\":\"$%s\"},\"available\":false}").get();
        assertEquals(View.GONE, visibility(activity, R.id.add_button));
    }

    @Test
    public void withoutAStoreThePriceIsAPlainNumberAndThereIsNoAddButton() {
        // With no store JSON there is no currency format, so the price prints as a two-decimal
        // number, and adding is not offered.
        MenuHostActivity activity = Screens.start("{\"id\":\"tea\",\"title\":\"Tea\",\"price\":2}", null).get();
        assertEquals("2.00", text(activity, R.id.item_price));
        assertEquals(View.GONE, visibility(activity, R.id.add_button));
    }
}
