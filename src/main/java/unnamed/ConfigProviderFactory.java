/*
 * Produces a PlatformInfo from AppPreferences. get() delegates to provide(), which reads
 * preferences from the held provider on every call and hands them to the static provideConfig.
 * provideConfig builds the value through ComponentFactory2 and passes it through
 * Preconditions2.checkNotNullProvided.
 */
package unnamed;

public final class ConfigProviderFactory implements Factory2 {
    public final Provider2<AppPreferences> configProvider;

    public ConfigProviderFactory(Provider2<AppPreferences> configProvider) {
        this.configProvider = configProvider;
    }

    public static PlatformInfo provideConfig(AppPreferences preferences) {
        return Preconditions2.checkNotNullProvided(ComponentFactory2.createPlatformInfo(preferences));
    }

    public static ConfigProviderFactory create(Provider2<AppPreferences> configProvider) {
        return new ConfigProviderFactory(configProvider);
    }

    public PlatformInfo provide() {
        return provideConfig(this.configProvider.get());
    }

    @Override
    public Object get() {
        return provide();
    }
}
