/*
 * Factory2 that, on each get call, resolves CsPreferences from its provider and builds a
 * ConfigProvider from it through ComponentFactory2. The result passes through
 * Preconditions2.checkNotNullProvided, and nothing is cached between calls.
 */
package unnamed;

public final class EventConfigFactory implements Factory2 {
  public final Provider2<CsPreferences> provider;

  public EventConfigFactory(Provider2<CsPreferences> provider) {
    this.provider = provider;
  }

  public static ConfigProvider createConfig(CsPreferences preferences) {
    return Preconditions2.checkNotNullProvided(ComponentFactory2.provideConfigProvider(preferences));
  }

  public static EventConfigFactory create(Provider2<CsPreferences> provider) {
    return new EventConfigFactory(provider);
  }

  public ConfigProvider getConfig() {
    return createConfig(this.provider.get());
  }

  @Override
  public Object get() {
    return this.getConfig();
  }
}
