/*
 * Produces a Tracker2 from a screen recording session, an activity view host and a clock. get()
 * delegates to provide(). On every call, provide() takes one value from each provider in that
 * order and passes them to the static provideTracker. provideTracker builds the tracker through
 * AppModule.provideNodeTracker and passes it through Preconditions2.checkNotNullProvided.
 */
package unnamed;

public final class ReplayProviderFactory implements Factory2 {
    public final Provider2<ScreenRecordingSession> replayConfigProvider;
    public final Provider2<ActivityViewHost> sessionIdProvider;
    public final Provider2<Clock> clockProvider;

    public ReplayProviderFactory(Provider2<ScreenRecordingSession> replayConfigProvider, Provider2<ActivityViewHost> sessionIdProvider, Provider2<Clock> clockProvider) {
        this.replayConfigProvider = replayConfigProvider;
        this.sessionIdProvider = sessionIdProvider;
        this.clockProvider = clockProvider;
    }

    public static Tracker2 provideTracker(ScreenRecordingSession configManager, ActivityViewHost cookieSyncManager, Clock clock) {
        return Preconditions2.checkNotNullProvided(AppModule.provideNodeTracker(configManager, cookieSyncManager, clock));
    }

    public static ReplayProviderFactory create(Provider2<ScreenRecordingSession> replayConfigProvider, Provider2<ActivityViewHost> sessionIdProvider, Provider2<Clock> clockProvider) {
        return new ReplayProviderFactory(replayConfigProvider, sessionIdProvider, clockProvider);
    }

    public Tracker2 provide() {
        return provideTracker(this.replayConfigProvider.get(), this.sessionIdProvider.get(), this.clockProvider.get());
    }

    @Override
    public Object get() {
        return provide();
    }
}
