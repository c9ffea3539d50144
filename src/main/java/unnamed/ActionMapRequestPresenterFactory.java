/*
 * Creates ActionMapRequestPresenter objects for Dagger. Each call to get() goes through
 * createActionMapRequestPresenter, which reads all six providers, builds a fresh presenter from
 * their values and then lets the members injector finish it. The static create method just passes
 * its seven arguments to the constructor and returns the result as a Factory.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.RequestExecutor;
import com.cybemex.mobilefirst.core.net.request.RequestCache;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActionMapRequestPresenterFactory implements Factory<ActionMapRequestPresenter> {
  /**
   * Runs on each new presenter only after its constructor returns.
   */
  private final MembersInjector<ActionMapRequestPresenter> membersInjector;

  /**
   * Its value becomes the first constructor argument. secondaryContextProvider has the same type
   * and fills the fifth slot.
   */
  private final Provider<EventBus2> presenterContextProvider;

  private final Provider<RequestExecutor> requestExecutorProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  private final Provider<AnalyticsReporter> analyticsReporterProvider;

  private final Provider<EventBus2> secondaryContextProvider;

  private final Provider<RequestCache> requestCacheProvider;

  public ActionMapRequestPresenterFactory(
      MembersInjector<ActionMapRequestPresenter> membersInjector,
      Provider<EventBus2> presenterContextProvider,
      Provider<RequestExecutor> requestExecutorProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<AnalyticsReporter> analyticsReporterProvider,
      Provider<EventBus2> secondaryContextProvider,
      Provider<RequestCache> requestCacheProvider) {
    this.membersInjector = membersInjector;
    this.presenterContextProvider = presenterContextProvider;
    this.requestExecutorProvider = requestExecutorProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.analyticsReporterProvider = analyticsReporterProvider;
    this.secondaryContextProvider = secondaryContextProvider;
    this.requestCacheProvider = requestCacheProvider;
  }

  @Override
  public ActionMapRequestPresenter get() {
    return createActionMapRequestPresenter();
  }

  public ActionMapRequestPresenter createActionMapRequestPresenter() {
    // Each provider is queried once per build; whether two presenters share a dependency depends
    // only on what that provider returns.
    ActionMapRequestPresenter instance =
        new ActionMapRequestPresenter(
            presenterContextProvider.get(),
            requestExecutorProvider.get(),
            deviceInfoProvider.get(),
            analyticsReporterProvider.get(),
            secondaryContextProvider.get(),
            requestCacheProvider.get());
    // Members injection comes last because it needs the constructed object; fields it fills stay
    // unset while the constructor runs.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point that only wraps the providers; nothing is built until get() is called.
   */
  public static Factory<ActionMapRequestPresenter> create(
      MembersInjector<ActionMapRequestPresenter> membersInjector,
      Provider<EventBus2> presenterContextProvider,
      Provider<RequestExecutor> requestExecutorProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<AnalyticsReporter> analyticsReporterProvider,
      Provider<EventBus2> secondaryContextProvider,
      Provider<RequestCache> requestCacheProvider) {
    return new ActionMapRequestPresenterFactory(
        membersInjector,
        presenterContextProvider,
        requestExecutorProvider,
        deviceInfoProvider,
        analyticsReporterProvider,
        secondaryContextProvider,
        requestCacheProvider);
  }
}
