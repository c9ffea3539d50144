/*
 * Dagger members injector for RouterWifiInfoUpdateFragment. After the BaseFragment6 fields are
 * filled through the supertype injector, it sets only the public presenter field from its
 * provider.
 */
package unnamed;

import com.cybemex.mobilefirst.routermanagement.presenter.DeviceLandingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RouterWifiInfoUpdateFragmentInjector
    implements MembersInjector<RouterWifiInfoUpdateFragment> {
  private final MembersInjector<BaseFragment6> supertypeInjector;

  private final Provider<DeviceLandingPresenter> presenterProvider;

  public RouterWifiInfoUpdateFragmentInjector(
      MembersInjector<BaseFragment6> supertypeInjector,
      Provider<DeviceLandingPresenter> presenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(RouterWifiInfoUpdateFragment instance) {
    // A null fragment is rejected with NullPointerException before any injection happens.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }

  /**
   * Static factory that forwards both arguments to the constructor.
   */
  public static MembersInjector<RouterWifiInfoUpdateFragment> create(
      MembersInjector<BaseFragment6> supertypeInjector,
      Provider<DeviceLandingPresenter> presenterProvider) {
    return new RouterWifiInfoUpdateFragmentInjector(supertypeInjector, presenterProvider);
  }
}
