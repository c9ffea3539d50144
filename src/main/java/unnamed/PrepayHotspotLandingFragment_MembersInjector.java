/*
 * Fills an already built hotspot landing fragment with its dependencies. create and the
 * constructor only keep the two collaborators; the work is in injectMembers, which asks the
 * provider again on each call, so whether fragments share one presenter depends on the provider's
 * scope.
 */
package unnamed;

import com.cybemex.mobilefirst.prepay.plan.presenters.PrepayPlanPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets PrepayBaseFragment's fields first, then the plan landing's presenter.
 */
public final class PrepayHotspotLandingFragment_MembersInjector implements MembersInjector<PrepayHotspotLandingFragment> {
  private final MembersInjector<PrepayBaseFragment> supertypeInjector;
  private final Provider<PrepayPlanPresenter> presenterProvider;

  public PrepayHotspotLandingFragment_MembersInjector(MembersInjector<PrepayBaseFragment> supertypeInjector, Provider<PrepayPlanPresenter> presenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(PrepayHotspotLandingFragment instance) {
    // A null instance throws before either step runs, so nothing is left half-injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.setPresenter(presenterProvider.get());
  }

  public static MembersInjector<PrepayHotspotLandingFragment> create(MembersInjector<PrepayBaseFragment> supertypeInjector, Provider<PrepayPlanPresenter> presenterProvider) {
    return new PrepayHotspotLandingFragment_MembersInjector(supertypeInjector, presenterProvider);
  }
}
