/*
 * Builds a new ActionPresenter3 every time get() is called, in the style of a Dagger factory. It
 * takes one value from each of six providers for the constructor, then runs the members injector
 * on the new object before returning it. create is a static entry point taking the same seven
 * arguments as the constructor. Two providers share the type EventBus2, so swapping busProvider
 * and reactBusProvider still compiles but wires the two buses the other way round.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.RequestExecutor;
import com.cybemex.mobilefirst.core.net.request.RequestCache;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class PresenterFactory3 implements Factory<ActionPresenter3> {
    public static Factory<ActionPresenter3> create(MembersInjector<ActionPresenter3> action_presenter3MembersInjector,
                                                   Provider<EventBus2> busProvider, Provider<RequestExecutor> requestExecutorProvider,
                                                   Provider<DeviceInfo> deviceInfoProvider, Provider<AnalyticsReporter> analyticsReporterProvider,
                                                   Provider<EventBus2> reactBusProvider, Provider<RequestCache> requestCacheProvider) {
        // Arguments are forwarded in constructor order. Because two of them share a type, that
        // order is what separates the app bus from the React bus.
        return new PresenterFactory3(action_presenter3MembersInjector, busProvider, requestExecutorProvider, deviceInfoProvider, analyticsReporterProvider, reactBusProvider, requestCacheProvider);
    }

    /**
     * This applies whatever members are injected after construction, on top of the six constructor
     * dependencies.
     */
    private final MembersInjector<ActionPresenter3> action_presenter3MembersInjector;

    private final Provider<EventBus2> busProvider;

    private final Provider<RequestExecutor> requestExecutorProvider;

    private final Provider<DeviceInfo> deviceInfoProvider;

    private final Provider<AnalyticsReporter> analyticsReporterProvider;

    private final Provider<EventBus2> reactBusProvider;

    private final Provider<RequestCache> requestCacheProvider;

    @Override
    public ActionPresenter3 get() {
        // There is no caching: each call goes through createModel and returns a distinct
        // presenter.
        return createModel();
    }

    public PresenterFactory3(MembersInjector<ActionPresenter3> action_presenter3MembersInjector,
                             Provider<EventBus2> busProvider, Provider<RequestExecutor> requestExecutorProvider,
                             Provider<DeviceInfo> deviceInfoProvider, Provider<AnalyticsReporter> analyticsReporterProvider,
                             Provider<EventBus2> reactBusProvider, Provider<RequestCache> requestCacheProvider) {
        this.action_presenter3MembersInjector = action_presenter3MembersInjector;
        this.busProvider = busProvider;
        this.requestExecutorProvider = requestExecutorProvider;
        this.deviceInfoProvider = deviceInfoProvider;
        this.analyticsReporterProvider = analyticsReporterProvider;
        this.reactBusProvider = reactBusProvider;
        this.requestCacheProvider = requestCacheProvider;
    }

    public ActionPresenter3 createModel() {
        // Each provider is asked once per presenter, in argument order, and its value goes to the
        // matching constructor position.
        ActionPresenter3 instance =
                new ActionPresenter3(busProvider.get(), requestExecutorProvider.get(), deviceInfoProvider.get(), analyticsReporterProvider.get(), reactBusProvider.get(), requestCacheProvider.get()
        );
        // Member injection can only run on an existing object, so it follows the constructor. The
        // presenter is returned only after both steps.
        action_presenter3MembersInjector.injectMembers(instance);
        return instance;
    }
}
