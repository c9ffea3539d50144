/*
 * Supplies the injected fields of the international country list fragment: the base fragment's
 * members are filled first by the supertype injector, then the presenter is taken from its
 * provider and assigned directly to the fragment's field.
 */
package unnamed;

import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.setup.presenters.IntlCountryListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IntlCountryListFragment_MembersInjector implements MembersInjector<IntlCountryListFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;

  private final Provider<IntlCountryListPresenter> presenterProvider;

  public IntlCountryListFragment_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<IntlCountryListPresenter> presenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(IntlCountryListFragment instance) {
    injectPresenter(instance);
  }

  /**
   * Rejects a null target before touching either dependency; the base injector runs first so
   * superclass fields are set before the presenter.
   */
  public void injectPresenter(IntlCountryListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }

  /**
   * Static factory used instead of the constructor; it only stores the two dependencies and calls
   * neither of them.
   */
  public static MembersInjector<IntlCountryListFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<IntlCountryListPresenter> presenterProvider) {
    return new IntlCountryListFragment_MembersInjector(supertypeInjector, presenterProvider);
  }
}
