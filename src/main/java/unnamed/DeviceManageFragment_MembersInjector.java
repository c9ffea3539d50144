/*
 * Fills the three injected fields of a DeviceManageFragment from its providers: presenter, image
 * loader holder and sticky event bus. The component builds the injector once through create and
 * calls injectMembers for each fragment, so every call reads all three providers again.
 */
package unnamed;

import com.cybemex.mobilefirst.setup.presenters.DeviceLandingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for DeviceManageFragment. It writes the injected fields directly, so those fields
 * must stay visible to this package.
 */
public final class DeviceManageFragment_MembersInjector implements MembersInjector<DeviceManageFragment> {
  /**
   * One provider for each injected field; the injector keeps only these and holds no fragment
   * state.
   */
  private final Provider<DeviceLandingPresenter> presenterProvider;
  private final Provider<NetworkRequestor2> imageLoaderHolderProvider;
  private final Provider<EventBus2> stickyEventBusProvider;

  public DeviceManageFragment_MembersInjector(Provider<DeviceLandingPresenter> presenterProvider, Provider<NetworkRequestor2> imageLoaderHolderProvider, Provider<EventBus2> stickyEventBusProvider) {
    this.presenterProvider = presenterProvider;
    this.imageLoaderHolderProvider = imageLoaderHolderProvider;
    this.stickyEventBusProvider = stickyEventBusProvider;
  }

  @Override
  public void injectMembers(DeviceManageFragment instance) {
    // A null fragment fails here at once, before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get() runs on every injection. Whether two fragments share a presenter depends on how
    // the provider is bound, not on this class.
    instance.presenter = presenterProvider.get();
    instance.imageLoaderHolder = imageLoaderHolderProvider.get();
    instance.stickyEventBus = stickyEventBusProvider.get();
  }

  /**
   * Static factory with the same arguments as the constructor.
   */
  public static MembersInjector<DeviceManageFragment> create(Provider<DeviceLandingPresenter> presenterProvider, Provider<NetworkRequestor2> imageLoaderHolderProvider, Provider<EventBus2> stickyEventBusProvider) {
    return new DeviceManageFragment_MembersInjector(presenterProvider, imageLoaderHolderProvider, stickyEventBusProvider);
  }
}
