/*
 * Singleton supplier whose get calls createCacheSource on each call, passing
 * HelperFactory.create() to aum.bg and returning the result. The instance lives in a nested holder
 * class and is created when that holder is first used.
 */
package unnamed;

public final class CacheSourceProvider implements atm {
  public static final class CacheSourceProviderHolder {
    public static final CacheSourceProvider instance = new CacheSourceProvider();

    public static CacheSourceProvider getInstance() {
      return instance;
    }
  }

  public static CacheSourceProvider getInstance() {
      return CacheSourceProviderHolder.getInstance();
  }

  @Override
  public Object get() {
    return provideCacheSource();
  }

  public static CacheSource createCacheSource() {
    return aum.bg(HelperFactory.create());
  }

  public CacheSource provideCacheSource() {
      return createCacheSource();
  }
}
