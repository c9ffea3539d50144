/*
 * Creates WelcomeHomesetupPresenter objects for Dagger from a members injector and five providers.
 * createInstance feeds the presenter constructor six arguments, reusing the single EventBus2
 * provider for both the first and the fifth. It then runs member injection on the new object
 * before returning it. get delegates there, so each call gives a fresh presenter.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.RequestExecutor;
import com.cybemex.mobilefirst.core.net.request.RequestCache;
import com.cybemex.mobilefirst.homesetup.presenter.WelcomeHomesetupPresenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * This class is used to provide factory method to application to get presenter
 * instance
 */
public final class WelcomeHomesetupPresenterFactory implements Factory<WelcomeHomesetupPresenter> {
    private final MembersInjector<WelcomeHomesetupPresenter> membersInjector;

    /**
     * Feeds both EventBus2 parameters of the presenter, which is why this factory takes five
     * providers rather than six.
     */
    private final Provider<EventBus2> eventBusAndStickyEventBusProvider;

    private final Provider<RequestExecutor> requestExecutorProvider;

    private final Provider<DeviceInfo> deviceInfoProvider;

    private final Provider<AnalyticsReporter> analyticsUtilProvider;

    private final Provider<RequestCache> requestCacheProvider;

    @Override
    public WelcomeHomesetupPresenter get() {
        return createInstance();
    }

    /**
     * @param requestCacheProvider
     *            is used to provide request cache
     */
    public WelcomeHomesetupPresenterFactory(
            MembersInjector<WelcomeHomesetupPresenter> membersInjector,
            Provider<EventBus2> eventBusAndStickyEventBusProvider,
            Provider<RequestExecutor> requestExecutorProvider,
            Provider<DeviceInfo> deviceInfoProvider,
            Provider<AnalyticsReporter> analyticsUtilProvider,
            Provider<RequestCache> requestCacheProvider) {
        // Only keeps references; no provider is invoked until a presenter is requested.
        this.membersInjector = membersInjector;
        this.eventBusAndStickyEventBusProvider = eventBusAndStickyEventBusProvider;
        this.requestExecutorProvider = requestExecutorProvider;
        this.deviceInfoProvider = deviceInfoProvider;
        this.analyticsUtilProvider = analyticsUtilProvider;
        this.requestCacheProvider = requestCacheProvider;
    }

    public WelcomeHomesetupPresenter createInstance() {
        // Java evaluates the arguments left to right, so this provider's get runs once for the
        // first argument and again for the fifth. The two are one object only if the provider
        // returns a shared instance.
        WelcomeHomesetupPresenter welcomeHomesetupPresenter = new WelcomeHomesetupPresenter(
                eventBusAndStickyEventBusProvider.get(),
                requestExecutorProvider.get(),
                deviceInfoProvider.get(), analyticsUtilProvider.get(),
                eventBusAndStickyEventBusProvider.get(), requestCacheProvider.get());
        // Member injection runs last, after the constructor has received every provided value.
        membersInjector.injectMembers(
                welcomeHomesetupPresenter);
        return welcomeHomesetupPresenter;
    }

    /**
     * @param requestCacheProvider
     *            is used to provide request cache
     */
    public static Factory<WelcomeHomesetupPresenter> create(
            MembersInjector<WelcomeHomesetupPresenter> membersInjector,
            Provider<EventBus2> eventBusAndStickyEventBusProvider,
            Provider<RequestExecutor> requestExecutorProvider,
            Provider<DeviceInfo> deviceInfoProvider,
            Provider<AnalyticsReporter> analyticsUtilProvider,
            Provider<RequestCache> requestCacheProvider) {
        // Passes its six arguments straight to the constructor in the same order.
        return new WelcomeHomesetupPresenterFactory(membersInjector,
                eventBusAndStickyEventBusProvider,
                requestExecutorProvider,
                deviceInfoProvider,
                analyticsUtilProvider, requestCacheProvider);
    }

}
