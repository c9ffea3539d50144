/*
 * Dagger MembersInjector for GeminiARTutorialFragment. After the FiveGSetupBaseFragment injector
 * fills the inherited fields, it assigns a WelcomeHomesetupPresenter to the field presenter7.
 * create just forwards to the constructor.
 */
package unnamed;

import com.cybemex.mobilefirst.homesetup.presenter.WelcomeHomesetupPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PairingFragmentMembersInjector implements MembersInjector<GeminiARTutorialFragment> {
  private final MembersInjector<FiveGSetupBaseFragment> supertypeInjector;

  private final Provider<WelcomeHomesetupPresenter> presenterProvider;

  public PairingFragmentMembersInjector(
      MembersInjector<FiveGSetupBaseFragment> supertypeInjector,
      Provider<WelcomeHomesetupPresenter> presenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(GeminiARTutorialFragment instance) {
    // A null target fails fast before any provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base fields are set before the subclass field.
    supertypeInjector.injectMembers(instance);
    // One get() is made per injection, and its result goes into the field named presenter7.
    instance.presenter7 = presenterProvider.get();
  }

  public static MembersInjector<GeminiARTutorialFragment> create(
      MembersInjector<FiveGSetupBaseFragment> supertypeInjector,
      Provider<WelcomeHomesetupPresenter> presenterProvider) {
    return new PairingFragmentMembersInjector(
        supertypeInjector, presenterProvider);
  }
}
