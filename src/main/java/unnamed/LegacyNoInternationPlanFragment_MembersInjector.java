/*
 * Fills the injected fields of LegacyNoInternationPlanFragment: first the base setup fragment's
 * fields through the supertype injector, then the plan presenter and the network requestor from
 * their providers.
 */
package unnamed;

import com.cybemex.mobilefirst.setup.presenters.VerizonPlanPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LegacyNoInternationPlanFragment_MembersInjector
    implements MembersInjector<LegacyNoInternationPlanFragment> {
  private final MembersInjector<AbstractSetupFragment> supertypeInjector;
  private final Provider<VerizonPlanPresenter> verizonPlanPresenterProvider;
  private final Provider<NetworkRequestor2> networkRequestorProvider;

  public LegacyNoInternationPlanFragment_MembersInjector(
      MembersInjector<AbstractSetupFragment> supertypeInjector,
      Provider<VerizonPlanPresenter> verizonPlanPresenterProvider,
      Provider<NetworkRequestor2> networkRequestorProvider) {
    this.supertypeInjector = supertypeInjector;
    this.verizonPlanPresenterProvider = verizonPlanPresenterProvider;
    this.networkRequestorProvider = networkRequestorProvider;
  }

  @Override
  public void injectMembers(LegacyNoInternationPlanFragment instance) {
    // A null fragment fails with NullPointerException before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype first, so the inherited device presenter is set before this class's own fields;
    // each provider is queried once per injection.
    supertypeInjector.injectMembers(instance);
    instance.planPresenter = verizonPlanPresenterProvider.get();
    instance.networkRequestor = networkRequestorProvider.get();
  }

  /**
   * Static factory that takes the same arguments as the constructor.
   */
  public static MembersInjector<LegacyNoInternationPlanFragment> create(
      MembersInjector<AbstractSetupFragment> supertypeInjector,
      Provider<VerizonPlanPresenter> verizonPlanPresenterProvider,
      Provider<NetworkRequestor2> networkRequestorProvider) {
    return new LegacyNoInternationPlanFragment_MembersInjector(
        supertypeInjector, verizonPlanPresenterProvider, networkRequestorProvider);
  }
}
