/*
 * Dagger members injector for NextBillFragment. injectMembers rejects null, runs the BaseFragment
 * injector for inherited fields, then sets currentBillPresenter from the provider. Construction
 * and create only store the two collaborators, so no presenter is obtained until injection time.
 */
package unnamed;

import com.cybemex.mobilefirst.billnpayment.presenters.CurrentBillPresenter;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CurrentBillDetailMembersInjector implements MembersInjector<NextBillFragment> {

    private final MembersInjector<BaseFragment> supertypeInjector;

    private final Provider<CurrentBillPresenter> currentBillPresenterProvider;

    public CurrentBillDetailMembersInjector(MembersInjector<BaseFragment> membersInjector, Provider<CurrentBillPresenter> provider) {
        supertypeInjector = membersInjector;
        currentBillPresenterProvider = provider;
    }

    /**
     * Creates a new members injector from the given supertype injector and presenter provider.
     */
    public static MembersInjector<NextBillFragment> create(final MembersInjector<BaseFragment> membersInjector, final Provider<CurrentBillPresenter> provider) {
        return new CurrentBillDetailMembersInjector(membersInjector, provider);
    }

    /**
     * Injects the supertype members and then the presenter into the given fragment.
     */
    @Override
    public void injectMembers(NextBillFragment accountChargeFragment) {
        // A null target fails fast with NullPointerException before either injection step runs.
        if (accountChargeFragment == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        supertypeInjector.injectMembers(accountChargeFragment);
        // Provider.get() is called on every injectMembers call; whether that yields a shared or a
        // new presenter depends on the provider's binding.
        accountChargeFragment.currentBillPresenter = currentBillPresenterProvider.get();
    }
}
