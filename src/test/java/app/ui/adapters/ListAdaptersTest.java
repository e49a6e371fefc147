/*
 * Robolectric tests of two list adapters. CountryListAdapter is a ListView-style adapter that also
 * groups its rows into sections by first letter, for fast scrolling. OptionListAdapter is a
 * RecyclerView adapter that marks one store as selected and reports taps by position. The store
 * test hosts a real RecyclerView in an activity so rows are laid out and clickable. checkmarks
 * idles the main looper first so pending layout and rebinding have run.
 */
package app.ui.adapters;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mirotra.customer.core.common.misc.CountryInfo;
import com.mirotra.customer.core.store.network.dto.StoreInfo;
import com.yumasoft.ypos.noshhbox.customer.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ListAdaptersTest {

    private static CountryInfo country(String name, String code, String dialCode) {
        CountryInfo country = new CountryInfo();
        country.name = name;
        country.code = code;
        country.dialCode = dialCode;
        return country;
    }

    /**
     * Only id and name are set. The selection key passed to updateItems matches the id, since "b"
     * selects store("b"), whose name is "Store b".
     */
    private static StoreInfo store(String id) {
        StoreInfo store = new StoreInfo();
        store.id = id;
        store.name = "Store " + id;
        return store;
    }

    @Test
    public void countriesShowCodeAndDialCodeInSectionsByFirstLetter() {
        CountryListAdapter adapter = new CountryListAdapter(RuntimeEnvironment.getApplication());
        adapter.setItems(Arrays.asList(country("Australia", "AU", "61"), country("Austria", "AT", "43"),
                country("Belgium", "BE", "32"), country("Canada", "CA", "1"), country("Chile", "CL", "56")));
        View row = adapter.getView(0, null, new FrameLayout(RuntimeEnvironment.getApplication()));
        // The first row joins code and name, and the dial code gets a leading +.
        assertEquals("AU Australia", ((TextView) row.findViewById(R.id.text1)).getText().toString());
        assertEquals("+61", ((TextView) row.findViewById(R.id.text2)).getText().toString());
        // Five countries give three first letters, in list order.
        assertArrayEquals(new Object[]{"A", "B", "C"}, adapter.getSections());
        // Section 1, B, starts at Belgium's position 2.
        assertEquals(2, adapter.getPositionForSection(1));
        // Position 4, Chile, falls in section 2, C.
        assertEquals(2, adapter.getSectionForPosition(4));
        // A section past the end, 7, does not fail; it gives 3, Canada's position, where the last
        // section starts.
        assertEquals(3, adapter.getPositionForSection(7));
    }

    @Test
    public void theSelectedStoreCarriesTheCheckmark() {
        List<Integer> selections = new ArrayList<>();
        // The callback records each tapped position.
        OptionListAdapter adapter = new OptionListAdapter(selections::add);
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setLayoutManager(new LinearLayoutManager(RuntimeEnvironment.getApplication()));
        // Without an item animator, updates leave no animating extra children, so child index
        // matches position when checkmarks reads them.
        list.setItemAnimator(null);
        list.setAdapter(adapter);
        // As an activity's content view the list gets a window, so it lays out rows and takes
        // clicks.
        Robolectric.buildActivity(Activity.class).setup().get().setContentView(list);
        List<StoreInfo> stores = Arrays.asList(store("a"), store("b"), store("c"));

        adapter.updateItems(stores, "b");
        assertEquals(Arrays.asList(View.GONE, View.VISIBLE, View.GONE), checkmarks(list));
        // Tapping the third row reports position 2 and moves the checkmark to it, with no further
        // updateItems call.
        list.getChildAt(2).performClick();
        assertEquals(Arrays.asList(2), selections);
        assertEquals(Arrays.asList(View.GONE, View.GONE, View.VISIBLE), checkmarks(list));
        // A selected id that matches no store leaves every checkmark hidden.
        adapter.updateItems(stores, "unknown");
        assertEquals(Arrays.asList(View.GONE, View.GONE, View.GONE), checkmarks(list));
    }

    private static List<Integer> checkmarks(RecyclerView list) {
        // Runs pending main-looper work, including layout after adapter changes, before rows are
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        List<Integer> visibilities = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            visibilities.add(list.getChildAt(i).findViewById(R.id.common_li_icon).getVisibility());
        }
        return visibilities;
    }
}
