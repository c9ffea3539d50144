/*
 * Injects a ProductColorFragment2. It first lets the supertype injector fill the inherited
 * ProgressContainerFragment members, then sets the fragment's presenter field to a value taken
 * from presenterProvider.get().
 */
package unnamed;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ColorFragmentMembersInjector implements MembersInjector {
  private final MembersInjector<ProgressContainerFragment> supertypeInjector;
  private final Provider<ProductColorPresenter> presenterProvider;

  public ColorFragmentMembersInjector(
      MembersInjector<ProgressContainerFragment> supertypeInjector,
      Provider<ProductColorPresenter> presenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(Object instance) {
    // The raw MembersInjector entry point casts its argument, so any object that is not a
    // ProductColorFragment2 fails here with a ClassCastException.
    injectFragmentMembers((ProductColorFragment2) instance);
  }

  public void injectFragmentMembers(ProductColorFragment2 instance) {
    // A null fragment is rejected before either injection step runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<ProductColorFragment2> create(
      MembersInjector<ProgressContainerFragment> supertypeInjector,
      Provider<ProductColorPresenter> presenterProvider) {
    return new ColorFragmentMembersInjector(supertypeInjector, presenterProvider);
  }
}
