/*
 * Builds RetailPromoLandingPresenter instances through Dagger's Factory interface. Each get() asks
 * the providers for constructor arguments, constructs the presenter, then runs the members
 * injector on it before returning it. One event-bus provider supplies both the plain and the
 * sticky bus arguments through separate get() calls, so whether they are the same object depends
 * on how that provider is scoped.
 */
package com.cybemex.mobilefirst.inStore.presenters;

import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.RequestExecutor;
import com.cybemex.mobilefirst.core.net.request.RequestCache;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import unnamed.EventBus2;

public final class RetailPromoLandingPresenter_Factory
    implements Factory<RetailPromoLandingPresenter> {
  private final MembersInjector<RetailPromoLandingPresenter>
      retailPromoLandingPresenterMembersInjector;

  /**
   * Feeds both event-bus parameters of the presenter constructor.
   */
  private final Provider<EventBus2> eventBusAndStickyEventBusProvider;

  private final Provider<RequestExecutor> requestExecutorProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  private final Provider<AnalyticsReporter> analyticsUtilProvider;

  private final Provider<RequestCache> requestCacheProvider;

  public RetailPromoLandingPresenter_Factory(
      MembersInjector<RetailPromoLandingPresenter> retailPromoLandingPresenterMembersInjector,
      Provider<EventBus2> eventBusAndStickyEventBusProvider,
      Provider<RequestExecutor> requestExecutorProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<AnalyticsReporter> analyticsUtilProvider,
      Provider<RequestCache> requestCacheProvider) {
    this.retailPromoLandingPresenterMembersInjector = retailPromoLandingPresenterMembersInjector;
    this.eventBusAndStickyEventBusProvider = eventBusAndStickyEventBusProvider;
    this.requestExecutorProvider = requestExecutorProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.requestCacheProvider = requestCacheProvider;
  }

  @Override
  public RetailPromoLandingPresenter get() {
    // Argument order must match the constructor: event bus, executor, device info, analytics,
    // sticky bus, cache.
    RetailPromoLandingPresenter instance =
        new RetailPromoLandingPresenter(
            eventBusAndStickyEventBusProvider.get(),
            requestExecutorProvider.get(),
            deviceInfoProvider.get(),
            analyticsUtilProvider.get(),
            eventBusAndStickyEventBusProvider.get(),
            requestCacheProvider.get());
    // Member injection runs only after construction, so the constructor cannot rely on injected
    // members.
    retailPromoLandingPresenterMembersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Wraps the given injector and providers in a new factory; no provider is called until get().
   */
  public static Factory<RetailPromoLandingPresenter> create(
      MembersInjector<RetailPromoLandingPresenter> retailPromoLandingPresenterMembersInjector,
      Provider<EventBus2> eventBusAndStickyEventBusProvider,
      Provider<RequestExecutor> requestExecutorProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<AnalyticsReporter> analyticsUtilProvider,
      Provider<RequestCache> requestCacheProvider) {
    return new RetailPromoLandingPresenter_Factory(
        retailPromoLandingPresenterMembersInjector,
        eventBusAndStickyEventBusProvider,
        requestExecutorProvider,
        deviceInfoProvider,
        analyticsUtilProvider,
        requestCacheProvider);
  }
}
