/*
 * Dagger members injector for AccountChargeFragment, with the same shape as the NextBillFragment
 * one. After a null check it runs the BaseFragment injector and then assigns currentBillPresenter
 * from the provider. create and the constructor just keep the supertype injector and the provider
 * for later injectMembers calls.
 */
package unnamed;

import com.cybemex.mobilefirst.billnpayment.presenters.CurrentBillPresenter;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CurrentBillFragmentMembersInjector2 implements MembersInjector<AccountChargeFragment> {

    /**
     * Injects fields declared on BaseFragment, and is invoked before the presenter field is set.
     */
    private final MembersInjector<BaseFragment> supertypeInjector;

    private final Provider<CurrentBillPresenter> currentBillPresenterProvider;

    public CurrentBillFragmentMembersInjector2(MembersInjector<BaseFragment> membersInjector, Provider<CurrentBillPresenter> provider) {
        supertypeInjector = membersInjector;
        currentBillPresenterProvider = provider;
    }

    /**
     * Creates a new members injector from the given supertype injector and presenter provider.
     */
    public static MembersInjector<AccountChargeFragment> create(final MembersInjector<BaseFragment> membersInjector, final Provider<CurrentBillPresenter> provider) {
        return new CurrentBillFragmentMembersInjector2(membersInjector, provider);
    }

    /**
     * Injects the supertype members and then the presenter into the given fragment.
     */
    @Override
    public void injectMembers(AccountChargeFragment accountChargeFragment) {
        if (accountChargeFragment == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        supertypeInjector.injectMembers(accountChargeFragment);
        // This overwrites any earlier value, so injecting the same fragment twice replaces its
        // presenter with a second get() result.
        accountChargeFragment.currentBillPresenter = currentBillPresenterProvider.get();
    }
}
