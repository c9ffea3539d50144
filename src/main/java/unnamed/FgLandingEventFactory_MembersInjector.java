package unnamed;

import com.cybemex.mobilefirst.routermanagement.presenter.DeviceLandingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for FgLandingEventFactory. It writes the injected field directly, so that
 * field must stay visible to this package.
 */
public final class FgLandingEventFactory_MembersInjector implements MembersInjector<FgLandingEventFactory> {
  private final Provider<DeviceLandingPresenter> presenterProvider;

  public FgLandingEventFactory_MembersInjector(Provider<DeviceLandingPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(FgLandingEventFactory instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<FgLandingEventFactory> create(Provider<DeviceLandingPresenter> presenterProvider) {
    return new FgLandingEventFactory_MembersInjector(presenterProvider);
  }
}
