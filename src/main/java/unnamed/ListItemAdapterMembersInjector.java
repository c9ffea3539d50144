/*
 * Dagger members injector for ListItemAdapter. It first runs the injector for the BaseAdapter
 * supertype, then sets the presenter field from its provider. Each injectMembers call asks the
 * provider again. A null instance throws NullPointerException before any field is set.
 */
package unnamed;

import android.widget.BaseAdapter;

import com.cybemex.mobilefirst.setup.presenters.IntlExplorePlanPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ListItemAdapterMembersInjector implements MembersInjector<ListItemAdapter> {
  private final MembersInjector<BaseAdapter> supertypeInjector;
  private final Provider<IntlExplorePlanPresenter> presenterProvider;

  public ListItemAdapterMembersInjector(MembersInjector<BaseAdapter> supertypeInjector,
      Provider<IntlExplorePlanPresenter> presenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ListItemAdapter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<ListItemAdapter> create(MembersInjector<BaseAdapter> supertypeInjector,
      Provider<IntlExplorePlanPresenter> presenterProvider) {
    return new ListItemAdapterMembersInjector(supertypeInjector, presenterProvider);
  }
}
