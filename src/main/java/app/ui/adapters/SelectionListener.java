/*
 * A callback that OptionListAdapter calls with the newly selected row index after each tap.
 */
package app.ui.adapters;

public interface SelectionListener {
    void onSelectionChanged(int selectedIndex);
}
