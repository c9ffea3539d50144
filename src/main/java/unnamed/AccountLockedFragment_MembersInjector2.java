/*
 * Dagger members injector for AccountLockedFragment2. injectMembers first runs the BaseFragment
 * injector for the inherited fields, then assigns the presenter field directly from its provider,
 * asking the provider once per injection.
 */
package unnamed;

import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.setup.presenters.AccountLockOutPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountLockedFragment_MembersInjector2 implements MembersInjector<AccountLockedFragment2> {
    private final Provider<AccountLockOutPresenter> presenterProvider;
    private final MembersInjector<BaseFragment> supertypeInjector;

    public AccountLockedFragment_MembersInjector2(MembersInjector<BaseFragment> membersInjector, Provider<AccountLockOutPresenter> provider) {
        this.supertypeInjector = membersInjector;
        this.presenterProvider = provider;
    }

    @Override // dagger.MembersInjector
    public void injectMembers(AccountLockedFragment2 accountLockedFragment2) {
        // A null target throws NullPointerException instead of being skipped. The supertype
        // injection runs before presenter is set.
        if (accountLockedFragment2 != null) {
            this.supertypeInjector.injectMembers(accountLockedFragment2);
            accountLockedFragment2.presenter = this.presenterProvider.get();
            return;
        }
        throw new NullPointerException("Cannot inject members into a null reference");
    }

    /**
     * Static factory that takes the same arguments, in the same order, as the constructor.
     */
    public static MembersInjector<AccountLockedFragment2> create(MembersInjector<BaseFragment> membersInjector, Provider<AccountLockOutPresenter> provider) {
        return new AccountLockedFragment_MembersInjector2(membersInjector, provider);
    }
}
