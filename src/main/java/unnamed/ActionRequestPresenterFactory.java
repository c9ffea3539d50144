/*
 * Dagger factory for ActionRequestPresenter. Each get() goes through newInstance(), which pulls a
 * fresh value from all six providers, constructs the presenter, then applies member injection. No
 * presenter is kept between calls, so callers that need a single shared instance must scope it
 * elsewhere.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.RequestExecutor;
import com.cybemex.mobilefirst.core.net.request.RequestCache;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActionRequestPresenterFactory implements Factory<ActionRequestPresenter> {
  /**
   * Applied to each new presenter after construction, so anything it injects is available once
   * newInstance() returns, but not inside the constructor.
   */
  private final MembersInjector<ActionRequestPresenter> membersInjector;
  private final Provider<EventBus2> eventBusProvider;
  private final Provider<RequestExecutor> requestExecutorProvider;
  private final Provider<DeviceInfo> deviceInfoProvider;
  private final Provider<AnalyticsReporter> analyticsReporterProvider;
  /**
   * Shares the EventBus2 type with eventBusProvider, so a swapped argument would still compile.
   * Order alone decides which bus lands in the presenter's fifth constructor slot.
   */
  private final Provider<EventBus2> secondEventBusProvider;
  private final Provider<RequestCache> requestCacheProvider;

  public ActionRequestPresenterFactory(
      MembersInjector<ActionRequestPresenter> membersInjector,
      Provider<EventBus2> eventBusProvider,
      Provider<RequestExecutor> requestExecutorProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<AnalyticsReporter> analyticsReporterProvider,
      Provider<EventBus2> secondEventBusProvider,
      Provider<RequestCache> requestCacheProvider) {
    this.membersInjector = membersInjector;
    this.eventBusProvider = eventBusProvider;
    this.requestExecutorProvider = requestExecutorProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.analyticsReporterProvider = analyticsReporterProvider;
    this.secondEventBusProvider = secondEventBusProvider;
    this.requestCacheProvider = requestCacheProvider;
  }

  @Override
  public ActionRequestPresenter get() {
    // Delegates to newInstance(), so every call yields a distinct presenter.
    return newInstance();
  }

  public ActionRequestPresenter newInstance() {
    // Providers are invoked in argument order, once each per instance.
    ActionRequestPresenter instance = new ActionRequestPresenter(
        eventBusProvider.get(),
        requestExecutorProvider.get(),
        deviceInfoProvider.get(),
        analyticsReporterProvider.get(),
        secondEventBusProvider.get(),
        requestCacheProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Convenience entry point equivalent to calling the constructor, returned as the Factory
   * interface type.
   */
  public static Factory<ActionRequestPresenter> create(
      MembersInjector<ActionRequestPresenter> membersInjector,
      Provider<EventBus2> eventBusProvider,
      Provider<RequestExecutor> requestExecutorProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<AnalyticsReporter> analyticsReporterProvider,
      Provider<EventBus2> secondEventBusProvider,
      Provider<RequestCache> requestCacheProvider) {
    return new ActionRequestPresenterFactory(
        membersInjector,
        eventBusProvider,
        requestExecutorProvider,
        deviceInfoProvider,
        analyticsReporterProvider,
        secondEventBusProvider,
        requestCacheProvider);
  }
}
