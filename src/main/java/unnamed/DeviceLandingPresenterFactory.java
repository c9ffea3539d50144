/*
 * Builds DeviceLandingPresenter objects for Dagger-style injection. Each get() call takes one
 * value from each of six providers and passes them to the presenter's constructor. It then hands
 * the new instance to membersInjector so its injected fields are filled. The static create method
 * only wraps the constructor.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.RequestExecutor;
import com.cybemex.mobilefirst.core.net.request.RequestCache;
import com.cybemex.mobilefirst.routermanagement.presenter.DeviceLandingPresenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceLandingPresenterFactory implements Factory<DeviceLandingPresenter> {
    private final MembersInjector<DeviceLandingPresenter> membersInjector;

    /**
     * Two providers share the type EventBus2 and are kept apart. This one feeds the constructor's
     * first argument and secondEventBusProvider feeds its fifth, so swapping them swaps the buses
     * the presenter receives.
     */
    private final Provider<EventBus2> eventBusProvider;

    private final Provider<RequestExecutor> requestExecutorProvider;

    private final Provider<DeviceInfo> deviceInfoProvider;

    private final Provider<AnalyticsReporter> analyticsReporterProvider;

    private final Provider<EventBus2> secondEventBusProvider;

    private final Provider<RequestCache> requestCacheProvider;

    public DeviceLandingPresenterFactory(MembersInjector<DeviceLandingPresenter> membersInjector,
        Provider<EventBus2> eventBusProvider, Provider<RequestExecutor> requestExecutorProvider,
        Provider<DeviceInfo> deviceInfoProvider, Provider<AnalyticsReporter> analyticsReporterProvider,
        Provider<EventBus2> secondEventBusProvider, Provider<RequestCache> requestCacheProvider) {  
        this.membersInjector = membersInjector;
        this.eventBusProvider = eventBusProvider;
        this.requestExecutorProvider = requestExecutorProvider;
        this.deviceInfoProvider = deviceInfoProvider;
        this.analyticsReporterProvider = analyticsReporterProvider;
        this.secondEventBusProvider = secondEventBusProvider;
        this.requestCacheProvider = requestCacheProvider;
    }

    @Override
    public DeviceLandingPresenter get() {
        // A new presenter is created on every call; the providers are asked in argument order and
        // nothing is cached here.
        DeviceLandingPresenter instance =
            new DeviceLandingPresenter(
                eventBusProvider.get(),
                requestExecutorProvider.get(),
                deviceInfoProvider.get(),
                analyticsReporterProvider.get(),
                secondEventBusProvider.get(),
                requestCacheProvider.get());
        // Member injection runs after construction, so the fields it sets are not yet filled while
        // the constructor runs.
        membersInjector.injectMembers(instance);
        return instance;
    }

    /**
     * Argument order must match the constructor, since two parameters share the type EventBus2.
     */
    public static Factory<DeviceLandingPresenter> create(MembersInjector<DeviceLandingPresenter> membersInjector,
        Provider<EventBus2> eventBusProvider, Provider<RequestExecutor> requestExecutorProvider,
        Provider<DeviceInfo> deviceInfoProvider, Provider<AnalyticsReporter> analyticsReporterProvider,
        Provider<EventBus2> secondEventBusProvider, Provider<RequestCache> requestCacheProvider) {  
        return new DeviceLandingPresenterFactory(membersInjector, eventBusProvider, requestExecutorProvider, deviceInfoProvider, analyticsReporterProvider, secondEventBusProvider, requestCacheProvider);
    }
}
