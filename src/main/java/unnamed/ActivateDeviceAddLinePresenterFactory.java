/*
 * Builds ActivateDeviceAddLinePresenter objects for Dagger. The constructor stores seven injected
 * objects: six providers and a members injector. Each get() call takes one value from every
 * provider and passes them to the presenter's constructor. It then runs the members injector on
 * the new object and returns it. Nothing is cached, so every get() returns a new presenter and
 * calls get() on each provider again.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.RequestExecutor;
import com.cybemex.mobilefirst.core.net.request.RequestCache;
import com.cybemex.mobilefirst.routermanagement.presenter.ActivateDeviceAddLinePresenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivateDeviceAddLinePresenterFactory implements Factory<ActivateDeviceAddLinePresenter> {
    private final MembersInjector<ActivateDeviceAddLinePresenter> membersInjector;
    private final Provider<EventBus2> firstEventBusProvider;
    private final Provider<RequestExecutor> requestExecutorProvider;
    private final Provider<DeviceInfo> deviceInfoProvider;
    private final Provider<AnalyticsReporter> analyticsReporterProvider;
    /**
     * This provider is separate from firstEventBusProvider because the presenter's constructor
     * takes an EventBus2 in both its first and fifth positions. Swapping the two providers would
     * still compile, because they share one type.
     */
    private final Provider<EventBus2> secondEventBusProvider;
    private final Provider<RequestCache> requestCacheProvider;

    public ActivateDeviceAddLinePresenterFactory(MembersInjector<ActivateDeviceAddLinePresenter> membersInjector, Provider<EventBus2> firstEventBusProvider, Provider<RequestExecutor> requestExecutorProvider, Provider<DeviceInfo> deviceInfoProvider, Provider<AnalyticsReporter> analyticsReporterProvider, Provider<EventBus2> secondEventBusProvider, Provider<RequestCache> requestCacheProvider) {
        this.membersInjector = membersInjector;
        this.firstEventBusProvider = firstEventBusProvider;
        this.requestExecutorProvider = requestExecutorProvider;
        this.deviceInfoProvider = deviceInfoProvider;
        this.analyticsReporterProvider = analyticsReporterProvider;
        this.secondEventBusProvider = secondEventBusProvider;
        this.requestCacheProvider = requestCacheProvider;
    }

    public ActivateDeviceAddLinePresenter createPresenter() {
        // Provider values are passed in the presenter's constructor parameter order. The two
        // EventBus2 arguments have the same type, so only their position keeps them apart.
        ActivateDeviceAddLinePresenter presenter = new ActivateDeviceAddLinePresenter(firstEventBusProvider.get(), requestExecutorProvider.get(), deviceInfoProvider.get(), analyticsReporterProvider.get(), secondEventBusProvider.get(), requestCacheProvider.get());
        // Field and method injection needs an existing object, so it must follow construction.
        // Without this call, the presenter's injected members would stay unset.
        membersInjector.injectMembers(presenter);
        return presenter;
    }

    /**
     * Static entry point with the same parameter order as the constructor. It only wraps the
     * providers, so no dependency is resolved until get() runs.
     */
    public static Factory<ActivateDeviceAddLinePresenter> create(MembersInjector<ActivateDeviceAddLinePresenter> membersInjector, Provider<EventBus2> firstEventBusProvider, Provider<RequestExecutor> requestExecutorProvider, Provider<DeviceInfo> deviceInfoProvider, Provider<AnalyticsReporter> analyticsReporterProvider, Provider<EventBus2> secondEventBusProvider, Provider<RequestCache> requestCacheProvider) {
        return new ActivateDeviceAddLinePresenterFactory(membersInjector, firstEventBusProvider, requestExecutorProvider, deviceInfoProvider, analyticsReporterProvider, secondEventBusProvider, requestCacheProvider);
    }

    @Override
    public ActivateDeviceAddLinePresenter get() {
        return createPresenter();
    }
}
