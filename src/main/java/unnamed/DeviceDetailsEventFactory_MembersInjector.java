/*
 * Gives a DeviceDetailsEventFactory its presenter. injectMembers takes a value from the provider
 * on each call and assigns it straight to the package-visible presenter field.
 */
package unnamed;

import com.cybemex.mobilefirst.setup.presenters.DeviceLandingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for DeviceDetailsEventFactory. It writes the injected fields directly, so those fields
 * must stay visible to this package.
 */
public final class DeviceDetailsEventFactory_MembersInjector implements MembersInjector<DeviceDetailsEventFactory> {
  private final Provider<DeviceLandingPresenter> presenterProvider;

  public DeviceDetailsEventFactory_MembersInjector(Provider<DeviceLandingPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(DeviceDetailsEventFactory instance) {
    // A null target fails at once with a NullPointerException instead of being skipped.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Static factory that builds the same injector as the constructor.
   */
  public static MembersInjector<DeviceDetailsEventFactory> create(Provider<DeviceLandingPresenter> presenterProvider) {
    return new DeviceDetailsEventFactory_MembersInjector(presenterProvider);
  }
}
