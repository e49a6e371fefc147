/*
 * A single-method callback that receives the position of a clicked item.
 */
package app.ui.adapters;

public interface PositionListener {
    void onPositionClicked(int position);
}
