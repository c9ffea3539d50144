/*
 * Builds a ScreenRecordingSession on each get call by pulling five dependencies from their
 * providers and passing them to AppModule.provideScreenRecordingSession. provideWithDependencies
 * can also be called directly with ready values, and create only wraps the constructor. A null
 * result from the module method becomes a NullPointerException instead of being returned.
 */
package unnamed;

import com.google.android.agera.MutableRepository;

public final class PresenterFactory
    implements Factory2 {

  public final Provider2<SessionSource> sessionProvider;

  public final Provider2<AppConfig> configProvider;

  /**
   * Supplies the ScreenCaptureController given third to the module method.
   */
  public final Provider2<ScreenCaptureController> storageProvider;

  /**
   * Supplies the ScreenRecordProcessor given fourth to the module method.
   */
  public final Provider2<ScreenRecordProcessor> networkProvider;

  /**
   * Supplies the mutable status repository given last to the module method.
   */
  public final Provider2<MutableRepository<ScreenRecordingSession.Status>> repositoryProvider;

  public PresenterFactory(
      Provider2<SessionSource> sessionProvider,
      Provider2<AppConfig> configProvider,
      Provider2<ScreenCaptureController> storageProvider,
      Provider2<ScreenRecordProcessor> networkProvider,
      Provider2<MutableRepository<ScreenRecordingSession.Status>> repositoryProvider) {
    this.sessionProvider = sessionProvider;
    this.configProvider = configProvider;
    this.storageProvider = storageProvider;
    this.networkProvider = networkProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static PresenterFactory create(
      Provider2<SessionSource> sessionProvider,
      Provider2<AppConfig> configProvider,
      Provider2<ScreenCaptureController> storageProvider,
      Provider2<ScreenRecordProcessor> networkProvider,
      Provider2<MutableRepository<ScreenRecordingSession.Status>> repositoryProvider) {
    return new PresenterFactory(
        sessionProvider,
        configProvider,
        storageProvider,
        networkProvider,
        repositoryProvider);
  }

  public static ScreenRecordingSession provideWithDependencies(
      SessionSource session,
      AppConfig config,
      ScreenCaptureController storage,
      ScreenRecordProcessor network,
      MutableRepository<ScreenRecordingSession.Status> repository) {
    // Fails at provision time rather than handing a null session to the caller.
    return Preconditions2.checkNotNullProvided(
        AppModule.provideScreenRecordingSession(
            session,
            config,
            storage,
            network,
            repository));
  }

  public ScreenRecordingSession provideInstance() {
    // Each provider's get runs once per call, in argument order from left to right; nothing is
    // cached, so repeated calls rebuild from whatever the providers return.
    return provideWithDependencies(
        sessionProvider.get(),
        configProvider.get(),
        storageProvider.get(),
        networkProvider.get(),
        repositoryProvider.get());
  }

  @Override
  public Object get() {
    return provideInstance();
  }

}
