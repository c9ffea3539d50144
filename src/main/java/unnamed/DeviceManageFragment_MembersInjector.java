package unnamed;

import com.cybemex.mobilefirst.setup.presenters.DeviceLandingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for DeviceManageFragment. It writes the injected fields directly, so those fields
 * must stay visible to this package.
 */
public final class DeviceManageFragment_MembersInjector implements MembersInjector<DeviceManageFragment> {
  private final Provider<DeviceLandingPresenter> presenterProvider;

  public DeviceManageFragment_MembersInjector(Provider<DeviceLandingPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(DeviceManageFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<DeviceManageFragment> create(Provider<DeviceLandingPresenter> presenterProvider) {
    return new DeviceManageFragment_MembersInjector(presenterProvider);
  }
}
