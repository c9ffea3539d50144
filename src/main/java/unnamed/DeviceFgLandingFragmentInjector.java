/*
 * Dagger members injector for DeviceFgLandingFragment. It first fills in the fields owned by
 * BaseFragment6 through the supertype injector, then sets the fragment's presenter, sticky event
 * bus and cache repository from their providers.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.CacheRepository;
import com.cybemex.mobilefirst.routermanagement.presenter.DeviceLandingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceFgLandingFragmentInjector implements MembersInjector<DeviceFgLandingFragment> {
  private final MembersInjector<BaseFragment6> supertypeInjector;

  private final Provider<DeviceLandingPresenter> mDeviceLandingPresenterProvider;

  private final Provider<EventBus2> stickyEventBusProvider;

  private final Provider<CacheRepository> cacheRepositoryProvider;

  public DeviceFgLandingFragmentInjector(
      MembersInjector<BaseFragment6> supertypeInjector,
      Provider<DeviceLandingPresenter> mDeviceLandingPresenterProvider,
      Provider<EventBus2> stickyEventBusProvider,
      Provider<CacheRepository> cacheRepositoryProvider) {
    this.supertypeInjector = supertypeInjector;
    this.mDeviceLandingPresenterProvider = mDeviceLandingPresenterProvider;
    this.stickyEventBusProvider = stickyEventBusProvider;
    this.cacheRepositoryProvider = cacheRepositoryProvider;
  }

  @Override
  public void injectMembers(DeviceFgLandingFragment instance) {
    // A null fragment is rejected with NullPointerException before any provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are injected before this class's own. Each provider's get is called once
    // per injection, so the fragment receives whatever instance that provider hands out.
    supertypeInjector.injectMembers(instance);
    instance.presenter = mDeviceLandingPresenterProvider.get();
    instance.stickyEventBus = stickyEventBusProvider.get();
    instance.cacheRepository = cacheRepositoryProvider.get();
  }

  /**
   * Static factory that forwards its four arguments to the constructor.
   */
  public static MembersInjector<DeviceFgLandingFragment> create(
      MembersInjector<BaseFragment6> supertypeInjector,
      Provider<DeviceLandingPresenter> mDeviceLandingPresenterProvider,
      Provider<EventBus2> stickyEventBusProvider,
      Provider<CacheRepository> cacheRepositoryProvider) {
    return new DeviceFgLandingFragmentInjector(supertypeInjector, mDeviceLandingPresenterProvider, stickyEventBusProvider, cacheRepositoryProvider);
  }
}
