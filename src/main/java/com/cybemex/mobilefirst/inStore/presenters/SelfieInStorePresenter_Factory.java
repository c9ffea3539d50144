/*
 * Creates SelfieInStorePresenter instances for Dagger: get() pulls constructor arguments from the
 * providers, builds the presenter and runs the members injector on it before handing it out. Both
 * event-bus arguments come from one provider through two get() calls, so whether they match
 * depends on that provider's scoping.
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

public final class SelfieInStorePresenter_Factory implements Factory<SelfieInStorePresenter> {
  private final MembersInjector<SelfieInStorePresenter> selfieInStorePresenterMembersInjector;

  /**
   * Supplies both the plain and the sticky event-bus constructor arguments.
   */
  private final Provider<EventBus2> eventBusAndStickyEventBusProvider;

  private final Provider<RequestExecutor> requestExecutorProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  private final Provider<AnalyticsReporter> analyticsUtilProvider;

  private final Provider<RequestCache> requestCacheProvider;

  public SelfieInStorePresenter_Factory(
      MembersInjector<SelfieInStorePresenter> selfieInStorePresenterMembersInjector,
      Provider<EventBus2> eventBusAndStickyEventBusProvider,
      Provider<RequestExecutor> requestExecutorProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<AnalyticsReporter> analyticsUtilProvider,
      Provider<RequestCache> requestCacheProvider) {
    this.selfieInStorePresenterMembersInjector = selfieInStorePresenterMembersInjector;
    this.eventBusAndStickyEventBusProvider = eventBusAndStickyEventBusProvider;
    this.requestExecutorProvider = requestExecutorProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.requestCacheProvider = requestCacheProvider;
  }

  @Override
  public SelfieInStorePresenter get() {
    // Arguments follow the constructor order: event bus, executor, device info, analytics, sticky
    // bus, cache.
    SelfieInStorePresenter instance =
        new SelfieInStorePresenter(
            eventBusAndStickyEventBusProvider.get(),
            requestExecutorProvider.get(),
            deviceInfoProvider.get(),
            analyticsUtilProvider.get(),
            eventBusAndStickyEventBusProvider.get(),
            requestCacheProvider.get());
    // Members are injected only after the constructor has returned.
    selfieInStorePresenterMembersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Just stores the injector and providers in a new factory; nothing is built until get() is
   * called.
   */
  public static Factory<SelfieInStorePresenter> create(
      MembersInjector<SelfieInStorePresenter> selfieInStorePresenterMembersInjector,
      Provider<EventBus2> eventBusAndStickyEventBusProvider,
      Provider<RequestExecutor> requestExecutorProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<AnalyticsReporter> analyticsUtilProvider,
      Provider<RequestCache> requestCacheProvider) {
    return new SelfieInStorePresenter_Factory(
        selfieInStorePresenterMembersInjector,
        eventBusAndStickyEventBusProvider,
        requestExecutorProvider,
        deviceInfoProvider,
        analyticsUtilProvider,
        requestCacheProvider);
  }
}
