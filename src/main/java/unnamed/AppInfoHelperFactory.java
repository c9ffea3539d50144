/*
 * Supplies SSOTokenHelper to Dagger through the module's provideAppInfoHelper. A null result is
 * turned into a NullPointerException.
 */
package unnamed;

import dagger.internal.Factory;

public final class AppInfoHelperFactory implements Factory<SSOTokenHelper> {
  private final AppModule2 module;

  public AppInfoHelperFactory(AppModule2 module) {
    this.module = module;
  }

  @Override
  public SSOTokenHelper get() {
    return getAppInfoHelper();
  }

  public SSOTokenHelper getAppInfoHelper() {
    SSOTokenHelper helper = module.provideAppInfoHelper();
    if (helper == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return helper;
  }

  public static Factory<SSOTokenHelper> create(AppModule2 module) {
    return new AppInfoHelperFactory(module);
  }
}
