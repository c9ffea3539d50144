/*
 * Builds BlockedContactsPresenter objects for Dagger, which is the type that every method here
 * constructs and returns. The constructor, or the static create method, stores one MembersInjector
 * and six providers. Each get call runs createPresenter, which takes one value from every
 * provider, passes them in field order, and then runs member injection on the new object. The
 * factory keeps only these final references.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.RequestExecutor;
import com.cybemex.mobilefirst.core.net.request.RequestCache;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class TimeUsagePresenterFactory implements Factory {
    private final MembersInjector<BlockedContactsPresenter> membersInjector;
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

    public TimeUsagePresenterFactory(
            MembersInjector<BlockedContactsPresenter> membersInjector,
            Provider<EventBus2> primarySchedulerProvider,
            Provider<RequestExecutor> requestExecutorProvider,
            Provider<DeviceInfo> deviceInfoProvider,
            Provider<AnalyticsReporter> analyticsReporterProvider,
            Provider<EventBus2> secondarySchedulerProvider,
            Provider<RequestCache> requestCacheProvider) {
        this.membersInjector = membersInjector;
        this.primarySchedulerProvider = primarySchedulerProvider;
        this.requestExecutorProvider = requestExecutorProvider;
        this.deviceInfoProvider = deviceInfoProvider;
        this.analyticsReporterProvider = analyticsReporterProvider;
        this.secondarySchedulerProvider = secondarySchedulerProvider;
        this.requestCacheProvider = requestCacheProvider;
    }

    /**
     * Returns Object because the class implements the raw Factory type; the value is always the
     * BlockedContactsPresenter built by createPresenter.
     */
    @Override
    public Object get() {
        return createPresenter();
    }

    /**
     * Every call asks each provider again and builds a new presenter, so whether presenters share
     * dependencies depends only on how each provider is bound.
     */
    public BlockedContactsPresenter createPresenter() {
        BlockedContactsPresenter instance =
                new BlockedContactsPresenter(
                        primarySchedulerProvider.get(),
                        requestExecutorProvider.get(),
                        deviceInfoProvider.get(),
                        analyticsReporterProvider.get(),
                        secondarySchedulerProvider.get(),
                        requestCacheProvider.get());
        // Member injection runs after construction, so injected fields and methods are not yet set
        // while the BlockedContactsPresenter constructor runs.
        membersInjector.injectMembers(instance);
        return instance;
    }

    /**
     * Static entry point that does the same as the constructor but returns the result typed as
     * Factory of BlockedContactsPresenter.
     */
    public static Factory<BlockedContactsPresenter> create(
            MembersInjector<BlockedContactsPresenter> membersInjector,
            Provider<EventBus2> primarySchedulerProvider,
            Provider<RequestExecutor> requestExecutorProvider,
            Provider<DeviceInfo> deviceInfoProvider,
            Provider<AnalyticsReporter> analyticsReporterProvider,
            Provider<EventBus2> secondarySchedulerProvider,
            Provider<RequestCache> requestCacheProvider) {
        return new TimeUsagePresenterFactory(
                membersInjector,
                primarySchedulerProvider,
                requestExecutorProvider,
                deviceInfoProvider,
                analyticsReporterProvider,
                secondarySchedulerProvider,
                requestCacheProvider);
    }
}
