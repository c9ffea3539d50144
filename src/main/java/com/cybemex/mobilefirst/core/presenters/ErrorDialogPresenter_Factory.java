/*
 * Dagger factory for ErrorDialogPresenter with two stages. get first builds the presenter through
 * its six-argument constructor, taking one value from each provider, and then passes the new
 * instance to membersInjector. The injector fills any injected fields or methods that the
 * constructor does not set. This order means the constructor cannot rely on values that arrive
 * only through member injection.
 */
package com.cybemex.mobilefirst.core.presenters;

import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.RequestExecutor;
import com.cybemex.mobilefirst.core.net.request.RequestCache;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import unnamed.EventBus2;

public final class ErrorDialogPresenter_Factory implements Factory<ErrorDialogPresenter> {
    /**
     * Completes the object after construction; it runs on every instance that get returns.
     */
    private final MembersInjector<ErrorDialogPresenter> membersInjector;

    /**
     * The two EventBus2 providers are kept apart: this one feeds the first constructor argument
     * and eventBusProvider2 the fifth.
     */
    private final Provider<EventBus2> eventBusProvider1;

    private final Provider<RequestExecutor> requestExecutorProvider;

    private final Provider<DeviceInfo> deviceInfoProvider;

    private final Provider<AnalyticsReporter> analyticsReporterProvider;

    private final Provider<EventBus2> eventBusProvider2;

    private final Provider<RequestCache> requestCacheProvider;

    /**
     * The parameter order must match the presenter constructor exactly, since both bus providers
     * have the same type and a swap would still compile.
     */
    public ErrorDialogPresenter_Factory(  MembersInjector<ErrorDialogPresenter> membersInjector,  Provider<EventBus2> eventBusProvider1,  Provider<RequestExecutor> requestExecutorProvider,  Provider<DeviceInfo> deviceInfoProvider,  Provider<AnalyticsReporter> analyticsReporterProvider,  Provider<EventBus2> eventBusProvider2,  Provider<RequestCache> requestCacheProvider){
    this.membersInjector = membersInjector;
    this.eventBusProvider1 = eventBusProvider1;
    this.requestExecutorProvider = requestExecutorProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.analyticsReporterProvider = analyticsReporterProvider;
    this.eventBusProvider2 = eventBusProvider2;
    this.requestCacheProvider = requestCacheProvider;
  }

  @Override
  public ErrorDialogPresenter get() {
    // A new presenter is built on every call; the providers decide whether its dependencies are
    // shared.
    ErrorDialogPresenter instance =
        new ErrorDialogPresenter(eventBusProvider1.get(), requestExecutorProvider.get(), deviceInfoProvider.get(), analyticsReporterProvider.get(), eventBusProvider2.get(), requestCacheProvider.get());
    // Member injection has to follow construction, because it needs an existing instance to write
    // into.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static alternative to the constructor, taking the same seven arguments in the same order.
   */
  public static Factory<ErrorDialogPresenter> create( MembersInjector<ErrorDialogPresenter> membersInjector,  Provider<EventBus2> eventBusProvider1,  Provider<RequestExecutor> requestExecutorProvider,  Provider<DeviceInfo> deviceInfoProvider,  Provider<AnalyticsReporter> analyticsReporterProvider,  Provider<EventBus2> eventBusProvider2,  Provider<RequestCache> requestCacheProvider) {
    return new ErrorDialogPresenter_Factory(membersInjector, eventBusProvider1, requestExecutorProvider, deviceInfoProvider, analyticsReporterProvider, eventBusProvider2, requestCacheProvider);
  }
}
