/*
 * Supplies the Application held by the module to Dagger. A null result is turned into a
 * NullPointerException rather than passed on.
 */
package unnamed;

import android.app.Application;

import dagger.internal.Factory;

public final class ApplicationFactory2 implements Factory<Application> {
  private final AppModule2 module;

  public ApplicationFactory2(AppModule2 module) {
    this.module = module;
  }

  @Override
  public Application get() {
    return getApplication();
  }

  public Application getApplication() {
    Application application = module.provideApplication();
    if (application == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return application;
  }

  public static Factory<Application> create(AppModule2 module) {
    return new ApplicationFactory2(module);
  }
}
