/*
 * Dagger calls injectMembers with an already built fragment. create and the constructor take the
 * same two dependencies, and the provider itself is kept rather than its value, so the presenter
 * is looked up only when injection happens.
 */
package unnamed;

import com.cybemex.mobilefirst.homesetup.presenter.RetailLandingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Base-class members are injected first, then the presenter that the list rows and the sign-out
 * confirmation send through.
 */
public final class AlexaSetupFragmentInjector implements MembersInjector<AlexaSetupFragment> {
  private final MembersInjector<BaseFragment3> supertypeInjector;

  private final Provider<RetailLandingPresenter> presenterProvider;

  public AlexaSetupFragmentInjector(
      MembersInjector<BaseFragment3> supertypeInjector,
      Provider<RetailLandingPresenter> presenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(AlexaSetupFragment instance) {
    if (instance == null) {
      // A null fragment fails at once, before either injection step runs.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // The provider is asked again on each injection, so each injected fragment gets whatever it
    // returns at that moment.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<AlexaSetupFragment> create(
      MembersInjector<BaseFragment3> supertypeInjector,
      Provider<RetailLandingPresenter> presenterProvider) {

    return new AlexaSetupFragmentInjector(supertypeInjector, presenterProvider);
  }
}
