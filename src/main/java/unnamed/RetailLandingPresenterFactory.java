/*
 * Supplies RetailLandingPresenter objects through Dagger's Factory interface. The constructor
 * stores a members injector and six providers, and each get call goes through createInstance.
 * createInstance asks every provider for a value, constructs a new presenter from them and then
 * hands it to the members injector. Nothing is cached, so two get calls give two presenters.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.RequestExecutor;
import com.cybemex.mobilefirst.core.net.request.RequestCache;
import com.cybemex.mobilefirst.homesetup.presenter.RetailLandingPresenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * This class is used to provide factory method to application to get presenter
 * intance
 *
 *
 */
public final class RetailLandingPresenterFactory implements
        Factory<RetailLandingPresenter> {

    /**
     * Applied after construction to fill the presenter's injected fields and methods.
     */
    private final MembersInjector<RetailLandingPresenter> membersInjector;

    private final Provider<EventBus2> eventBusProvider;

    private final Provider<RequestExecutor> requestExecutorProvider;

    private final Provider<DeviceInfo> deviceInfoProvider;

    private final Provider<AnalyticsReporter> analyticsUtilProvider;

    /**
     * Separate from eventBusProvider although both produce EventBus2. Its value goes in as the
     * fifth constructor argument, after the analytics reporter.
     */
    private final Provider<EventBus2> stickyEventBusProvider;

    private final Provider<RequestCache> requestCacheProvider;

    @Override
    public RetailLandingPresenter get() {
        return createInstance();
    }

    public RetailLandingPresenterFactory(
            MembersInjector<RetailLandingPresenter> membersInjector,
            Provider<EventBus2> eventBusProvider,
            Provider<RequestExecutor> requestExecutorProvider,
            Provider<DeviceInfo> deviceInfoProvider,
            Provider<AnalyticsReporter> analyticsUtilProvider,
            Provider<EventBus2> stickyEventBusProvider,
            Provider<RequestCache> requestCacheProvider) {
        this.membersInjector = membersInjector;
        this.eventBusProvider = eventBusProvider;
        this.requestExecutorProvider = requestExecutorProvider;
        this.deviceInfoProvider = deviceInfoProvider;
        this.analyticsUtilProvider = analyticsUtilProvider;
        this.stickyEventBusProvider = stickyEventBusProvider;
        this.requestCacheProvider = requestCacheProvider;
    }

    /**
     * The six values follow the presenter's parameter order: event bus, request executor, device
     * info, analytics, sticky event bus, request cache. Swapping the two EventBus2 providers would
     * still compile, so this order has to be kept by hand.
     */
    public RetailLandingPresenter createInstance() {
        RetailLandingPresenter retailLandingPresenter = new RetailLandingPresenter(
                eventBusProvider.get(), requestExecutorProvider.get(),
                deviceInfoProvider.get(), analyticsUtilProvider.get(),
                stickyEventBusProvider.get(), requestCacheProvider.get());
        membersInjector.injectMembers(retailLandingPresenter);
        return retailLandingPresenter;
    }

    /**
     * Static helper returning the factory behind the Factory interface; it adds nothing beyond
     * calling the constructor.
     */
    public static Factory<RetailLandingPresenter> create(
            MembersInjector<RetailLandingPresenter> membersInjector,
            Provider<EventBus2> eventBusProvider,
            Provider<RequestExecutor> requestExecutorProvider,
            Provider<DeviceInfo> deviceInfoProvider,
            Provider<AnalyticsReporter> analyticsUtilProvider,
            Provider<EventBus2> stickyEventBusProvider,
            Provider<RequestCache> requestCacheProvider) {
        return new RetailLandingPresenterFactory(membersInjector,
                eventBusProvider, requestExecutorProvider, deviceInfoProvider,
                analyticsUtilProvider, stickyEventBusProvider,
                requestCacheProvider);
    }

}
