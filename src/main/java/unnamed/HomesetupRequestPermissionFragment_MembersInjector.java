/*
 * Dagger members injector that fills a HomesetupRequestPermissionFragment. Base-class fields are
 * injected first through the supertype injector, and then the package-visible presenter field is
 * set from its provider. create is the static factory that builds the injector from those two
 * parts.
 */
package unnamed;

import com.cybemex.mobilefirst.homesetup.presenter.WelcomeHomesetupPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomesetupRequestPermissionFragment_MembersInjector
    implements MembersInjector<HomesetupRequestPermissionFragment> {
  private final MembersInjector<BaseFragment3>
      supertypeInjector;
  private final Provider<WelcomeHomesetupPresenter> presenterProvider;

  public HomesetupRequestPermissionFragment_MembersInjector(
      MembersInjector<BaseFragment3> supertypeInjector,
      Provider<WelcomeHomesetupPresenter> presenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(HomesetupRequestPermissionFragment instance) {
    // A null target fails fast with NullPointerException before any injection happens.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members are injected first, so they are set before this class's own field.
    supertypeInjector.injectMembers(instance);
    // Each call to injectMembers takes one value from the provider and reassigns presenter.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<HomesetupRequestPermissionFragment> create(
      MembersInjector<BaseFragment3> supertypeInjector,
      Provider<WelcomeHomesetupPresenter> presenterProvider) {
    return new HomesetupRequestPermissionFragment_MembersInjector(supertypeInjector, presenterProvider);
  }

}
