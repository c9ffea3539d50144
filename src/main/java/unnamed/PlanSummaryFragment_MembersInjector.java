/*
 * Dagger members injector for PlanSummaryFragment. It injects the BaseFragment fields through the
 * supertype injector, then assigns the fragment's presenter from its provider; create builds an
 * injector from the same two inputs.
 */
package unnamed;

import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.setup.presenters.NewPlanStartDatePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlanSummaryFragment_MembersInjector implements MembersInjector<PlanSummaryFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;

  private final Provider<NewPlanStartDatePresenter> presenterProvider;

  public PlanSummaryFragment_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<NewPlanStartDatePresenter> presenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(PlanSummaryFragment instance) {
    // A null fragment fails fast with NullPointerException before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype fields are filled first, then the subclass's presenter, with one provider.get call
    // for each fragment injected.
    supertypeInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<PlanSummaryFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<NewPlanStartDatePresenter> presenterProvider) {
    return new PlanSummaryFragment_MembersInjector(supertypeInjector, presenterProvider);
  }
}
