/*
 * Gives a ShopLandingConverter its preferences dependency after construction. create or the
 * constructor stores the provider, and injectMembers takes a value from it and assigns it to the
 * converter's sharedPreferencesUtil field; a null converter causes a NullPointerException.
 */
package unnamed;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopLandingConverter_MembersInjector implements MembersInjector<ShopLandingConverter> {
    private final Provider<AppPreferences> sharedPreferencesUtilProvider;

    public ShopLandingConverter_MembersInjector(Provider<AppPreferences> sharedPreferencesUtilProvider) {

        this.sharedPreferencesUtilProvider = sharedPreferencesUtilProvider;
    }

    @Override
    public void injectMembers(ShopLandingConverter instance) {
        injectSharedPreferencesUtil(instance);
    }

    public static MembersInjector<ShopLandingConverter> create(Provider<AppPreferences> sharedPreferencesUtilProvider) {
        return new ShopLandingConverter_MembersInjector(sharedPreferencesUtilProvider);
    }


    public void injectSharedPreferencesUtil(ShopLandingConverter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider is queried on every injection, so whether converters share one preferences
        // object depends on how that provider is bound.
        instance.sharedPreferencesUtil = sharedPreferencesUtilProvider.get();
    }
}
