/*
 * Dagger injector that fills ShopLandingFragment2 in two steps. It first delegates to the
 * BaseFragment injector for the inherited fields, then sets the app preferences field from its
 * provider. Both dependencies arrive through the constructor or through the static create factory.
 */
package unnamed;

import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for ShopLandingFragment2: the BaseFragment members first, then the app preferences.
 */
public final class ShopLandingFragment2MembersInjector implements MembersInjector<ShopLandingFragment2> {
    private final MembersInjector<BaseFragment> supertypeInjector;
    private final Provider<AppPreferences> sharedPreferencesUtilProvider;

    public ShopLandingFragment2MembersInjector(MembersInjector<BaseFragment> supertypeInjector, Provider<AppPreferences> sharedPreferencesUtilProvider) {
        this.supertypeInjector = supertypeInjector;
        this.sharedPreferencesUtilProvider = sharedPreferencesUtilProvider;
    }

    @Override
    public void injectMembers(ShopLandingFragment2 instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Inherited BaseFragment fields are injected before this class's own field;
        // sharedPreferencesUtil is written directly, so it must stay visible to this package.
        supertypeInjector.injectMembers(instance);
        instance.sharedPreferencesUtil = sharedPreferencesUtilProvider.get();
    }

    public static MembersInjector<ShopLandingFragment2> create(MembersInjector<BaseFragment> supertypeInjector, Provider<AppPreferences> sharedPreferencesUtilProvider) {
        return new ShopLandingFragment2MembersInjector(supertypeInjector, sharedPreferencesUtilProvider);
    }
}
