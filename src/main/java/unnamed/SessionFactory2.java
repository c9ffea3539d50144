package unnamed;

import android.app.Application;
import android.view.WindowManager;

/**
 * Builds a SnapshotWidget through the Factory2 contract from three providers. get calls
 * getSnapshotWidget, which reads the Application, WindowManager and ClientConfig from their
 * providers at that moment and passes them to provideSession. provideSession builds the widget
 * through ComponentFactory2 and checks it with Preconditions2. create only wraps the constructor.
 */
public final class SessionFactory2 implements Factory2 {
  public final Provider2<Application> applicationProvider;

  public final Provider2<WindowManager> windowManagerProvider;

  public final Provider2<ClientConfig> settingsProvider;

  public SessionFactory2(Provider2<Application> applicationProvider,
      Provider2<WindowManager> windowManagerProvider,
      Provider2<ClientConfig> settingsProvider) {
    this.applicationProvider = applicationProvider;
    this.windowManagerProvider = windowManagerProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public Object get() {
    return getSnapshotWidget();
  }

  public SnapshotWidget getSnapshotWidget() {
    // The providers are read in the order application, window manager, settings, and
    // ComponentFactory2 is called again on every request, so current provider values are used each
    // time.
    return provideSession(applicationProvider.get(), windowManagerProvider.get(), settingsProvider.get());
  }

  /**
   * Unlike the Holder-based factories, each call makes a new factory that carries its own
   * providers.
   */
  public static SessionFactory2 create(Provider2<Application> applicationProvider,
      Provider2<WindowManager> windowManagerProvider,
      Provider2<ClientConfig> settingsProvider) {
    return new SessionFactory2(applicationProvider, windowManagerProvider, settingsProvider);
  }

  public static SnapshotWidget provideSession(Application application,
      WindowManager windowManager, ClientConfig settings) {
    // Builds the widget through ComponentFactory2.provideWindowBounds from application, window manager and
    // settings, then passes it through Preconditions2 before returning.
    return Preconditions2.checkNotNullProvided(ComponentFactory2.provideWindowBounds(application, windowManager, settings));
  }
}
