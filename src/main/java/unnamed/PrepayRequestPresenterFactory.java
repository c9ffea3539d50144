/*
 * Dagger factory that builds PrepayRequestPresenter instances. Each call to get or createPresenter
 * pulls values from every provider and constructs the presenter. It then runs the members injector
 * on the presenter, so field injection happens after the constructor has run. One EventBus2
 * provider supplies both the regular bus and the sticky bus.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.RequestExecutor;
import com.cybemex.mobilefirst.core.net.request.RequestCache;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrepayRequestPresenterFactory implements Factory {
  private final MembersInjector<PrepayRequestPresenter> membersInjector;

  /**
   * Supplies both bus arguments and is called twice per presenter, so whether the two buses are
   * one instance depends on the provider.
   */
  private final Provider<EventBus2> eventBusAndStickyEventBusProvider;

  private final Provider<RequestExecutor> requestExecutorProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  private final Provider<AnalyticsReporter> analyticsUtilProvider;

  private final Provider<RequestCache> requestCacheProvider;

  public PrepayRequestPresenterFactory(
      MembersInjector<PrepayRequestPresenter> membersInjector,
      Provider<EventBus2> eventBusAndStickyEventBusProvider,
      Provider<RequestExecutor> requestExecutorProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<AnalyticsReporter> analyticsUtilProvider,
      Provider<RequestCache> requestCacheProvider) {
    this.membersInjector = membersInjector;
    this.eventBusAndStickyEventBusProvider = eventBusAndStickyEventBusProvider;
    this.requestExecutorProvider = requestExecutorProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.requestCacheProvider = requestCacheProvider;
  }

  @Override
  public Object get() {
    return createPresenter();
  }

  public PrepayRequestPresenter createPresenter() {
    // The argument order must match PrepayRequestPresenter: bus, executor, device info, analytics,
    // sticky bus, cache.
    PrepayRequestPresenter instance =
        new PrepayRequestPresenter(eventBusAndStickyEventBusProvider.get(),
            requestExecutorProvider.get(),
            deviceInfoProvider.get(),
            analyticsUtilProvider.get(),
            eventBusAndStickyEventBusProvider.get(),
            requestCacheProvider.get());
    // Runs after construction, so the injected fields are set on the finished instance before it
    // is returned.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point that only wraps the given providers; nothing is resolved until get is
   * called.
   */
  public static Factory<PrepayRequestPresenter> create(
      MembersInjector<PrepayRequestPresenter> membersInjector,
      Provider<EventBus2> eventBusAndStickyEventBusProvider,
      Provider<RequestExecutor> requestExecutorProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<AnalyticsReporter> analyticsUtilProvider,
      Provider<RequestCache> requestCacheProvider) {
    return new PrepayRequestPresenterFactory(membersInjector,
        eventBusAndStickyEventBusProvider,
        requestExecutorProvider,
        deviceInfoProvider,
        analyticsUtilProvider,
        requestCacheProvider);
  }
}
