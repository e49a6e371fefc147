/*
 * Fills NavDrawerAdapter's menuBuilder field as a Dagger MembersInjector. Each injectMembers call
 * takes a new get() from the TabProvider provider and writes it straight into the package-private
 * field.
 */
package app.ui.adapters;

import com.mirotra.customer.core.common.application.region.tabs.TabProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NavDrawerAdapterFactory implements MembersInjector<NavDrawerAdapter> {
  private final Provider<TabProvider> menuBuilderProvider;

  public NavDrawerAdapterFactory(Provider<TabProvider> menuBuilderProvider) {
    this.menuBuilderProvider = menuBuilderProvider;
  }

  @Override
  public void injectMembers(NavDrawerAdapter instance) {
    injectMenuBuilder(instance, menuBuilderProvider.get());
  }

  public static MembersInjector<NavDrawerAdapter> create(Provider<TabProvider> menuBuilderProvider) {
    return new NavDrawerAdapterFactory(menuBuilderProvider);
  }

  /**
   * This method writes the field directly, so it must stay in the same package as
   * NavDrawerAdapter.
   */
  public static void injectMenuBuilder(NavDrawerAdapter instance, TabProvider menuBuilder) {
    instance.menuBuilder = menuBuilder;
  }
}
