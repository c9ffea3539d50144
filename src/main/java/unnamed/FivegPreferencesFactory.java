/*
 * Dagger factory that builds a FivegPreferences around the SharedPreferences its provider returns.
 * get constructs a new FivegPreferences on every call, and create is the static way to build the
 * factory.
 */
package unnamed;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FivegPreferencesFactory implements Factory<FivegPreferences> {
    private final Provider<SharedPreferences> preferencesProvider;

    public FivegPreferencesFactory(Provider<SharedPreferences> preferencesProvider) {
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public FivegPreferences get() {
        return new FivegPreferences(preferencesProvider.get());
    }


    public static Factory<FivegPreferences> create(Provider<SharedPreferences> preprovider) {
        return new FivegPreferencesFactory(preprovider);
    }
}
