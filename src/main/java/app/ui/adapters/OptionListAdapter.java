/*
 * Shows stores as a single-choice list, with a check mark on the selected row. updateItems swaps
 * in a new list and finds the preselected row by store id without telling the listener. A tap
 * instead goes through select, which redraws the old and new rows and reports the new index to the
 * optional SelectionListener. Stable ids come from each store id's hash, so rows keep their
 * identity across updates.
 */
package app.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mirotra.customer.core.store.network.dto.StoreInfo;
import com.yumasoft.ypos.noshhbox.customer.R;

import java.util.List;

public class OptionListAdapter extends RecyclerView.Adapter<OptionListAdapter.TitleViewHolder> {
    private List<StoreInfo> items;

    /**
     * null means no row is selected. Otherwise it holds an index into items.
     */
    private Integer selectedIndex;
    private SelectionListener listener;

    public OptionListAdapter(SelectionListener listener) {
        this.listener = listener;
        // Stable ids require getItemId to return the same value for the same store, which the hash
        // of its id provides.
        setHasStableIds(true);
    }

    /**
     * The previous row is notified first so that it hides its check mark. Tapping the row that is
     * already selected notifies it twice and still reports the change.
     */
    private void select(int index) {
        if (selectedIndex != null) {
            notifyItemChanged(selectedIndex);
        }

        selectedIndex = index;
        notifyItemChanged(selectedIndex);

        if (listener != null) {
            listener.onSelectionChanged(selectedIndex);
        }
    }

    /**
     * Returns null when the list is absent or the position is past the end, so callers check for
     * null instead of catching an exception.
     */
    public StoreInfo getItem(int position) {
        if (items != null && items.size() > position)
            return items.get(position);
        else
            return null;
    }

    @Override
    public void onBindViewHolder(TitleViewHolder holder, int position) {
        StoreInfo item = getItem(position);

        if (item != null) {
            holder.title.setText(item.name);
            // The Integer is unboxed for the comparison only after the null check, so an empty
            // selection never throws.
            holder.icon.setVisibility(selectedIndex != null && selectedIndex == position ? View.VISIBLE : View.GONE);

            holder.itemView.setOnClickListener(v -> {
                // Reads the position at click time, because the bound position may have shifted
                // since bind; a row that is not laid out yet has no position and is ignored.
                int clickedPosition = holder.getAdapterPosition();
                if (clickedPosition != RecyclerView.NO_POSITION) {
                    select(clickedPosition);
                }
            });
        }
    }

    @Override
    public TitleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.common_li_title_checkmark, parent, false);
        return new TitleViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public long getItemId(int position) {
        StoreInfo item = getItem(position);
        // Equal store ids always give equal ids. Rows with no item get NO_ID.
        return item != null ? item.id.hashCode() : RecyclerView.NO_ID;
    }

    /**
     * The first store with a matching id wins. A null id or no match leaves nothing selected, and
     * the listener is not called.
     */
    public void updateItems(List<StoreInfo> items, String selectedStoreId) {
        this.items = items;
        selectedIndex = null;
        if (selectedStoreId != null && items != null && !items.isEmpty()) {
            for (int i = 0, size = items.size(); i < size; i++) {
                StoreInfo item = items.get(i);
                if (selectedStoreId.equals(item.id)) {
                    selectedIndex = i;
                    break;
                }
            }
        }
        notifyDataSetChanged();
    }

    static class TitleViewHolder extends ItemHolderBase {
        TextView title;
        ImageView icon;

        TitleViewHolder(View view) {
            super(view);
        }

        @Override
        protected void findViews() {
            title = (TextView) findView(R.id.common_li_title);
            icon = (ImageView) findView(R.id.common_li_icon);
        }
    }
}
