/*
 * Builds HomesetUpDeviceLandingPresenter objects for Dagger. The constructor captures a members
 * injector and six providers, and get delegates to createInstance. createInstance pulls one value
 * from each provider, passes them to the presenter's constructor and then runs the members
 * injector on the result. No presenter is cached, so each get yields a new object.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.RequestExecutor;
import com.cybemex.mobilefirst.core.net.request.RequestCache;
import com.cybemex.mobilefirst.homesetup.presenter.HomesetUpDeviceLandingPresenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * This class is used to provide factory method to application to get presenter
 * instance
 */
public final class HomesetUpDeviceLandingPresenterFactory implements Factory<HomesetUpDeviceLandingPresenter> {
    private final MembersInjector<HomesetUpDeviceLandingPresenter> membersInjector;
    private final Provider<EventBus2> eventBusProvider; // note it's not EventBus, but EventBus2.
    private final Provider<RequestExecutor> requestExecutorProvider;
    private final Provider<DeviceInfo> deviceInfoProvider;
    private final Provider<AnalyticsReporter> analyticsUtilProvider;
    /**
     * A second provider of the same event bus type, kept apart from eventBusProvider and passed as
     * the fifth constructor argument. Whether the two yield the same object is up to the
     * providers.
     */
    private final Provider<EventBus2> stickyEventBusProvider;
    private final Provider<RequestCache> requestCacheProvider;

    @Override
    public HomesetUpDeviceLandingPresenter get() {
        return createInstance();
    }

    /**
     * Only stores the providers. None is called until createInstance, so building the factory
     * creates no dependencies.
     */
    public HomesetUpDeviceLandingPresenterFactory(
            MembersInjector<HomesetUpDeviceLandingPresenter> membersInjector,
            Provider<EventBus2> eventBusProvider,
            Provider<RequestExecutor> requestExecutorProvider,
            Provider<DeviceInfo> deviceInfoProvider,
            Provider<AnalyticsReporter> analyticsUtilProvider,
            Provider<EventBus2> stickyEventBusProvider, Provider<RequestCache> requestCacheProvider) {
        this.membersInjector = membersInjector;
        this.eventBusProvider = eventBusProvider;
        this.requestExecutorProvider = requestExecutorProvider;
        this.deviceInfoProvider = deviceInfoProvider;
        this.analyticsUtilProvider = analyticsUtilProvider;
        this.stickyEventBusProvider = stickyEventBusProvider;
        this.requestCacheProvider = requestCacheProvider;
    }

    /**
     * Constructor injection comes first and injectMembers second. Injected fields and methods are
     * therefore set only after the constructor has run, and the constructor cannot rely on them.
     */
    public HomesetUpDeviceLandingPresenter createInstance() {
        HomesetUpDeviceLandingPresenter homesetUpDeviceLandingPresenter = new HomesetUpDeviceLandingPresenter(
                eventBusProvider.get(), requestExecutorProvider.get(),
                deviceInfoProvider.get(), analyticsUtilProvider.get(),
                stickyEventBusProvider.get(), requestCacheProvider.get());
        membersInjector.injectMembers(homesetUpDeviceLandingPresenter);
        return homesetUpDeviceLandingPresenter;
    }

    /**
     * Static entry point that wraps the same seven arguments in a new factory, in the order the
     * constructor takes them.
     */
    public static Factory<HomesetUpDeviceLandingPresenter> create(
            MembersInjector<HomesetUpDeviceLandingPresenter> membersInjector,
            Provider<EventBus2> eventBusProvider,
            Provider<RequestExecutor> requestExecutorProvider,
            Provider<DeviceInfo> deviceInfoProvider,
            Provider<AnalyticsReporter> analyticsUtilProvider,
            Provider<EventBus2> stickyEventBusProvider, Provider<RequestCache> requestCacheProvider) {
        return new HomesetUpDeviceLandingPresenterFactory(membersInjector,
                eventBusProvider,
                requestExecutorProvider,
                deviceInfoProvider,
                analyticsUtilProvider,
                stickyEventBusProvider,
                requestCacheProvider);
    }


}
