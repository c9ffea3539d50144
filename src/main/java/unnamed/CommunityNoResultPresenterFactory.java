/*
 * Dagger factory that builds a CommunityNoResultPresenter by constructor injection from six
 * providers, then runs the members injector on the new instance. Each get call pulls values from
 * every provider and returns a new presenter; whether those values are shared between presenters
 * depends on the providers' own scoping.
 */
package unnamed;

import android.app.Application;

import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.RequestExecutor;
import com.cybemex.mobilefirst.core.net.request.RequestCache;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommunityNoResultPresenterFactory implements Factory {
  private final MembersInjector<CommunityNoResultPresenter> membersInjector;

  private final Provider<Application> applicationProvider;

  /**
   * One provider feeds two constructor arguments, so provideInstance calls its get twice; whether
   * both calls return the same bus depends on that provider's scoping.
   */
  private final Provider<EventBus2> eventBusAndStickyEventBusProvider;

  private final Provider<RequestExecutor> requestExecutorProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  private final Provider<AnalyticsReporter> analyticsUtilProvider;

  private final Provider<RequestCache> requestCacheProvider;

  public CommunityNoResultPresenterFactory(
      MembersInjector<CommunityNoResultPresenter> membersInjector,
      Provider<Application> applicationProvider,
      Provider<EventBus2> eventBusAndStickyEventBusProvider,
      Provider<RequestExecutor> requestExecutorProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<AnalyticsReporter> analyticsUtilProvider,
      Provider<RequestCache> requestCacheProvider) {
    this.membersInjector = membersInjector;
    this.applicationProvider = applicationProvider;
    this.eventBusAndStickyEventBusProvider = eventBusAndStickyEventBusProvider;
    this.requestExecutorProvider = requestExecutorProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.requestCacheProvider = requestCacheProvider;
  }

  /**
   * Implements the raw Factory type, so this returns Object; provideInstance gives the typed
   * result.
   */
  @Override
  public Object get() {
    return provideInstance();
  }

  public CommunityNoResultPresenter provideInstance() {
    // The argument order must match the presenter's constructor: application, bus, executor,
    // device info, analytics, bus again, request cache.
    CommunityNoResultPresenter instance =
        new CommunityNoResultPresenter(
            applicationProvider.get(),
            eventBusAndStickyEventBusProvider.get(),
            requestExecutorProvider.get(),
            deviceInfoProvider.get(),
            analyticsUtilProvider.get(),
            eventBusAndStickyEventBusProvider.get(),
            requestCacheProvider.get());
    // Field and method injection runs after construction, so injected members are not yet set
    // while the constructor body executes.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Only wraps the providers without calling any of them; nothing is built until get or
   * provideInstance is called.
   */
  public static Factory<CommunityNoResultPresenter> create(
      MembersInjector<CommunityNoResultPresenter> membersInjector,
      Provider<Application> applicationProvider,
      Provider<EventBus2> eventBusAndStickyEventBusProvider,
      Provider<RequestExecutor> requestExecutorProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<AnalyticsReporter> analyticsUtilProvider,
      Provider<RequestCache> requestCacheProvider) {
    return new CommunityNoResultPresenterFactory(
        membersInjector,
        applicationProvider,
        eventBusAndStickyEventBusProvider,
        requestExecutorProvider,
        deviceInfoProvider,
        analyticsUtilProvider,
        requestCacheProvider);
  }
}
