package unnamed;

import com.cybemex.mobilefirst.setup.presenters.AccountLandingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects PrepaySecurityFragment: base members first, then accountLandingPresenter and
 * sharedPreferencesUtil on the instance.
 */
public final class PrepaySecurityFragment_MembersInjector implements MembersInjector<PrepaySecurityFragment> {
    private final MembersInjector<PrepayBaseFragment> supertypeInjector;
    private final Provider<AccountLandingPresenter> accountLandingPresenterProvider;
    private final Provider<AppPreferences> sharedPreferencesUtilProvider;

    public PrepaySecurityFragment_MembersInjector(MembersInjector<PrepayBaseFragment> supertypeInjector, Provider<AccountLandingPresenter> accountLandingPresenterProvider, Provider<AppPreferences> sharedPreferencesUtilProvider) {
        this.supertypeInjector = supertypeInjector;
        this.accountLandingPresenterProvider = accountLandingPresenterProvider;
        this.sharedPreferencesUtilProvider = sharedPreferencesUtilProvider;
    }

    public void injectMembers(PrepaySecurityFragment instance) {
        if(instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            this.supertypeInjector.injectMembers(instance);
            instance.accountLandingPresenter = this.accountLandingPresenterProvider.get();
            instance.sharedPreferencesUtil = this.sharedPreferencesUtilProvider.get();
        }
    }

    public static MembersInjector<PrepaySecurityFragment> create(MembersInjector<PrepayBaseFragment> supertypeInjector, Provider<AccountLandingPresenter> accountLandingPresenterProvider, Provider<AppPreferences> sharedPreferencesUtilProvider) {
        return new PrepaySecurityFragment_MembersInjector(supertypeInjector, accountLandingPresenterProvider, sharedPreferencesUtilProvider);
    }
}
