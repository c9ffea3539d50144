/*
 * Dagger MembersInjector for GeminiARGuideFragment. It runs the FiveGSetupBaseFragment injector
 * for the inherited fields, then assigns a WelcomeHomesetupPresenter to the field presenter6.
 * create wraps the constructor.
 */
package unnamed;

import com.cybemex.mobilefirst.homesetup.presenter.WelcomeHomesetupPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomesetUpSubFragmentMembersInjector implements MembersInjector<GeminiARGuideFragment> {
  private final MembersInjector<FiveGSetupBaseFragment> supertypeInjector;

  private final Provider<WelcomeHomesetupPresenter> presenterProvider;

  public HomesetUpSubFragmentMembersInjector(
      MembersInjector<FiveGSetupBaseFragment> supertypeInjector,
      Provider<WelcomeHomesetupPresenter> presenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(GeminiARGuideFragment instance) {
    // A null target throws NullPointerException before any injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields are filled before presenter6.
    supertypeInjector.injectMembers(instance);
    // The provider is queried on every call, not cached by this injector.
    instance.presenter6 = presenterProvider.get();
  }

  public static MembersInjector<GeminiARGuideFragment> create(
      MembersInjector<FiveGSetupBaseFragment> supertypeInjector,
      Provider<WelcomeHomesetupPresenter> presenterProvider) {
    return new HomesetUpSubFragmentMembersInjector(
        supertypeInjector, presenterProvider);
  }
}
