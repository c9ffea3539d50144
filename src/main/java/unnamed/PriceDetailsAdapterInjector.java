/*
 * Dagger members injector for PermissionListAdapter. After the BaseAdapter injector runs, it sets
 * the adapter's presenter field from a SetupBasePresenter provider. create is the static factory
 * for it.
 */
package unnamed;

import android.widget.BaseAdapter;

import com.cybemex.mobilefirst.setup.presenters.SetupBasePresenter;

public final class PriceDetailsAdapterInjector implements dagger.MembersInjector<PermissionListAdapter> {
  private final dagger.MembersInjector<BaseAdapter> supertypeInjector;
  private final javax.inject.Provider<SetupBasePresenter> presenterProvider;

  public PriceDetailsAdapterInjector(
      dagger.MembersInjector<BaseAdapter> supertypeInjector,
      javax.inject.Provider<SetupBasePresenter> presenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(PermissionListAdapter instance) {
    // A null instance fails before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // The supertype step runs first, then the presenter is taken from the provider on each call.
    instance.presenter = presenterProvider.get();
  }

  public static dagger.MembersInjector<PermissionListAdapter> create(dagger.MembersInjector<BaseAdapter> supertypeInjector, javax.inject.Provider<SetupBasePresenter> presenterProvider) {
    return new PriceDetailsAdapterInjector(supertypeInjector, presenterProvider);
  }
}
