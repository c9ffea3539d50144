package unnamed;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for DeviceModelSearchFragment. It writes the injected fields directly, so those fields
 * must stay visible to this package.
 */
public final class DeviceModelSearchFragment_MembersInjector implements MembersInjector<DeviceModelSearchFragment> {
  private final Provider<DeviceModelPresenter> presenterProvider;

  public DeviceModelSearchFragment_MembersInjector(Provider<DeviceModelPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(DeviceModelSearchFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<DeviceModelSearchFragment> create(Provider<DeviceModelPresenter> presenterProvider) {
    return new DeviceModelSearchFragment_MembersInjector(presenterProvider);
  }
}
