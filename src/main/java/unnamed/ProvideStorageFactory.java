/*
 * Builds AppStorage from the Application returned by its provider, using
 * ComponentFactory2.createStorage and then Preconditions2.checkNotNullProvided. Nothing is cached
 * here, so each get call repeats both steps.
 */
package unnamed;

import android.app.Application;

public final class ProvideStorageFactory implements Factory2 {
  public final Provider2<Application> application;

  public ProvideStorageFactory(Provider2<Application> application) {
    this.application = application;
  }

  public AppStorage provideStorageInstance() {
    return provideStorage(application.get());
  }
  @Override
  public Object get() {
    return provideStorageInstance();
  }

  /**
   * Returns a new factory on each call, unlike the shared-instance pattern in ViewFinderFactory.
   */
  public static ProvideStorageFactory create(Provider2<Application> application) {
    return new ProvideStorageFactory(application);
  }

  public static AppStorage provideStorage(Application application) {
    AppStorage storage = ComponentFactory2.createStorage(application);
    return Preconditions2.checkNotNullProvided(storage);
  }
}
