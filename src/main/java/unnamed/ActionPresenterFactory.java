/*
 * Builds ActionPresenter instances for Dagger. Each get() call pulls values from the held
 * providers, constructs a presenter, then runs the members injector on it before returning it. The
 * single EventBus2 provider is read twice, once for the regular bus argument and once for the
 * sticky bus argument. Whether both arguments end up as the same object therefore depends on that
 * provider's scope. The static create method only wraps the constructor.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.RequestExecutor;
import com.cybemex.mobilefirst.core.net.request.RequestCache;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActionPresenterFactory implements Factory<ActionPresenter> {
    /**
     * Fills the presenter's injectable fields after construction. createPresenter runs it before
     * the instance is returned, so callers of get() never receive a presenter with its fields not
     * yet injected.
     */
    private final MembersInjector<ActionPresenter> membersInjector;
    /**
     * One provider serves both the first and the fifth ActionPresenter constructor arguments.
     */
    private final Provider<EventBus2> eventBusAndStickyEventBusProvider;
    private final Provider<RequestExecutor> requestExecutorProvider;
    private final Provider<DeviceInfo> deviceInfoProvider;
    private final Provider<AnalyticsReporter> analyticsUtilProvider;
    private final Provider<RequestCache> requestCacheProvider;

    public ActionPresenterFactory(MembersInjector<ActionPresenter> membersInjector, Provider<EventBus2> eventBusAndStickyEventBusProvider, Provider<RequestExecutor> requestExecutorProvider, Provider<DeviceInfo> deviceInfoProvider, Provider<AnalyticsReporter> analyticsUtilProvider, Provider<RequestCache> requestCacheProvider) {
        this.membersInjector = membersInjector;
        this.eventBusAndStickyEventBusProvider = eventBusAndStickyEventBusProvider;
        this.requestExecutorProvider = requestExecutorProvider;
        this.deviceInfoProvider = deviceInfoProvider;
        this.analyticsUtilProvider = analyticsUtilProvider;
        this.requestCacheProvider = requestCacheProvider;
    }

    @Override
    public ActionPresenter get() {
        // Delegates to createPresenter, so each call builds and injects a new instance rather than
        // reusing one.
        return this.createPresenter();
    }

    public ActionPresenter createPresenter() {
        // Argument order must match the ActionPresenter constructor: event bus, executor, device
        // info, analytics, sticky bus, then cache. Swapping the two bus arguments would not be
        // caught by the compiler.
        ActionPresenter instance = new ActionPresenter(this.eventBusAndStickyEventBusProvider.get(), this.requestExecutorProvider.get(), this.deviceInfoProvider.get(), this.analyticsUtilProvider.get(), this.eventBusAndStickyEventBusProvider.get(), this.requestCacheProvider.get());
        this.membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<ActionPresenter> create(MembersInjector<ActionPresenter> membersInjector, Provider<EventBus2> eventBusAndStickyEventBusProvider, Provider<RequestExecutor> requestExecutorProvider, Provider<DeviceInfo> deviceInfoProvider, Provider<AnalyticsReporter> analyticsUtilProvider, Provider<RequestCache> requestCacheProvider) {
        return new ActionPresenterFactory(membersInjector, eventBusAndStickyEventBusProvider, requestExecutorProvider, deviceInfoProvider, analyticsUtilProvider, requestCacheProvider);
    }
}
