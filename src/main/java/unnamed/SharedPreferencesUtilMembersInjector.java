/*
 * Dagger members injector that fills a converter's sharedPreferencesUtil field from a Provider of
 * AppPreferences. injectMembers delegates to injectSharedPreferencesUtil, which asks the provider
 * for a value on each injection. create is a static factory that wraps the given provider in a new
 * injector.
 */
package unnamed;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SharedPreferencesUtilMembersInjector implements MembersInjector<VerizonUpSpanishInterceptConverter> {
    private final Provider<AppPreferences> sharedPreferencesUtilProvider;

    @Override // dagger.MembersInjector
    public void injectMembers(VerizonUpSpanishInterceptConverter verizonUpSpanishInterceptConverter) {
        injectSharedPreferencesUtil(verizonUpSpanishInterceptConverter);
    }

    public SharedPreferencesUtilMembersInjector(Provider<AppPreferences> provider) {
        this.sharedPreferencesUtilProvider = provider;
    }

    public void injectSharedPreferencesUtil(VerizonUpSpanishInterceptConverter verizonUpSpanishInterceptConverter) {
        // A null target fails at once with a NullPointerException that carries its own message,
        // before the provider is called.
        if (verizonUpSpanishInterceptConverter == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Assigns the package-private field directly, which works only because the injector and
        // the target share a package.
        verizonUpSpanishInterceptConverter.sharedPreferencesUtil = this.sharedPreferencesUtilProvider.get();
    }

    public static MembersInjector<VerizonUpSpanishInterceptConverter> create(Provider<AppPreferences> provider) {
        return new SharedPreferencesUtilMembersInjector(provider);
    }
}
