/*
 * Base view holder that calls findViews from its constructor, so subclasses can cache their views
 * in fields once per holder.
 */
package app.ui.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A view holder that looks up its views once, when it is made.
 */
public abstract class ItemHolderBase extends RecyclerView.ViewHolder {

    public ItemHolderBase(View itemView) {
        super(itemView);
        // This runs before subclass field initializers, so fields assigned in findViews must not
        // have initializers of their own, or those initializers would overwrite them.
        findViews();
    }

    protected View findView(int id) {
        return itemView.findViewById(id);
    }

    protected abstract void findViews();
}
