/*
 * Builds a FiveGSetupPresenter in two steps: constructor arguments come from six providers, then a
 * members injector fills any injected fields on the new object. Both get and createPresenter build
 * a new presenter on every call; nothing is cached here. The static create method and the
 * constructor are equivalent ways to wire the factory.
 */
package unnamed;

import com.android.volley.Network;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.RequestExecutor;
import com.cybemex.mobilefirst.core.net.request.RequestCache;
import com.cybemex.mobilefirst.fiveghomecommon.FiveGSetupPresenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class FiveGSetupPresenterFactory implements Factory<FiveGSetupPresenter> {
    private final MembersInjector<FiveGSetupPresenter> membersInjector;
    /**
     * A single provider serves two constructor parameters, as the name's "AndSticky" suggests.
     */
    private final Provider<EventBus2> eventBusAndStickyEventBusProvider;
    private final Provider<RequestExecutor> requestExecutorProvider;
    private final Provider<DeviceInfo> deviceInfoProvider;
    private final Provider<AnalyticsReporter> analyticsUtilProvider;
    private final Provider<RequestCache> requestCacheProvider;
    private final Provider<Network> networkProvider;

    public FiveGSetupPresenterFactory(
            MembersInjector<FiveGSetupPresenter> membersInjector,
            Provider<EventBus2> eventBusAndStickyEventBusProvider,
            Provider<RequestExecutor> requestExecutorProvider,
            Provider<DeviceInfo> deviceInfoProvider,
            Provider<AnalyticsReporter> analyticsUtilProvider,
            Provider<RequestCache> requestCacheProvider,
            Provider<Network> networkProvider) {
        this.membersInjector = membersInjector;
        this.eventBusAndStickyEventBusProvider = eventBusAndStickyEventBusProvider;
        this.requestExecutorProvider = requestExecutorProvider;
        this.deviceInfoProvider = deviceInfoProvider;
        this.analyticsUtilProvider = analyticsUtilProvider;
        this.requestCacheProvider = requestCacheProvider;
        this.networkProvider = networkProvider;
    }

    @Override
    public FiveGSetupPresenter get() {
        return createPresenter();
    }

    public static Factory<FiveGSetupPresenter> create(
            MembersInjector<FiveGSetupPresenter> membersInjector,
            Provider<EventBus2> eventBusAndStickyEventBusProvider,
            Provider<RequestExecutor> requestExecutorProvider,
            Provider<DeviceInfo> deviceInfoProvider,
            Provider<AnalyticsReporter> analyticsUtilProvider,
            Provider<RequestCache> requestCacheProvider,
            Provider<Network> networkProvider) {
        return new FiveGSetupPresenterFactory(
                membersInjector,
                eventBusAndStickyEventBusProvider,
                requestExecutorProvider,
                deviceInfoProvider,
                analyticsUtilProvider,
                requestCacheProvider,
                networkProvider);
    }

    /**
     * Values are pulled from the providers in argument order each time this is called.
     */
    public FiveGSetupPresenter createPresenter() {
        FiveGSetupPresenter instance =
                new FiveGSetupPresenter(
                        eventBusAndStickyEventBusProvider.get(),
                        requestExecutorProvider.get(),
                        deviceInfoProvider.get(),
                        analyticsUtilProvider.get(),
                        eventBusAndStickyEventBusProvider.get(),
                        requestCacheProvider.get(),
                        networkProvider.get());
        // Field injection runs after construction, so injected fields are not yet set while the
        // constructor runs.
        membersInjector.injectMembers(instance);
        return instance;
    }
}
