/*
 * Injects a VzwServicesFragment: the SetupBaseFragment injector runs first for the inherited
 * members, then the public vzSelectPresenter field is set from the presenter provider. create only
 * wraps the two arguments in a new injector.
 */
package unnamed;

import com.cybemex.mobilefirst.setup.presenters.VZSelectPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VzwServicesFragment_MembersInjector implements MembersInjector<VzwServicesFragment> {
  private final MembersInjector<SetupBaseFragment> supertypeInjector;
  private final Provider<VZSelectPresenter> presenterProvider;

  public VzwServicesFragment_MembersInjector(MembersInjector<SetupBaseFragment> supertypeInjector, Provider<VZSelectPresenter> presenterProvider) {
    this.supertypeInjector = supertypeInjector;

    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(VzwServicesFragment instance) {
    // Null is rejected before any injection step runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Set after the supertype step. bindPageData passes this presenter to each new adapter, so
    // injection has to finish before any page data is bound.
    instance.vzSelectPresenter = presenterProvider.get();
  }

  public static MembersInjector<VzwServicesFragment> create(MembersInjector<SetupBaseFragment> supertypeInjector, Provider<VZSelectPresenter> presenterProvider) {
      return new VzwServicesFragment_MembersInjector(supertypeInjector, presenterProvider);
  }
}
