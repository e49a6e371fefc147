/*
 * Lists countries for picking from a scrolling list, showing each country's code and name on the
 * left and its dial code on the right. setItems appends each country to the backing ArrayAdapter
 * and records, for each new uppercase first letter, the position where that letter first appears.
 * From that map it builds two parallel arrays that the SectionIndexer methods use for fast-scroll
 * lookups. Sections follow the order in which letters first appear, so the input must already be
 * sorted by name for the index to run alphabetically.
 */
package app.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.mirotra.customer.core.common.misc.CountryInfo;
import com.yumasoft.ypos.noshhbox.customer.R;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

public class CountryListAdapter extends ArrayAdapter<CountryInfo> implements SectionIndexer {
    private final int layoutRes;

    /**
     * Insertion order keeps the keys and values in matching order, so sections[i] and
     * sectionPositions[i] always describe the same letter.
     */
    private final HashMap<String, Integer> sectionIndexMap = new LinkedHashMap<String, Integer>();
    private String[] sections;
    private Integer[] sectionPositions;

    public CountryListAdapter(Context context) {
        super(context, R.layout.country_li, android.R.id.text1);

        layoutRes = R.layout.country_li;
    }

    /**
     * The map and the adapter contents are never cleared. A second call appends more rows and only
     * adds letters that were not seen before.
     */
    public void setItems(List<CountryInfo> countries) {
        for (int i = 0, size = countries.size(); i < size; i++) {
            CountryInfo country = countries.get(i);

            // substring(0, 1) throws on an empty name, so every country needs at least one
            // character in its name.
            String letter = country.name.substring(0, 1).toUpperCase(Locale.getDefault());
            if (!sectionIndexMap.containsKey(letter)) {
                // getCount() is read before add(country), so it is this country's own position.
                // For example, with 5 rows already added, a new letter maps to position 5.
                sectionIndexMap.put(letter, getCount());
            }

            add(country);
        }

        sections = new String[sectionIndexMap.size()];
        sectionPositions = new Integer[sectionIndexMap.size()];
        sectionIndexMap.keySet().toArray(sections);
        sectionIndexMap.values().toArray(sectionPositions);

        notifyDataSetChanged();
    }

    @Override
    public int getPositionForSection(int sectionIndex) {
        if (sections == null) return 0;

        if (sectionIndex <= 0) {
            return 0;
        }

        // Indexes past the end are clamped to the last section. With 4 sections, a request for
        // section 9 reads sections[3].
        int index = sectionIndex < sections.length ? sectionIndex : sections.length - 1;

        return sectionIndexMap.get(sections[index]); // position of the first item in this section

    }

    @Override
    public int getSectionForPosition(int position) {
        if (sectionPositions == null) {
            return 0;
        }

        // Scans backwards for the last section that starts at or before the position. With starts
        // [0, 3, 7], position 5 fails the check at 7, passes at 3, and returns section 1.
        for (int i = sectionPositions.length - 1; i >= 0; i--) {
            if (position >= sectionPositions[i]) {
                return i;
            }
        }

        return 0;
    }

    @Override
    public Object[] getSections() {
        return sections;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(layoutRes, parent, false);
        }

        TextView leftTv = convertView.findViewById(R.id.text1);
        TextView rightTv = convertView.findViewById(R.id.text2);

        CountryInfo country = getItem(position);

        // getItem returns the row's CountryInfo. Its code and name share the left text view, and
        // its dial code gets a leading plus sign.
        leftTv.setText(country.code + " " + country.name);
        rightTv.setText("+" + country.dialCode);

        return convertView;
    }
}
