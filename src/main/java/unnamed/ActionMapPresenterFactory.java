/*
 * Dagger factory for ActionMapPresenter. get() delegates to createActionMapPresenter, which pulls
 * one value from each of six providers, constructs the presenter with them, then applies the
 * members injector before returning it. A new presenter is built on every call, and the factory
 * keeps no cache. The static create method is a plain wrapper around the constructor.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.RequestExecutor;
import com.cybemex.mobilefirst.core.net.request.RequestCache;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActionMapPresenterFactory implements Factory<ActionMapPresenter> {
  /**
   * Sets the presenter's injectable fields and methods once the constructor has run.
   */
  private final MembersInjector<ActionMapPresenter> membersInjector;

  /**
   * Feeds the presenter's first EventBus2 argument, while secondaryContextProvider feeds the
   * fifth. Both have the same type, so mixing them up would not be caught by the compiler.
   */
  private final Provider<EventBus2> presenterContextProvider;

  private final Provider<RequestExecutor> requestExecutorProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  private final Provider<AnalyticsReporter> analyticsReporterProvider;

  private final Provider<EventBus2> secondaryContextProvider;

  private final Provider<RequestCache> requestCacheProvider;

  public ActionMapPresenterFactory(
      MembersInjector<ActionMapPresenter> membersInjector,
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
  public ActionMapPresenter get() {
    return createActionMapPresenter();
  }

  public ActionMapPresenter createActionMapPresenter() {
    // Argument order here must match the ActionMapPresenter constructor: event bus, executor,
    // device info, analytics, secondary bus, cache.
    ActionMapPresenter instance =
        new ActionMapPresenter(
            presenterContextProvider.get(),
            requestExecutorProvider.get(),
            deviceInfoProvider.get(),
            analyticsReporterProvider.get(),
            secondaryContextProvider.get(),
            requestCacheProvider.get());
    // Done after construction so the injector works on the finished instance; anything it sets is
    // unavailable during the constructor.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ActionMapPresenter> create(
      MembersInjector<ActionMapPresenter> membersInjector,
      Provider<EventBus2> presenterContextProvider,
      Provider<RequestExecutor> requestExecutorProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<AnalyticsReporter> analyticsReporterProvider,
      Provider<EventBus2> secondaryContextProvider,
      Provider<RequestCache> requestCacheProvider) {
    return new ActionMapPresenterFactory(
        membersInjector,
        presenterContextProvider,
        requestExecutorProvider,
        deviceInfoProvider,
        analyticsReporterProvider,
        secondaryContextProvider,
        requestCacheProvider);
  }
}
