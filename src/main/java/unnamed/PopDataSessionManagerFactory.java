/*
 * Supplies PopDataSessionManager to Dagger through the module. A null result is turned into a
 * NullPointerException.
 */
package unnamed;

import com.cybemex.mobilefirst.ubiquitous.services.PopDataSessionManager;

import dagger.internal.Factory;

public final class PopDataSessionManagerFactory implements Factory<PopDataSessionManager> {
  private final AppModule2 module;

  public PopDataSessionManagerFactory(AppModule2 module) {
    this.module = module;
  }

  @Override
  public PopDataSessionManager get() {
    return getPopDataSessionManager();
  }

  public PopDataSessionManager getPopDataSessionManager() {
    // The module builds a new manager on each call, so separate gets never share state.
    PopDataSessionManager manager = module.providePopDataSessionManager();
    if (manager == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return manager;
  }

  public static Factory<PopDataSessionManager> create(AppModule2 module) {
    return new PopDataSessionManagerFactory(module);
  }
}
