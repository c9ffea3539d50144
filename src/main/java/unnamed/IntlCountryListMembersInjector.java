/*
 * Dagger members injector for DestinationSelectionFragment. It first applies the SetupBaseFragment
 * injector, then assigns countryListPresenter from its provider.
 */
package unnamed;

import com.cybemex.mobilefirst.setup.presenters.IntlCountryListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IntlCountryListMembersInjector implements MembersInjector<DestinationSelectionFragment> {
  private final MembersInjector<SetupBaseFragment> supertypeInjector;
  private final Provider<IntlCountryListPresenter> presenterProvider;

  public IntlCountryListMembersInjector(MembersInjector<SetupBaseFragment> supertypeInjector, Provider<IntlCountryListPresenter> presenterProvider) {  
    this.supertypeInjector = supertypeInjector;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(DestinationSelectionFragment instance) {  
    // A null target is rejected before any member is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base class members are injected before the subclass field is set.
    supertypeInjector.injectMembers(instance);
    // Asks the provider on each injection; whether that yields a shared instance is up to the
    // provider.
    instance.countryListPresenter = presenterProvider.get();
  }

  public static MembersInjector<DestinationSelectionFragment> create(MembersInjector<SetupBaseFragment> supertypeInjector, Provider<IntlCountryListPresenter> presenterProvider) {  
      return new IntlCountryListMembersInjector(supertypeInjector, presenterProvider);
  }
}
