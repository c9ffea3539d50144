/*
 * Dagger injector built by create from an injector for the superclass and a provider of the
 * add-line presenter. injectMembers runs these two in a fixed order on each fragment.
 */
package unnamed;

import com.cybemex.mobilefirst.setup.presenters.activatedevice.ActivateDeviceAddLinePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector that fills the SimplePageFragment members first and then the add-line
 * presenter. That field is package-private, so this class must stay in the same package.
 */
public final class ReactivateDeviceListFragments_MembersInjector
    implements MembersInjector<ReactivateDeviceListFragments> {
  private final MembersInjector<SimplePageFragment> supertypeInjector;
  private final Provider<ActivateDeviceAddLinePresenter> activateDeviceAddLinePresenterProvider;

  public ReactivateDeviceListFragments_MembersInjector(
      MembersInjector<SimplePageFragment> supertypeInjector,
      Provider<ActivateDeviceAddLinePresenter> activateDeviceAddLinePresenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.activateDeviceAddLinePresenterProvider = activateDeviceAddLinePresenterProvider;
  }

  @Override
  public void injectMembers(ReactivateDeviceListFragments instance) {
    // A null fragment fails before the superclass injector runs, so no member is left partly set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Delegating to the supertype injector fills SimplePageFragment's own fields without this
    // class having to name them.
    supertypeInjector.injectMembers(instance);
    // Each call gets a fresh value from the provider, so whether two fragments share one presenter
    // depends on how the binding is scoped.
    instance.addLinePresenter = activateDeviceAddLinePresenterProvider.get();
  }

  public static MembersInjector<ReactivateDeviceListFragments> create(
      MembersInjector<SimplePageFragment> supertypeInjector,
      Provider<ActivateDeviceAddLinePresenter> activateDeviceAddLinePresenterProvider) {
    return new ReactivateDeviceListFragments_MembersInjector(
        supertypeInjector, activateDeviceAddLinePresenterProvider);
  }
}
