/*
 * Factory2 that builds a ScreenshotRecorder from seven providers. getTracker resolves each
 * provider on every call, in constructor order, and passes the values through newTracker to
 * RequestFactories.createSessionRecorder. It returns the result after
 * Preconditions2.checkNotNullProvided, and nothing is cached between calls.
 */
package unnamed;

public final class TrackerFactory2 implements Factory2 {
  public final Provider2<Bridge> recorderProvider;
  public final Provider2<GdprController> sourceProvider;
  /**
   * Supplies a PreferencesProvider, passed to newTracker in its clock position.
   */
  public final Provider2<PreferencesProvider> clockProvider;
  /**
   * Supplies a ConsentManager, passed in the dispatcher position; ScreenshotRecorder registers the
   * Bridge with it.
   */
  public final Provider2<ConsentManager> dispatcherProvider;
  public final Provider2<SessionTracker2> sessionProvider;
  public final Provider2<ConfigStorage> configProvider;
  /**
   * Supplies the String passed last, as the cache argument.
   */
  public final Provider2<String> nameProvider;

  public TrackerFactory2(Provider2<Bridge> recorderProvider, Provider2<GdprController> sourceProvider,
      Provider2<PreferencesProvider> clockProvider, Provider2<ConsentManager> dispatcherProvider,
      Provider2<SessionTracker2> sessionProvider, Provider2<ConfigStorage> configProvider, Provider2<String> nameProvider) {
    this.recorderProvider = recorderProvider;
    this.sourceProvider = sourceProvider;
    this.clockProvider = clockProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.sessionProvider = sessionProvider;
    this.configProvider = configProvider;
    this.nameProvider = nameProvider;
  }

  public static TrackerFactory2 create(Provider2<Bridge> recorderProvider, Provider2<GdprController> sourceProvider,
      Provider2<PreferencesProvider> clockProvider, Provider2<ConsentManager> dispatcherProvider,
      Provider2<SessionTracker2> sessionProvider, Provider2<ConfigStorage> configProvider,
      Provider2<String> nameProvider) {
    return new TrackerFactory2(recorderProvider, sourceProvider, clockProvider, dispatcherProvider, sessionProvider,
        configProvider, nameProvider);
  }

  /**
   * Parameter names do not match their types here: clock is a PreferencesProvider and dispatcher
   * is a ConsentManager. The order must stay aligned with createSessionRecorder's parameters.
   */
  public static ScreenshotRecorder newTracker(Bridge recorder, GdprController source, PreferencesProvider clock,
      ConsentManager dispatcher, SessionTracker2 sessionTracker2, ConfigStorage storage, String cache) {
    return Preconditions2.checkNotNullProvided(RequestFactories.createSessionRecorder(recorder, source, clock, dispatcher, sessionTracker2, storage, cache));
  }

  public ScreenshotRecorder getTracker() {
    return newTracker(this.recorderProvider.get(), this.sourceProvider.get(),
        this.clockProvider.get(),
        this.dispatcherProvider.get(), this.sessionProvider.get(),
        this.configProvider.get(), this.nameProvider.get());
  }

  @Override
  public Object get() {
    return this.getTracker();
  }
}
