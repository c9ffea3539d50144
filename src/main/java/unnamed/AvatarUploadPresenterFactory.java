/*
 * Builds AvatarUploadPresenter instances for Dagger. Each get() pulls a value from every provider,
 * calls the constructor, and then runs the members injector on the new object before returning it.
 * The static create method only wraps its eight arguments in a new factory. A single provider
 * supplies both the event-bus and sticky-event-bus parameters.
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

public final class AvatarUploadPresenterFactory implements Factory<AvatarUploadPresenter> {
  private final MembersInjector<AvatarUploadPresenter> membersInjector;

  private final Provider<Application> applicationProvider;

  /**
   * Used for two constructor parameters, so get() is called on it twice per presenter. Whether
   * both buses end up as one object depends on this provider.
   */
  private final Provider<EventBus2> eventBusAndStickyEventBusProvider;

  private final Provider<RequestExecutor> requestExecutorProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  private final Provider<AnalyticsReporter> analyticsUtilProvider;

  private final Provider<RequestCache> requestCacheProvider;

  private final Provider<NetworkRequestor2> networkRequestorProvider;

  public AvatarUploadPresenterFactory(
      MembersInjector<AvatarUploadPresenter> membersInjector,
      Provider<Application> applicationProvider,
      Provider<EventBus2> eventBusAndStickyEventBusProvider,
      Provider<RequestExecutor> requestExecutorProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<AnalyticsReporter> analyticsUtilProvider,
      Provider<RequestCache> requestCacheProvider,
      Provider<NetworkRequestor2> networkRequestorProvider) {
    this.membersInjector = membersInjector;
    this.applicationProvider = applicationProvider;
    this.eventBusAndStickyEventBusProvider = eventBusAndStickyEventBusProvider;
    this.requestExecutorProvider = requestExecutorProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.requestCacheProvider = requestCacheProvider;
    this.networkRequestorProvider = networkRequestorProvider;
  }

  @Override
  public AvatarUploadPresenter get() {
    // The argument order must match the presenter constructor: application, bus, executor, device
    // info, analytics, sticky bus, cache, network requestor. The two bus slots draw on the same
    // provider.
    AvatarUploadPresenter instance =
        new AvatarUploadPresenter(
            applicationProvider.get(),
            eventBusAndStickyEventBusProvider.get(),
            requestExecutorProvider.get(),
            deviceInfoProvider.get(),
            analyticsUtilProvider.get(),
            eventBusAndStickyEventBusProvider.get(),
            requestCacheProvider.get(),
            networkRequestorProvider.get());
    // Member injection runs after construction, so injected members are set before the caller
    // receives the instance.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Returns a new factory on each call and builds no presenter itself.
   */
  public static Factory<AvatarUploadPresenter> create(
      MembersInjector<AvatarUploadPresenter> membersInjector,
      Provider<Application> applicationProvider,
      Provider<EventBus2> eventBusAndStickyEventBusProvider,
      Provider<RequestExecutor> requestExecutorProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<AnalyticsReporter> analyticsUtilProvider,
      Provider<RequestCache> requestCacheProvider,
      Provider<NetworkRequestor2> networkRequestorProvider) {
    return new AvatarUploadPresenterFactory(
        membersInjector,
        applicationProvider,
        eventBusAndStickyEventBusProvider,
        requestExecutorProvider,
        deviceInfoProvider,
        analyticsUtilProvider,
        requestCacheProvider,
        networkRequestorProvider);
  }
}
