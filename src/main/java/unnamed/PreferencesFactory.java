/*
 * Factory2 that gets the Application from its provider on each get call and builds a
 * PreferencesProvider from it through ComponentFactory2. The result passes through
 * Preconditions2.checkNotNullProvided, and nothing is cached.
 */
package unnamed;

import android.app.Application;

public final class PreferencesFactory implements Factory2 {
  public final Provider2<Application> applicationProvider;

  public PreferencesFactory(Provider2<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  public static PreferencesFactory create(Provider2<Application> applicationProvider) {
    return new PreferencesFactory(applicationProvider);
  }

  /**
   * Static, so callers holding an Application can build the provider without a factory instance.
   */
  public static PreferencesProvider providePreferences(Application application) {
    return Preconditions2.checkNotNullProvided(ComponentFactory2.providePreferencesProvider(application));
  }

  public PreferencesProvider getPreferences() {
    return providePreferences(this.applicationProvider.get());
  }

  @Override
  public Object get() {
    return this.getPreferences();
  }
}
