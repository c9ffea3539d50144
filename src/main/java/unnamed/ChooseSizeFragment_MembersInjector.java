/*
 * Fills the dependencies of a ChooseSizeFragment3. injectMembers first runs the parent-class
 * injector and then takes the presenter from its provider on each call.
 */
package unnamed;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseSizeFragment_MembersInjector implements MembersInjector<ChooseSizeFragment3> {
  private final MembersInjector<ProgressContainerFragment> supertypeInjector;
  private final Provider<ChoosePricePresenter> presenterProvider;

  public ChooseSizeFragment_MembersInjector(
      MembersInjector<ProgressContainerFragment> supertypeInjector,
      Provider<ChoosePricePresenter> presenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ChooseSizeFragment3 instance) {
    // A null instance is rejected before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }

  /**
   * Static factory that is equivalent to calling the constructor.
   */
  public static MembersInjector<ChooseSizeFragment3> create(
      MembersInjector<ProgressContainerFragment> supertypeInjector,
      Provider<ChoosePricePresenter> presenterProvider) {
    return new ChooseSizeFragment_MembersInjector(supertypeInjector, presenterProvider);
  }
}
