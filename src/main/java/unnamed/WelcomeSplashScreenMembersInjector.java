/*
 * Injects WelcomeSplashScreen using Dagger's MembersInjector contract: it first injects the
 * BaseFragment3 fields, then assigns the presenter from its Provider. A null instance throws a
 * NullPointerException, and create builds the injector.
 */
package unnamed;

import com.cybemex.mobilefirst.homesetup.presenter.WelcomeHomesetupPresenter;
import com.cybemex.mobilefirst.homesetup.views.fragments.WelcomeSplashScreen;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WelcomeSplashScreenMembersInjector implements MembersInjector<WelcomeSplashScreen> {
  private final MembersInjector<BaseFragment3> supertypeInjector;
  private final Provider<WelcomeHomesetupPresenter> presenterProvider;

  public WelcomeSplashScreenMembersInjector(
      MembersInjector<BaseFragment3> supertypeInjector,
      Provider<WelcomeHomesetupPresenter> presenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(WelcomeSplashScreen instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype injection runs before the presenter assignment.
    supertypeInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<WelcomeSplashScreen> create(
      MembersInjector<BaseFragment3> supertypeInjector,
      Provider<WelcomeHomesetupPresenter> presenterProvider) {
    return new WelcomeSplashScreenMembersInjector(supertypeInjector, presenterProvider);
  }
}
