/*
 * Dagger factory for AtomicBasePresenter, built like the error dialog factory but with an extra
 * CacheRepository dependency. The constructor or create stores a members injector and seven
 * providers. Each call to get takes one value from every provider, builds a new presenter with
 * them in constructor order and then runs member injection on it before returning it. The
 * CacheRepository sits fourth, between DeviceInfo and AnalyticsReporter, so its position here
 * differs from BasePresenter's six-argument list.
 */
package com.cybemex.mobilefirst.core.presenters.atomic;

import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.CacheRepository;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.RequestExecutor;
import com.cybemex.mobilefirst.core.net.request.RequestCache;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import unnamed.EventBus2;

public final class AtomicBasePresenter_Factory implements Factory<AtomicBasePresenter> {
    /**
     * Runs after construction on each instance to set the presenter's injected fields and methods.
     */
    private final MembersInjector<AtomicBasePresenter> membersInjector;

    /**
     * The first of two EventBus2 providers; eventBusProvider2 feeds the sixth constructor
     * argument, and keeping them in their slots keeps the buses in the right roles.
     */
    private final Provider<EventBus2> eventBusProvider1;

    private final Provider<RequestExecutor> requestExecutorProvider;

    private final Provider<DeviceInfo> deviceInfoProvider;

    /**
     * This dependency is missing from BasePresenter_Factory and is passed as the fourth
     * constructor argument.
     */
    private final Provider<CacheRepository> cacheRepositoryProvider;

    private final Provider<AnalyticsReporter> analyticsReporterProvider;

    private final Provider<EventBus2> eventBusProvider2;

    private final Provider<RequestCache> requestCacheProvider;

    /**
     * The order of these eight parameters is repeated in create and matched by get; since both bus
     * providers have the same type, a swap would compile and only show up at runtime.
     */
    public AtomicBasePresenter_Factory(
            MembersInjector<AtomicBasePresenter> membersInjector,
            Provider<EventBus2> eventBusProvider1,
            Provider<RequestExecutor> requestExecutorProvider,
            Provider<DeviceInfo> deviceInfoProvider,
            Provider<CacheRepository> cacheRepositoryProvider,
            Provider<AnalyticsReporter> analyticsReporterProvider,
            Provider<EventBus2> eventBusProvider2,
            Provider<RequestCache> requestCacheProvider) {
        this.membersInjector = membersInjector;
        this.eventBusProvider1 = eventBusProvider1;
        this.requestExecutorProvider = requestExecutorProvider;
        this.deviceInfoProvider = deviceInfoProvider;
        this.cacheRepositoryProvider = cacheRepositoryProvider;
        this.analyticsReporterProvider = analyticsReporterProvider;
        this.eventBusProvider2 = eventBusProvider2;
        this.requestCacheProvider = requestCacheProvider;
    }

    @Override
    public AtomicBasePresenter get() {
        // Each call gives a new presenter; whether the dependencies are new or shared is decided
        // by the providers' scopes.
        AtomicBasePresenter instance = new AtomicBasePresenter(
                eventBusProvider1.get(),
                requestExecutorProvider.get(),
                deviceInfoProvider.get(),
                cacheRepositoryProvider.get(),
                analyticsReporterProvider.get(),
                eventBusProvider2.get(),
                requestCacheProvider.get());
        // Injection needs the constructed instance, so it must come after the constructor call and
        // before the instance is returned.
        membersInjector.injectMembers(instance);
        return instance;
    }

    /**
     * Static entry that wraps the constructor and takes the same eight arguments in the same
     * order.
     */
    public static Factory<AtomicBasePresenter> create(
            MembersInjector<AtomicBasePresenter> membersInjector,
            Provider<EventBus2> eventBusProvider1,
            Provider<RequestExecutor> requestExecutorProvider,
            Provider<DeviceInfo> deviceInfoProvider,
            Provider<CacheRepository> cacheRepositoryProvider,
            Provider<AnalyticsReporter> analyticsReporterProvider,
            Provider<EventBus2> eventBusProvider2,
            Provider<RequestCache> requestCacheProvider) {
        return new AtomicBasePresenter_Factory(
                membersInjector,
                eventBusProvider1,
                requestExecutorProvider,
                deviceInfoProvider,
                cacheRepositoryProvider,
                analyticsReporterProvider,
                eventBusProvider2,
                requestCacheProvider);
    }
}
