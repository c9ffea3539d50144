/*
 * A Dagger member injector for PlanSliderFragment: it runs the SetupBaseFragment injector on the
 * instance, then fills presenter13 from a provider. The Object overload casts and forwards to the
 * typed method.
 */
package unnamed;

import com.cybemex.mobilefirst.setup.presenters.NewPlanStartDatePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlanSliderFragmentInjector
    implements MembersInjector {
  private final MembersInjector<SetupBaseFragment> supertypeInjector;
  private final Provider<NewPlanStartDatePresenter> presenterProvider;

  public PlanSliderFragmentInjector(
      MembersInjector<SetupBaseFragment> supertypeInjector,
      Provider<NewPlanStartDatePresenter> presenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.presenterProvider = presenterProvider;
  }

  /**
   * The null check fails fast before any injection; supertype members are set before presenter13,
   * so base setup never sees a half-injected fragment.
   */
  public void injectMembers(PlanSliderFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.presenter13 = presenterProvider.get();
  }

  /**
   * Static factory that only wraps the two arguments in a new injector.
   */
  public static MembersInjector<PlanSliderFragment> create(
      MembersInjector<SetupBaseFragment> supertypeInjector,
      Provider<NewPlanStartDatePresenter> presenterProvider) {
    return new PlanSliderFragmentInjector(supertypeInjector, presenterProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    // Passing anything other than a PlanSliderFragment fails here with a ClassCastException.
    injectMembers((PlanSliderFragment) instance);
  }
}
