/*
 * Dagger members injector for ViewInternationalPlanFragment. It throws a NullPointerException for
 * a null instance, applies the SetupBaseFragment injector first and then sets presenter16 from the
 * provider. create returns a new injector with the same two dependencies.
 */
package unnamed;

import com.cybemex.mobilefirst.setup.presenters.NewPlanStartDatePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * @see ViewInternationalPlanFragment
 */
public final class ViewInternationalPlanFragmentMembersInjector implements MembersInjector<ViewInternationalPlanFragment> {
  private final MembersInjector<SetupBaseFragment> supertypeInjector;
  private final Provider<NewPlanStartDatePresenter> presenterProvider;

  public ViewInternationalPlanFragmentMembersInjector(
      MembersInjector<SetupBaseFragment> supertypeInjector,
      Provider<NewPlanStartDatePresenter> presenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ViewInternationalPlanFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Each injection takes a value from the provider, so whether fragments share one presenter
    // depends on how that provider is scoped.
    instance.presenter16 = presenterProvider.get();
  }

  public static MembersInjector<ViewInternationalPlanFragment> create(
      MembersInjector<SetupBaseFragment> supertypeInjector,
      Provider<NewPlanStartDatePresenter> presenterProvider) {
    return new ViewInternationalPlanFragmentMembersInjector(supertypeInjector, presenterProvider);
  }
}
