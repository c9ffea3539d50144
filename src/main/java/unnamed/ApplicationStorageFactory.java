/*
 * Factory2 that yields a CacheDirectoryManager. Each get call pulls the Application from its
 * provider, passes it to ComponentFactory2, and returns the result after
 * Preconditions2.checkNotNullProvided.
 */
package unnamed;

import android.app.Application;

public final class ApplicationStorageFactory implements Factory2 {
  public final Provider2<Application> applicationProvider;

  public ApplicationStorageFactory(Provider2<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  public static ApplicationStorageFactory create(Provider2<Application> applicationProvider) {
    return new ApplicationStorageFactory(applicationProvider);
  }

  /**
   * Static, so callers that already hold an Application can use it without a factory instance.
   * Nothing is cached here, so every call repeats the work.
   */
  public static CacheDirectoryManager provideStorage(Application application) {
    return Preconditions2.checkNotNullProvided(ComponentFactory2.provideCacheDirectoryManager(application));
  }

  public CacheDirectoryManager getStorage() {
    return provideStorage(this.applicationProvider.get());
  }

  @Override
  public Object get() {
    return this.getStorage();
  }
}
