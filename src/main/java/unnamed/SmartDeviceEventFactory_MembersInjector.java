/*
 * Dagger hands injectMembers a built SmartDeviceEventFactory, and each call takes one presenter
 * from the provider and writes it into the fragment's package-private field. Until then that field
 * is null.
 */
package unnamed;

import com.cybemex.mobilefirst.routermanagement.presenter.DeviceLandingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for SmartDeviceEventFactory: sets the device landing presenter its list rows use.
 */
public final class SmartDeviceEventFactory_MembersInjector implements MembersInjector<SmartDeviceEventFactory> {
  private final Provider<DeviceLandingPresenter> presenterProvider;

  public SmartDeviceEventFactory_MembersInjector(Provider<DeviceLandingPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(SmartDeviceEventFactory instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether repeated injections share one presenter depends on the provider's scope; each call
    // here asks it anew.
    instance.deviceLandingPresenter = presenterProvider.get();
  }

  public static MembersInjector<SmartDeviceEventFactory> create(Provider<DeviceLandingPresenter> presenterProvider) {
    return new SmartDeviceEventFactory_MembersInjector(presenterProvider);
  }
}
