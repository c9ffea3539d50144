/*
 * Dagger-style Factory2 that produces a Presenter. Each get() call reads the Application and the
 * ViewVisibility from their providers and passes both to RequestFactories.createSessionHolder.
 */
package unnamed;

import android.app.Application;

public final class ApplicationBindingFactory implements Factory2 {

    public final Provider2<Application> applicationProvider;
    public final Provider2<ViewVisibility> configProvider;

    public ApplicationBindingFactory(Provider2<Application> applicationProviderProvider, Provider2<ViewVisibility> configProvider) {
        this.applicationProvider = applicationProviderProvider;
        this.configProvider = configProvider;
    }

    @Override
    public Object get() {
        return provide();
    }

    public static Presenter createService(Application applicationProvider, ViewVisibility config) {
        // The holder from RequestFactories goes through Preconditions2.checkNotNullProvided before
        // it is returned. The static form lets callers supply the two values directly, without
        // providers.
        return Preconditions2.checkNotNullProvided(RequestFactories.createSessionHolder(applicationProvider, config));
    }

    public static ApplicationBindingFactory create(Provider2<Application> applicationProvider, Provider2<ViewVisibility> configProvider) {
        return new ApplicationBindingFactory(applicationProvider, configProvider);
    }

    public Presenter provide() {
        return createService(applicationProvider.get(), configProvider.get());
    }
}
