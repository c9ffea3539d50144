/*
 * Dagger members injector for WifiStartTestFragment. The WifiTestBaseFragment injector fills the
 * inherited members first, then presenter is set from its provider, so one call covers both
 * levels; create is a static factory with the same arguments as the constructor.
 */
package unnamed;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the SetupActionPresenter into WifiStartTestFragment.
 */
public final class WifiStartTestFragmentMembersInjector implements MembersInjector<WifiStartTestFragment> {
  private final MembersInjector<WifiTestBaseFragment> supertypeInjector;
  private final Provider<SetupActionPresenter> presenterProvider;

  public WifiStartTestFragmentMembersInjector(
      MembersInjector<WifiTestBaseFragment> supertypeInjector,
      Provider<SetupActionPresenter> presenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(WifiStartTestFragment instance) {
    if (instance == null) {
      // Fails at once with a clear message instead of at a later field access.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited members are set before the subclass's own, in superclass-first order.
    supertypeInjector.injectMembers(instance);
    // The provider is asked on each injection; whether that yields a shared presenter depends on
    // how it is bound.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<WifiStartTestFragment> create(
      MembersInjector<WifiTestBaseFragment> supertypeInjector,
      Provider<SetupActionPresenter> presenterProvider) {
    return new WifiStartTestFragmentMembersInjector(supertypeInjector, presenterProvider);
  }
}
