/*
 * Builds AssignTimeLimitsPresenter objects for Dagger. It holds a MembersInjector and six
 * providers. Each get call creates a new presenter from the current provider values, in field
 * order, and then injects its members.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.RequestExecutor;
import com.cybemex.mobilefirst.core.net.request.RequestCache;
import com.cybemex.mobilefirst.familybase.presenters.AssignTimeLimitsPresenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssignTimeLimitsPresenterFactory implements Factory {
    private final MembersInjector<AssignTimeLimitsPresenter> membersInjector;
    private final Provider<EventBus2> primarySchedulerProvider;
    private final Provider<RequestExecutor> requestExecutorProvider;
    private final Provider<DeviceInfo> deviceInfoProvider;
    private final Provider<AnalyticsReporter> analyticsReporterProvider;
    private final Provider<EventBus2> secondarySchedulerProvider;
    private final Provider<RequestCache> requestCacheProvider;

    /**
     * The parameters map by position: provider and provider5 both supply EventBus2 and become the
     * primary and secondary scheduler providers; provider2 through provider4 become the request
     * executor, device info and analytics providers; provider6 becomes the request cache provider.
     */
    public AssignTimeLimitsPresenterFactory(MembersInjector<AssignTimeLimitsPresenter> membersInjector, Provider<EventBus2> provider, Provider<RequestExecutor> provider2, Provider<DeviceInfo> provider3, Provider<AnalyticsReporter> provider4, Provider<EventBus2> provider5, Provider<RequestCache> provider6) {
        this.membersInjector = membersInjector;
        this.primarySchedulerProvider = provider;
        this.requestExecutorProvider = provider2;
        this.deviceInfoProvider = provider3;
        this.analyticsReporterProvider = provider4;
        this.secondarySchedulerProvider = provider5;
        this.requestCacheProvider = provider6;
    }

    /**
     * Returns Object because Factory is implemented raw; the value is always the presenter from
     * createPresenter.
     */
    @Override
    public Object get() {
        return createPresenter();

    }

    public AssignTimeLimitsPresenter createPresenter() {
        // The provider calls happen on every invocation, so each presenter gets whatever the
        // bindings yield at that moment.
        AssignTimeLimitsPresenter instance = new AssignTimeLimitsPresenter(this.primarySchedulerProvider.get(), this.requestExecutorProvider.get(), this.deviceInfoProvider.get(), this.analyticsReporterProvider.get(), this.secondarySchedulerProvider.get(), this.requestCacheProvider.get());
        // Runs after the constructor returns, so injected members are unavailable inside the
        // presenter's constructor.
        this.membersInjector.injectMembers(instance);
        return instance;

    }

    /**
     * Same as calling the constructor, but typed as Factory of AssignTimeLimitsPresenter for
     * callers.
     */
    public static Factory<AssignTimeLimitsPresenter> create(MembersInjector<AssignTimeLimitsPresenter> membersInjector, Provider<EventBus2> provider, Provider<RequestExecutor> provider2, Provider<DeviceInfo> provider3, Provider<AnalyticsReporter> provider4, Provider<EventBus2> provider5, Provider<RequestCache> provider6) {
        return new AssignTimeLimitsPresenterFactory(membersInjector, provider, provider2, provider3, provider4, provider5, provider6);

    }
}
