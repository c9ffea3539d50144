/*
 * Injects a PlanMixMatchExploreFragment by first running the injector for SetupBaseFragment
 * members and then setting its presenter field from the provider. create is a factory that wraps
 * the two dependencies in a new injector.
 */
package unnamed;

import com.cybemex.mobilefirst.core.presenters.BasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlanMixMatchMembersInjector implements MembersInjector<PlanMixMatchExploreFragment> {
  private final MembersInjector<SetupBaseFragment> supertypeInjector;
  private final Provider<BasePresenter> presenterProvider;

  public PlanMixMatchMembersInjector(
      MembersInjector<SetupBaseFragment> supertypeInjector, Provider<BasePresenter> presenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(PlanMixMatchExploreFragment instance) {
    // A null instance is rejected with NullPointerException before any injection takes place.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members are injected first, then presenter; the provider is asked for a presenter
    // on each call.
    supertypeInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<PlanMixMatchExploreFragment> create(MembersInjector<SetupBaseFragment> supertypeInjector, Provider<BasePresenter> presenterProvider) {
    return new PlanMixMatchMembersInjector(supertypeInjector, presenterProvider);
  }
}
