/*
 * Drives the navigation drawer list. Rows are built as a header, then one row per destination from
 * the injected TabProvider, then a login or logout row chosen by the session state. Each row's
 * ItemType supplies both its layout and its view-holder class, and its numeric id doubles as the
 * RecyclerView view type, which links getItemViewType to onCreateViewHolder. Clicks go back to the
 * owning DrawerActivity through the adapter reference each holder keeps, either to open a
 * destination, log out, or open sign-in. refresh rebuilds the whole list from the current login
 * and passcode state.
 */
package app.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.core.ui.main.navigation.tabs.NavDestination;
import app.client.core.main.common.navigation.ScreenNavigator;
import app.client.core.main.screens.base.DrawerActivity;

import com.mirotra.customer.core.auth.AuthSession;
import com.mirotra.customer.core.common.application.Application;
import com.mirotra.customer.core.common.application.region.tabs.TabProvider;
import com.mirotra.customer.core.store.network.dto.StoreInfo;
import com.yumasoft.ypos.noshhbox.customer.R;

import java.util.ArrayList;
import java.util.List;

public class NavDrawerAdapter extends RecyclerView.Adapter<NavDrawerAdapter.NavViewHolder> {
    private DrawerActivity context;
    private List<NavItem> items;

    /**
     * Package-private so the member injector in the same package can assign it directly. It stays
     * null until inject runs.
     */
    TabProvider menuBuilder;

    public NavDrawerAdapter(DrawerActivity activity, boolean isShowSpecialOffers) {
        // Must run before createTabs is called below, or menuBuilder is still null.
        Application.getAppComponent().inject(this);

        context = activity;

        boolean loggedIn = AuthSession.isLoggedIn();
        boolean passCodeEnabled = Application.getAppComponent().getPasscodeManager().isEnabled();
        // The constructor passes fixed true, false and null for the third, fourth and last
        // arguments. refresh passes !isHidden, showExtras and the store instead.
        items = buildItems(menuBuilder.createTabs(isShowSpecialOffers, loggedIn, true, false, !passCodeEnabled, null), loggedIn);
    }

    /**
     * The result always has destinations.size() + 2 rows: the header at position 0, the
     * destinations in the order given, and the login or logout row last.
     */
    private List<NavItem> buildItems(List<NavDestination> destinations, boolean isLoggedIn) {
        List<NavItem> navItems = new ArrayList<>();
        navItems.add(new NavItem());
        for (NavDestination destination : destinations) {
            navItems.add(new NavItem(destination));
        }
        navItems.add(new NavItem(isLoggedIn));
        return navItems;
    }

    @Override
    public void onBindViewHolder(NavViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public NavViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType must be an id produced by getItemViewType. For any other value getById returns
        // null and the next line fails on itemType.
        ItemType itemType = ItemType.getById(viewType);

        View view = LayoutInflater.from(context).inflate(itemType.layoutId, parent, false);
        return itemType.getViewHolder(view, this);
    }

    /**
     * Replaces the list rather than diffing it, so every row is rebound after
     * notifyDataSetChanged.
     */
    public void refresh(boolean isShowSpecialOffers, boolean isHidden, boolean showExtras, StoreInfo store) {
        boolean loggedIn = AuthSession.isLoggedIn();
        boolean passCodeEnabled = Application.getAppComponent().getPasscodeManager().isEnabled();
        items = buildItems(menuBuilder.createTabs(isShowSpecialOffers, loggedIn, !isHidden, showExtras, !passCodeEnabled, store), loggedIn);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).type.id;
    }

    /**
     * Only ITEM rows carry a destination. For header, login and logout rows the destination stays
     * null, so only ItemViewHolder reads it.
     */
    private class NavItem {
        ItemType type;
        NavDestination destination;

        NavItem() {
            this.type = ItemType.HEADER;
        }

        NavItem(NavDestination destination) {
            this.type = ItemType.ITEM;
            this.destination = destination;
        }

        NavItem(boolean loggedIn) {
            this.type = loggedIn ? ItemType.LOGOUT : ItemType.LOGIN;
        }
    }

    private enum ItemType {
        HEADER(R.layout.navdrawer_header) {
            public NavViewHolder getViewHolder(View view, NavDrawerAdapter adapter) {
                return new HeaderViewHolder(view, adapter);
            }
        },
        ITEM(R.layout.navdrawer_li) {
            public NavViewHolder getViewHolder(View view, NavDrawerAdapter adapter) {
                return new ItemViewHolder(view, adapter);
            }
        },
        LOGOUT(R.layout.navdrawer_li_logout) {
            public NavViewHolder getViewHolder(View view, NavDrawerAdapter adapter) {
                return new LogoutViewHolder(view, adapter);
            }
        },
        LOGIN(R.layout.navdrawer_li_login) {
            public NavViewHolder getViewHolder(View view, NavDrawerAdapter adapter) {
                return new LoginViewHolder(view, adapter);
            }
        };

        private final int layoutId;
        /**
         * Because ids follow declaration order, HEADER is 0, ITEM is 1, LOGOUT is 2 and LOGIN is
         * 3. Reordering the constants changes these view types.
         */
        public int id;

        ItemType(int layoutId) {
            this.layoutId = layoutId;
            // view type ids are assigned in declaration order
            this.id = IdCounter.value++;
        }

        /**
         * A linear search over the four constants. It returns null when no constant has the given
         * id.
         */
        static ItemType getById(int id) {
            for (ItemType itemType : values()) {
                if (id == itemType.id)
                    return itemType;
            }
            return null;
        }

        /**
         * The counter lives in a nested class because an enum constructor may not read a
         * non-constant static field of its own enum. A separate class is initialized on first use,
         * so it starts at 0 before the first constant is built.
         */
        private static class IdCounter {
            public static int value = 0;
        }

        abstract NavViewHolder getViewHolder(View view, NavDrawerAdapter adapter);

    }

    /**
     * The header layout is shown as inflated, with no views looked up and nothing bound.
     */
    public static class HeaderViewHolder extends NavViewHolder {
        public HeaderViewHolder(View itemView, NavDrawerAdapter adapter) {
            super(itemView, adapter);
        }

        @Override
        protected void findViews() {

        }

        @Override
        void bind(NavItem navItem) {

        }
    }

    private static class LogoutViewHolder extends NavViewHolder {
        LogoutViewHolder(View itemView, NavDrawerAdapter adapter) {
            super(itemView, adapter);
        }

        @Override
        void bind(NavItem navItem) {
            // The listener is reset on every bind, so a recycled view always calls logout on the
            // current activity.
            itemView.setOnClickListener(v -> {
                adapter.context.logout();
            });
        }

        @Override
        protected void findViews() {
        }
    }

    private static class LoginViewHolder extends NavViewHolder {
        LoginViewHolder(View itemView, NavDrawerAdapter adapter) {
            super(itemView, adapter);
        }

        /**
         * The sign-in label never changes between binds, so it is set once here when the views are
         * looked up.
         */
        @Override
        protected void findViews() {
            TextView label = (TextView) findView(R.id.item_label);
            label.setText(R.string.sign_in_button);
        }

        @Override
        void bind(NavItem navItem) {
            itemView.setOnClickListener(v -> {
                ScreenNavigator.openSignIn(adapter.context);
            });
        }
    }

    public static class ItemViewHolder extends NavViewHolder {
        TextView label;
        ImageView icon;
        View separator;

        public ItemViewHolder(View itemView, NavDrawerAdapter adapter) {
            super(itemView, adapter);
        }

        @Override
        protected void findViews() {
            label = (TextView) findView(R.id.item_label);
            icon = (ImageView) findView(R.id.icon);
            separator = findView(R.id.item_separator);
        }

        @Override
        void bind(NavItem navItem) {
            // The label text comes from the destination with the view's own context, and the icon
            // comes from its drawable id.
            label.setText(navItem.destination.getLabelText(label.getContext()));
            icon.setImageResource(navItem.destination.drawableId);

            itemView.setOnClickListener(v -> {
                adapter.context.openDestination(navItem.destination, true);
            });

            // The separator shows only under the REGIONS destination. Recycled rows are hidden
            // again explicitly, so no stale separator remains.
            separator.setVisibility((navItem.destination == NavDestination.REGIONS) ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Holds the adapter so subclass click handlers can reach its activity through adapter.context,
     * which is visible because these classes are nested.
     */
    public abstract static class NavViewHolder extends ItemHolderBase {
        protected final NavDrawerAdapter adapter;

        public NavViewHolder(View itemView, NavDrawerAdapter adapter) {
            super(itemView);
            this.adapter = adapter;
        }

        abstract void bind(NavItem item);
    }
}
