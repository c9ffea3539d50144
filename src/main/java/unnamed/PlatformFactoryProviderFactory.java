/*
 * A Dagger factory held as a single enum constant; get returns a new PlatformFactoryProvider on
 * every call, and create hands out that one constant.
 */
package unnamed;

import dagger.internal.Factory;

/**
 * Factory of PlatformFactoryProviders
 *
 */
public enum PlatformFactoryProviderFactory implements Factory<PlatformFactoryProvider> {
  INSTANCE;

  @Override
  public PlatformFactoryProvider get() {
    return newProvider();
  }

  public PlatformFactoryProvider newProvider() {
    return new PlatformFactoryProvider();
  }

  public static Factory<PlatformFactoryProvider> create() {
    return INSTANCE;
  }
}
