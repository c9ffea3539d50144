/*
 * A Dagger member injector for ExplorePlanSliderFragment: it first runs the BaseFragment injector
 * on the instance, then sets the fragment's presenter field from a provider. The untyped
 * injectMembers(Object) casts and forwards to the typed overload.
 */
package unnamed;

import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.setup.presenters.NewPlanStartDatePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExplorePlanSliderFragmentInjector
    implements MembersInjector {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<NewPlanStartDatePresenter> presenterProvider;

  public ExplorePlanSliderFragmentInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<NewPlanStartDatePresenter> presenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.presenterProvider = presenterProvider;
  }

  /**
   * The supertype injector runs first, so BaseFragment members are set before the presenter; a
   * null instance fails fast with a NullPointerException instead of reaching either step.
   */
  public void injectMembers(ExplorePlanSliderFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }

  /**
   * Static factory that only wraps the two arguments in a new injector.
   */
  public static MembersInjector<ExplorePlanSliderFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<NewPlanStartDatePresenter> presenterProvider) {
    return new ExplorePlanSliderFragmentInjector(supertypeInjector, presenterProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    // An object that is not an ExplorePlanSliderFragment fails here with a ClassCastException.
    injectMembers((ExplorePlanSliderFragment) instance);
  }
}
