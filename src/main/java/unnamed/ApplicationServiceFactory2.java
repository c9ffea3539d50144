/*
 * Builds a TouchTracker by passing an Application, a Clock and a VisibleViewCollector to
 * ComponentFactory3.newTracker, and runs the result through Preconditions2.checkNotNullProvided.
 * The static provide works on values at hand. An instance keeps one provider for each argument and
 * reads all three on each request.
 */
package unnamed;

import android.app.Application;

public final class ApplicationServiceFactory2 implements Factory2 {
    public final Provider2<Application> applicationProvider;
    public final Provider2<Clock> configProvider;
    public final Provider2<VisibleViewCollector> storeProvider;

    public ApplicationServiceFactory2(Provider2<Application> applicationProvider, Provider2<Clock> configProvider, Provider2<VisibleViewCollector> storeProvider) {
        this.applicationProvider = applicationProvider;
        this.configProvider = configProvider;
        this.storeProvider = storeProvider;
    }

    /**
     * Lets callers that already hold the three values skip the providers.
     */
    public static TouchTracker provide(Application application, Clock config, VisibleViewCollector visibleViewCollector) {
        return Preconditions2.checkNotNullProvided(ComponentFactory3.newTracker(application, config, visibleViewCollector));
    }

    public static ApplicationServiceFactory2 fromProviders(Provider2<Application> applicationProvider, Provider2<Clock> configProvider, Provider2<VisibleViewCollector> storeProvider) {
        return new ApplicationServiceFactory2(applicationProvider, configProvider, storeProvider);
    }

    public TouchTracker getTracker() {
        // Providers are read in argument order on every call, so each call yields a newly provided
        // tracker.
        return provide(this.applicationProvider.get(), this.configProvider.get(), this.storeProvider.get());
    }

    @Override
    public Object get() {
        // Returns the same TouchTracker as getTracker, typed as Object for Factory2.
        return getTracker();
    }
}
