/*
 * Dagger factory for PageActionPresenter. get() delegates to newInstance(), which draws one value
 * from each of the six providers, constructs the presenter and then runs the members injector.
 * Every call creates a new presenter, because the factory holds no instance.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.RequestExecutor;
import com.cybemex.mobilefirst.core.net.request.RequestCache;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class PageActionPresenterFactory implements Factory<PageActionPresenter> {
  /**
   * Applied after the constructor, so anything it injects is missing during construction but
   * present once newInstance() returns.
   */
  private final MembersInjector<PageActionPresenter> membersInjector;
  private final Provider<EventBus2> eventBusProvider;
  private final Provider<RequestExecutor> requestExecutorProvider;
  private final Provider<DeviceInfo> deviceInfoProvider;
  private final Provider<AnalyticsReporter> analyticsReporterProvider;
  /**
   * Same type as eventBusProvider, so exchanging them would still compile. It must supply the
   * fifth constructor argument.
   */
  private final Provider<EventBus2> secondEventBusProvider;
  private final Provider<RequestCache> requestCacheProvider;

  public PageActionPresenterFactory(
      MembersInjector<PageActionPresenter> membersInjector,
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
  public PageActionPresenter get() {
    // Delegates to newInstance(), so callers never share a presenter through this factory.
    return newInstance();
  }

  public PageActionPresenter newInstance() {
    // Each provider is queried exactly once per presenter, in constructor-parameter order.
    PageActionPresenter instance = new PageActionPresenter(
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
   * Static helper equivalent to calling the constructor, returned as the Factory interface.
   */
  public static Factory<PageActionPresenter> create(
      MembersInjector<PageActionPresenter> membersInjector,
      Provider<EventBus2> eventBusProvider,
      Provider<RequestExecutor> requestExecutorProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<AnalyticsReporter> analyticsReporterProvider,
      Provider<EventBus2> secondEventBusProvider,
      Provider<RequestCache> requestCacheProvider) {
    return new PageActionPresenterFactory(
        membersInjector,
        eventBusProvider,
        requestExecutorProvider,
        deviceInfoProvider,
        analyticsReporterProvider,
        secondEventBusProvider,
        requestCacheProvider);
  }
}
