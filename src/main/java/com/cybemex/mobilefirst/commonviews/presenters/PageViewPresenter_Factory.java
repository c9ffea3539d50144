/*
 * Supplies PageViewPresenter instances for dagger. The providers given to the constructor or to
 * create are stored; each get call asks every provider for a value, builds a presenter from them
 * and then runs the members injector on it. Nothing is cached here, so each get returns a new
 * presenter.
 */
package com.cybemex.mobilefirst.commonviews.presenters;

import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.CacheRepository;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.RequestExecutor;
import com.cybemex.mobilefirst.core.net.request.RequestCache;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import unnamed.EventBus2;

public final class PageViewPresenter_Factory implements Factory<PageViewPresenter> {
  /**
   * Injects the presenter's members after its constructor has run; get depends on that order.
   */
  private final MembersInjector<PageViewPresenter> membersInjector;

  private final Provider<EventBus2> eventBusProvider;

  private final Provider<RequestExecutor> requestExecutorProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  private final Provider<CacheRepository> cacheRepositoryProvider;

  private final Provider<AnalyticsReporter> analyticsReporterProvider;

  /**
   * Has the same type as eventBusProvider, so the two are told apart only by position; swapping
   * them in create or the constructor would still compile but deliver the buses to the wrong
   * parameters.
   */
  private final Provider<EventBus2> responseEventBusProvider;

  private final Provider<RequestCache> requestCacheProvider;

  public PageViewPresenter_Factory(
      MembersInjector<PageViewPresenter> membersInjector,
      Provider<EventBus2> eventBusProvider,
      Provider<RequestExecutor> requestExecutorProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<CacheRepository> cacheRepositoryProvider,
      Provider<AnalyticsReporter> analyticsReporterProvider,
      Provider<EventBus2> responseEventBusProvider,
      Provider<RequestCache> requestCacheProvider) {
    this.membersInjector = membersInjector;
    this.eventBusProvider = eventBusProvider;
    this.requestExecutorProvider = requestExecutorProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.cacheRepositoryProvider = cacheRepositoryProvider;
    this.analyticsReporterProvider = analyticsReporterProvider;
    this.responseEventBusProvider = responseEventBusProvider;
    this.requestCacheProvider = requestCacheProvider;
  }

  @Override
  public PageViewPresenter get() {
    // Arguments follow the PageViewPresenter constructor order, with the CacheRepository fourth
    // and the response bus sixth, not the order BasePresenter receives them in.
    PageViewPresenter instance = new PageViewPresenter(eventBusProvider.get(), requestExecutorProvider.get(), deviceInfoProvider.get(), cacheRepositoryProvider.get(), analyticsReporterProvider.get(), responseEventBusProvider.get(), requestCacheProvider.get());
    // Member injection runs only after construction, so anything it sets is not yet visible inside
    // the constructor.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<PageViewPresenter> create(
      MembersInjector<PageViewPresenter> membersInjector,
      Provider<EventBus2> eventBusProvider,
      Provider<RequestExecutor> requestExecutorProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<CacheRepository> cacheRepositoryProvider,
      Provider<AnalyticsReporter> analyticsReporterProvider,
      Provider<EventBus2> responseEventBusProvider,
      Provider<RequestCache> requestCacheProvider) 
      {
    return new PageViewPresenter_Factory(membersInjector, eventBusProvider, requestExecutorProvider, deviceInfoProvider, cacheRepositoryProvider, analyticsReporterProvider, responseEventBusProvider, requestCacheProvider);
  }
}
