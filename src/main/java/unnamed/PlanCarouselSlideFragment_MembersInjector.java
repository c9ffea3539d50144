/*
 * Dagger members injector for PlanCarouselSlideFragment. After rejecting a null instance, it runs
 * the BaseProgressFragment2 injector first and then assigns the package-visible presenter field
 * from its provider. The static create builds the injector from those same two dependencies.
 */
package unnamed;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlanCarouselSlideFragment_MembersInjector implements MembersInjector<PlanCarouselSlideFragment> {
  private final MembersInjector<BaseProgressFragment2> supertypeInjector;

  private final Provider<ExploreSizePresenter> presenterProvider;

  public PlanCarouselSlideFragment_MembersInjector(
      MembersInjector<BaseProgressFragment2> supertypeInjector,
      Provider<ExploreSizePresenter> presenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(PlanCarouselSlideFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Calls get() on each injection; whether instances are shared depends on the provider's
    // binding.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<PlanCarouselSlideFragment> create(
      MembersInjector<BaseProgressFragment2> supertypeInjector,
      Provider<ExploreSizePresenter> presenterProvider) {
    return new PlanCarouselSlideFragment_MembersInjector(supertypeInjector, presenterProvider);
  }
}
