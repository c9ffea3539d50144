/*
 * Builds ReportIssuePresenter objects for Dagger. The constructor, or the static create method,
 * stores one MembersInjector and seven providers. Each get call runs createPresenter, which takes
 * one value from every provider, passes them to the presenter constructor in field order, and then
 * runs member injection on the new object. The factory keeps only these final references, so one
 * factory can serve any number of requests.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.RequestExecutor;
import com.cybemex.mobilefirst.core.net.request.RequestCache;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportIssuePresenterFactory implements Factory {
    private final MembersInjector<ReportIssuePresenter> membersInjector;
    /**
     * This field and secondarySchedulerProvider both supply EventBus2, so the compiler cannot
     * catch the two being swapped; only their position decides which constructor argument each one
     * fills.
     */
    private final Provider<EventBus2> primarySchedulerProvider;
    private final Provider<RequestExecutor> requestExecutorProvider;
    private final Provider<DeviceInfo> deviceInfoProvider;
    private final Provider<AnalyticsReporter> analyticsReporterProvider;
    private final Provider<EventBus2> secondarySchedulerProvider;
    private final Provider<RequestCache> requestCacheProvider;
    /**
     * The seventh provider supplies an ApiRequestMarker. It is read last in createPresenter and
     * becomes the presenter's final constructor argument.
     */
    private final Provider<ApiRequestMarker> usageLimitsStoreProvider;

    public ReportIssuePresenterFactory(
            MembersInjector<ReportIssuePresenter> membersInjector,
            Provider<EventBus2> primarySchedulerProvider,
            Provider<RequestExecutor> requestExecutorProvider,
            Provider<DeviceInfo> deviceInfoProvider,
            Provider<AnalyticsReporter> analyticsReporterProvider,
            Provider<EventBus2> secondarySchedulerProvider,
            Provider<RequestCache> requestCacheProvider,
            Provider<ApiRequestMarker> usageLimitsStoreProvider) {
        this.membersInjector = membersInjector;
        this.primarySchedulerProvider = primarySchedulerProvider;
        this.requestExecutorProvider = requestExecutorProvider;
        this.deviceInfoProvider = deviceInfoProvider;
        this.analyticsReporterProvider = analyticsReporterProvider;
        this.secondarySchedulerProvider = secondarySchedulerProvider;
        this.requestCacheProvider = requestCacheProvider;
        this.usageLimitsStoreProvider = usageLimitsStoreProvider;
    }

    /**
     * Returns Object because the class implements the raw Factory type; the value is always the
     * ReportIssuePresenter built by createPresenter.
     */
    @Override
    public Object get() {
        return createPresenter();
    }

    /**
     * Every call asks all seven providers again and builds a new presenter, so whether presenters
     * share dependencies depends only on how each provider is bound.
     */
    public ReportIssuePresenter createPresenter() {
        ReportIssuePresenter instance =
                new ReportIssuePresenter(
                        primarySchedulerProvider.get(),
                        requestExecutorProvider.get(),
                        deviceInfoProvider.get(),
                        analyticsReporterProvider.get(),
                        secondarySchedulerProvider.get(),
                        requestCacheProvider.get(),
                        usageLimitsStoreProvider.get());
        // Member injection runs after construction, so injected fields and methods are not yet set
        // while the ReportIssuePresenter constructor runs.
        membersInjector.injectMembers(instance);
        return instance;
    }

    /**
     * Static entry point that does the same as the constructor but returns the result typed as
     * Factory of ReportIssuePresenter; its parameter order must match the constructor's.
     */
    public static Factory<ReportIssuePresenter> create(
            MembersInjector<ReportIssuePresenter> membersInjector,
            Provider<EventBus2> primarySchedulerProvider,
            Provider<RequestExecutor> requestExecutorProvider,
            Provider<DeviceInfo> deviceInfoProvider,
            Provider<AnalyticsReporter> analyticsReporterProvider,
            Provider<EventBus2> secondarySchedulerProvider,
            Provider<RequestCache> requestCacheProvider,
            Provider<ApiRequestMarker> usageLimitsStoreProvider) {
        return new ReportIssuePresenterFactory(
                membersInjector,
                primarySchedulerProvider,
                requestExecutorProvider,
                deviceInfoProvider,
                analyticsReporterProvider,
                secondarySchedulerProvider,
                requestCacheProvider,
                usageLimitsStoreProvider);
    }
}
