/*
 * Dagger factory that builds an ActionPresenter2 by taking each constructor argument from its own
 * provider and then running the members injector on the new object. The constructor and create
 * take the providers in the order of the presenter constructor's parameters. Two separate
 * EventBus2 providers feed the eventBus and activityEventBus parameters, so their positions must
 * not be swapped.
 */
package unnamed;

import android.app.Application;

import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.RequestExecutor;
import com.cybemex.mobilefirst.core.net.request.RequestCache;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActionPresenter_Factory implements Factory {
    private final Provider<Application> applicationProvider;
    private final MembersInjector<ActionPresenter2> membersInjector;
    private final Provider<DeviceInfo> deviceInfoProvider;
    private final Provider<AnalyticsReporter> analyticsReporterProvider;
    private final Provider<EventBus2> eventBusProvider;
    private final Provider<EventBus2> activityEventBusProvider;
    private final Provider<PreferenceStore4> actionRouterProvider;
    private final Provider<RequestExecutor> requestExecutorProvider;
    private final Provider<RequestCache> requestCacheProvider;

    @Override
    public Object get() {
        return createPresenter();
    }

    /**
     * provider3 is the event bus and provider7 the activity event bus. Both have the same type, so
     * swapping them would compile but exchange the two buses in the presenter.
     */
    public ActionPresenter_Factory(MembersInjector<ActionPresenter2> membersInjector, Provider<Application> provider, Provider<RequestExecutor> provider2,
                                   Provider<EventBus2> provider3, Provider<PreferenceStore4> provider4, Provider<DeviceInfo> provider5,
                                   Provider<AnalyticsReporter> provider6, Provider<EventBus2> provider7, Provider<RequestCache> provider8) {
        this.membersInjector = membersInjector;
        this.applicationProvider = provider;
        this.requestExecutorProvider = provider2;
        this.eventBusProvider = provider3;
        this.actionRouterProvider = provider4;
        this.deviceInfoProvider = provider5;
        this.analyticsReporterProvider = provider6;
        this.activityEventBusProvider = provider7;
        this.requestCacheProvider = provider8;
    }

    public ActionPresenter2 createPresenter() {
        // The arguments are fetched in the parameter order of the presenter constructor, with one
        // get per provider on each call.
        ActionPresenter2 NotificationPreferencePresenter = new ActionPresenter2(
                this.applicationProvider.get(),
                this.requestExecutorProvider.get(),
                this.eventBusProvider.get(),
                this.actionRouterProvider.get(),
                this.deviceInfoProvider.get(),
                this.analyticsReporterProvider.get(),
                this.activityEventBusProvider.get(),
                this.requestCacheProvider.get());
        // Members are injected after construction, so the injected fields are not yet set while
        // the ActionPresenter2 constructor runs.
        this.membersInjector.injectMembers(NotificationPreferencePresenter);
        return NotificationPreferencePresenter;
    }

    /**
     * Static entry point that wraps the constructor, taking its arguments in the same order.
     */
    public static Factory<ActionPresenter2> create(MembersInjector<ActionPresenter2> membersInjector, Provider<Application> provider,
                                                   Provider<RequestExecutor> provider2, Provider<EventBus2> provider3,
                                                   Provider<PreferenceStore4> provider4, Provider<DeviceInfo> provider5,
                                                   Provider<AnalyticsReporter> provider6, Provider<EventBus2> provider7,
                                                   Provider<RequestCache> provider8) {
        return new ActionPresenter_Factory(membersInjector, provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8);
    }
}
