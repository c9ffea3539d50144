/*
 * Supplies WpsStatusPoller to Dagger. Each get fetches a DeviceLandingPresenter and has the module
 * wrap it in a new poller. A null result becomes a NullPointerException.
 */
package unnamed;

import com.cybemex.mobilefirst.routermanagement.presenter.DeviceLandingPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LandingPresenterFactory implements Factory<WpsStatusPoller> {
  private final AppModule2 module;

  private final Provider<DeviceLandingPresenter> deviceLandingPresenterProvider;

  public LandingPresenterFactory(AppModule2 module, Provider<DeviceLandingPresenter> deviceLandingPresenterProvider) {
    this.module = module;
    this.deviceLandingPresenterProvider = deviceLandingPresenterProvider;
  }

  @Override
  public WpsStatusPoller get() {
    return getLandingPresenter();
  }

  public WpsStatusPoller getLandingPresenter() {
    // The presenter is fetched on every call, so each poller wraps whatever instance the provider
    // returns at that time.
    WpsStatusPoller poller = module.provideLandingPresenter(deviceLandingPresenterProvider.get());
    if (poller == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return poller;
  }

  public static Factory<WpsStatusPoller> create(AppModule2 module, Provider<DeviceLandingPresenter> deviceLandingPresenterProvider) {
    return new LandingPresenterFactory(module, deviceLandingPresenterProvider);
  }
}
