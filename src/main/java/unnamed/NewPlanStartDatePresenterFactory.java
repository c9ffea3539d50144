/*
 * Builds NewPlanStartDatePresenter objects for Dagger-style injection. Each get() call takes one
 * value from each of six providers and passes them to the presenter's constructor. It then gives
 * the new instance to membersInjector to fill its injected fields. The static create method only
 * wraps the constructor.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.RequestExecutor;
import com.cybemex.mobilefirst.core.net.request.RequestCache;
import com.cybemex.mobilefirst.routermanagement.presenter.NewPlanStartDatePresenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewPlanStartDatePresenterFactory implements Factory<NewPlanStartDatePresenter> {
    private final MembersInjector<NewPlanStartDatePresenter> membersInjector;

    /**
     * Two providers share the type EventBus2. This one feeds the constructor's first argument and
     * secondEventBusProvider feeds its fifth, so swapping them swaps the buses the presenter
     * receives.
     */
    private final Provider<EventBus2> eventBusProvider;

    private final Provider<RequestExecutor> requestExecutorProvider;

    private final Provider<DeviceInfo> deviceInfoProvider;

    private final Provider<AnalyticsReporter> analyticsReporterProvider;

    private final Provider<EventBus2> secondEventBusProvider;

    private final Provider<RequestCache> requestCacheProvider;

    public NewPlanStartDatePresenterFactory(MembersInjector<NewPlanStartDatePresenter> membersInjector,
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
    public NewPlanStartDatePresenter get() {
        // A new presenter is created on every call; the providers are asked in argument order and
        // nothing is cached.
        NewPlanStartDatePresenter instance =
            new NewPlanStartDatePresenter(
                eventBusProvider.get(),
                requestExecutorProvider.get(),
                deviceInfoProvider.get(),
                analyticsReporterProvider.get(),
                secondEventBusProvider.get(),
                requestCacheProvider.get());
        // Member injection runs after construction, so the fields it sets are still unset while
        // the constructor runs.
        membersInjector.injectMembers(instance);
        return instance;
    }

    /**
     * Parameter order must match the constructor, since two parameters share the type EventBus2.
     */
    public static Factory<NewPlanStartDatePresenter> create(
        MembersInjector<NewPlanStartDatePresenter> membersInjector, Provider<EventBus2> eventBusProvider,
        Provider<RequestExecutor> requestExecutorProvider, Provider<DeviceInfo> deviceInfoProvider,
        Provider<AnalyticsReporter> analyticsReporterProvider, Provider<EventBus2> secondEventBusProvider,
        Provider<RequestCache> requestCacheProvider) {  
        return new NewPlanStartDatePresenterFactory(membersInjector, eventBusProvider, requestExecutorProvider, deviceInfoProvider, analyticsReporterProvider, secondEventBusProvider, requestCacheProvider);
    }
}
