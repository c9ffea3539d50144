/*
 * Dagger members injector that fills AccountLandingFragment's injected fields. It first runs the
 * BaseFragment injector on the instance. It then assigns the presenter, cache repository, sticky
 * event bus and preferences, each fetched from its own Provider on every injection. create is the
 * factory that builds it from the supertype injector and the four providers.
 */
package unnamed;

import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.models.CacheRepository;
import com.cybemex.mobilefirst.setup.presenters.AccountLandingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountLandingFragmentMembersInjector implements MembersInjector {
    private final MembersInjector<BaseFragment> supertypeInjector;
    private final Provider<AccountLandingPresenter> accountPresenterProvider;
    private final Provider<CacheRepository> cacheRepositoryProvider;
    private final Provider<EventBus2> stickyEventBusProvider;
    private final Provider<AppPreferences> sharedPreferencesUtilProvider;

    /**
     * The cast means any non-null object that is not an AccountLandingFragment fails with
     * ClassCastException before injectFields runs.
     */
    @Override
    public void injectMembers(Object obj) {
        injectFields((AccountLandingFragment) obj);
    }

    public AccountLandingFragmentMembersInjector(MembersInjector<BaseFragment> membersInjector, Provider<AccountLandingPresenter> provider, Provider<CacheRepository> provider2, Provider<EventBus2> provider3, Provider<AppPreferences> provider4) {
        this.supertypeInjector = membersInjector;
        this.accountPresenterProvider = provider;
        this.cacheRepositoryProvider = provider2;
        this.stickyEventBusProvider = provider3;
        this.sharedPreferencesUtilProvider = provider4;
    }

    public void injectFields(AccountLandingFragment accountLandingFragment) {
        // Null is rejected up front with a descriptive message instead of failing on the first
        // field write.
        if (accountLandingFragment == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The supertype injector runs first, so BaseFragment's fields are set before this class's
        // own.
        this.supertypeInjector.injectMembers(accountLandingFragment);
        // get() is called on each injection; whether a fresh or a shared instance comes back
        // depends on the provider.
        accountLandingFragment.accountPresenter = this.accountPresenterProvider.get();
        accountLandingFragment.cacheRepository = this.cacheRepositoryProvider.get();
        accountLandingFragment.stickyEventBus = this.stickyEventBusProvider.get();
        accountLandingFragment.sharedPreferencesUtil = this.sharedPreferencesUtilProvider.get();
    }

    public static MembersInjector<AccountLandingFragment> create(MembersInjector<BaseFragment> supertypeInjector,
                                                                 Provider<AccountLandingPresenter> accountLandingPresenterProvider,
                                                                 Provider<CacheRepository> cacheRepositoryProvider,
                                                                 Provider<EventBus2> stickyEventBusProvider,
                                                                 Provider<AppPreferences> sharedPreferencesUtilProvider) {
        return new AccountLandingFragmentMembersInjector(supertypeInjector, accountLandingPresenterProvider, cacheRepositoryProvider, stickyEventBusProvider, sharedPreferencesUtilProvider);
    }
}
