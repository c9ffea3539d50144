/*
 * Dagger factory that creates a CommunityStreamPresenter from six providers through its
 * constructor, then applies the members injector to it. Every get call builds a separate
 * presenter, and each dependency comes from a fresh provider call, so any sharing of dependencies
 * between presenters follows the providers' scoping.
 */
package unnamed;

import android.app.Application;

import com.cybemex.mobilefirst.community.presenters.CommunityStreamPresenter;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.RequestExecutor;
import com.cybemex.mobilefirst.core.net.request.RequestCache;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommunityStreamPresenterFactory
        implements Factory {
  private final MembersInjector<CommunityStreamPresenter> membersInjector;

  private final Provider<Application> applicationProvider;

  /**
   * Supplies both the second and the sixth constructor argument; it is called once for each.
   */
  private final Provider<EventBus2> eventBusAndStickyEventBusProvider;

  private final Provider<RequestExecutor> requestExecutorProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  private final Provider<AnalyticsReporter> analyticsUtilProvider;

  private final Provider<RequestCache> requestCacheProvider;

  public CommunityStreamPresenterFactory(
          MembersInjector<CommunityStreamPresenter> membersInjector,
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
   * The factory is declared with the raw Factory type, so get is typed Object and delegates to
   * provideInstance.
   */
  @Override
  public Object get() {
    return provideInstance();
  }

  public CommunityStreamPresenter provideInstance() {
    // Arguments are positional: application, bus, executor, device info, analytics, bus again,
    // request cache; reordering the constructor parameters requires matching changes here.
    CommunityStreamPresenter instance =
        new CommunityStreamPresenter(
            applicationProvider.get(),
            eventBusAndStickyEventBusProvider.get(),
            requestExecutorProvider.get(),
            deviceInfoProvider.get(),
            analyticsUtilProvider.get(),
            eventBusAndStickyEventBusProvider.get(),
            requestCacheProvider.get());
    // Members are injected only after the constructor returns, so the constructor cannot rely on
    // them.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Builds a factory around the given providers without invoking any; presenters are created
   * later, one per get call.
   */
  public static Factory<CommunityStreamPresenter> create(
          MembersInjector<CommunityStreamPresenter> membersInjector,
          Provider<Application> applicationProvider,
          Provider<EventBus2> eventBusAndStickyEventBusProvider,
          Provider<RequestExecutor> requestExecutorProvider,
          Provider<DeviceInfo> deviceInfoProvider,
          Provider<AnalyticsReporter> analyticsUtilProvider,
          Provider<RequestCache> requestCacheProvider) {
    return new CommunityStreamPresenterFactory(
            membersInjector,
        applicationProvider,
        eventBusAndStickyEventBusProvider,
        requestExecutorProvider,
        deviceInfoProvider,
        analyticsUtilProvider,
        requestCacheProvider);
  }
}
