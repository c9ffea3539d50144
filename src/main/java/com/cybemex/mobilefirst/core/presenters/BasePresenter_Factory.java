/*
 * Dagger factory that builds a BasePresenter from six injected providers. The constructor or
 * create stores the providers, and each call to get asks every provider for a value and passes the
 * values to the BasePresenter constructor in a fixed order. No member injection runs after
 * construction, unlike the factories for ErrorDialogPresenter and AtomicBasePresenter.
 */
package com.cybemex.mobilefirst.core.presenters;

import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.RequestExecutor;
import com.cybemex.mobilefirst.core.net.request.RequestCache;

import dagger.internal.Factory;

import javax.inject.Provider;

import unnamed.EventBus2;

public final class BasePresenter_Factory implements Factory<BasePresenter> {
    /**
     * One of two separate EventBus2 providers; this one feeds the first constructor argument and
     * eventBusProvider2 the fifth, so swapping them swaps the buses inside the presenter.
     */
    private final Provider<EventBus2> eventBusProvider1;

    private final Provider<RequestExecutor> requestExecutorProvider;

    private final Provider<DeviceInfo> deviceInfoProvider;

    private final Provider<AnalyticsReporter> analyticsReporterProvider;

    private final Provider<EventBus2> eventBusProvider2;

    private final Provider<RequestCache> requestCacheProvider;

    /**
     * Argument order here, in create and in get must match the BasePresenter constructor, since
     * the two EventBus2 parameters share a type and the compiler cannot catch a mix-up.
     */
    public BasePresenter_Factory(  Provider<EventBus2> eventBusProvider1,  Provider<RequestExecutor> requestExecutorProvider,  Provider<DeviceInfo> deviceInfoProvider,  Provider<AnalyticsReporter> analyticsReporterProvider,  Provider<EventBus2> eventBusProvider2,  Provider<RequestCache> requestCacheProvider){
    this.eventBusProvider1 = eventBusProvider1;
    this.requestExecutorProvider = requestExecutorProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.analyticsReporterProvider = analyticsReporterProvider;
    this.eventBusProvider2 = eventBusProvider2;
    this.requestCacheProvider = requestCacheProvider;
  }

  @Override
  public BasePresenter get() {
    // Each call builds a new presenter; whether the dependencies are fresh or shared depends on
    // how each provider is scoped.
    return new BasePresenter(eventBusProvider1.get(), requestExecutorProvider.get(), deviceInfoProvider.get(), analyticsReporterProvider.get(), eventBusProvider2.get(), requestCacheProvider.get());
  }

  /**
   * Static route to the same factory as the constructor, with the same six providers in the same
   * order.
   */
  public static Factory<BasePresenter> create( Provider<EventBus2> eventBusProvider1,  Provider<RequestExecutor> requestExecutorProvider,  Provider<DeviceInfo> deviceInfoProvider,  Provider<AnalyticsReporter> analyticsReporterProvider,  Provider<EventBus2> eventBusProvider2,  Provider<RequestCache> requestCacheProvider) {
    return new BasePresenter_Factory(eventBusProvider1, requestExecutorProvider, deviceInfoProvider, analyticsReporterProvider, eventBusProvider2, requestCacheProvider);
  }
}
