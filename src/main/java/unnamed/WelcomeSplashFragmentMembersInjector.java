/*
 * Dagger members injector for WelcomeSplashFragment. It runs the BaseFragment3 injector on the
 * instance, then sets the package-visible presenter from its provider. A null instance throws
 * NullPointerException, and create builds a new injector from the two inputs.
 */
package unnamed;

import com.cybemex.mobilefirst.homesetup.presenter.WelcomeHomesetupPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WelcomeSplashFragmentMembersInjector implements MembersInjector<WelcomeSplashFragment> {
  private final MembersInjector<BaseFragment3> supertypeInjector;

  private final Provider<WelcomeHomesetupPresenter> presenterProvider;

  public WelcomeSplashFragmentMembersInjector(MembersInjector<BaseFragment3> supertypeInjector,
      Provider<WelcomeHomesetupPresenter> presenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(WelcomeSplashFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      supertypeInjector.injectMembers(instance);
      // presenter is the only field this injector adds; the fragment's handleAction calls it to
      // request the next page.
      instance.presenter = presenterProvider.get();
    }
  }

  public static MembersInjector<WelcomeSplashFragment> create(MembersInjector<BaseFragment3> supertypeInjector, Provider<WelcomeHomesetupPresenter> presenterProvider) {
    return new WelcomeSplashFragmentMembersInjector(supertypeInjector, presenterProvider);
  }
}
