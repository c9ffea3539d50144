/*
 * Fills an ExplorePlansFragment's injected fields. The superclass's members are injected first,
 * then the presenter field gets a new value from its provider. A null instance throws a
 * NullPointerException before anything is injected.
 */
package unnamed;

import com.cybemex.mobilefirst.prepay.plan.presenters.PrepayPlanPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExplorePlansFragmentMembersInjector implements MembersInjector<ExplorePlansFragment> {
  private final MembersInjector<PrepayBaseFragment> supertypeInjector;
  private final Provider<PrepayPlanPresenter> prepayPlanPresenterProvider;

  public ExplorePlansFragmentMembersInjector(MembersInjector<PrepayBaseFragment> supertypeInjector, Provider<PrepayPlanPresenter> prepayPlanPresenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.prepayPlanPresenterProvider = prepayPlanPresenterProvider;
  }

  @Override
  public void injectMembers(ExplorePlansFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Takes the presenter from the provider at each injection; whether it is a new or a shared one
    // depends on how the provider is bound.
    instance.prepayPlanPresenter = prepayPlanPresenterProvider.get();
  }

  public static MembersInjector<ExplorePlansFragment> create(MembersInjector<PrepayBaseFragment> supertypeInjector, Provider<PrepayPlanPresenter> prepayPlanPresenterProvider) {
    return new ExplorePlansFragmentMembersInjector(supertypeInjector, prepayPlanPresenterProvider);
  }
}
