/*
 * Supplies the ConfigurationManager singleton through the Factory2 contract: get delegates to
 * getConfigurationManager, which calls provideDefault on every request, and create hands out one
 * shared factory kept in the nested Holder.
 */
package unnamed;

public final class ConfigurationManagerFactory implements Factory2 {
  @Override
  public Object get() {
    return getConfigurationManager();
  }

  public ConfigurationManager getConfigurationManager() {
    return provideDefault();
  }

  public static ConfigurationManagerFactory create() {
    return Holder.create();
  }

  public static ConfigurationManager provideDefault() {
    // Returns the ConfigurationManager singleton, after the Preconditions2 check.
    return Preconditions2.checkNotNullProvided(ConfigurationManager.getInstance());
  }

  public static final class Holder {
    /**
     * Built when Holder is first initialized, so every create call returns this same factory
     * object.
     */
    public static final ConfigurationManagerFactory INSTANCE = new ConfigurationManagerFactory();

    public static ConfigurationManagerFactory create() {
      return INSTANCE;
    }
  }
}
