/*
 * Dagger members injector for StoreDetailsFragment. It first runs the SetupBaseFragment injector
 * on the instance, then assigns presenter from its provider, calling get() once per injection.
 * create is a static factory that does the same as the constructor.
 */
package unnamed;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreDetailsFragmentMembersInjector implements MembersInjector<StoreDetailsFragment> {
  private final MembersInjector<SetupBaseFragment> supertypeInjector;
  private final Provider<StoreDetailsPresenter> presenterProvider;

  public StoreDetailsFragmentMembersInjector(
      MembersInjector<SetupBaseFragment> supertypeInjector,
      Provider<StoreDetailsPresenter> presenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(StoreDetailsFragment instance) {
    // A null instance fails before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base class members are injected before this class's own field.
    supertypeInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<StoreDetailsFragment> create(
      MembersInjector<SetupBaseFragment> supertypeInjector,
      Provider<StoreDetailsPresenter> presenterProvider) {
    return new StoreDetailsFragmentMembersInjector(supertypeInjector, presenterProvider);
  }
}
