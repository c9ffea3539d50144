/*
 * Dagger members injector that fills the presenter field of AccountLockedFragment from a provider,
 * after the BaseFragment injector has run on the same instance.
 */
package unnamed;

import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.setup.presenters.AccountLockOutPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountLockedFragment_MembersInjector implements MembersInjector {
    private final MembersInjector<BaseFragment> supertypeInjector;
    private final Provider<AccountLockOutPresenter> presenterProvider;

    @Override
    public void injectMembers(Object instance) {
        injectMembers((AccountLockedFragment) instance);
    }

    public AccountLockedFragment_MembersInjector(MembersInjector<BaseFragment> membersInjector, Provider<AccountLockOutPresenter> provider) {
        this.supertypeInjector = membersInjector;
        this.presenterProvider = provider;
    }

    public void injectMembers(AccountLockedFragment account) {
        if (account == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The supertype is injected first, so BaseFragment fields are set before the presenter,
        // which is whatever the provider returns on this call.
        this.supertypeInjector.injectMembers(account);
        account.presenter = this.presenterProvider.get();
    }

    public static MembersInjector<AccountLockedFragment> create(MembersInjector<BaseFragment> membersInjector, Provider<AccountLockOutPresenter> provider) {
        return new AccountLockedFragment_MembersInjector(membersInjector, provider);
    }
}
