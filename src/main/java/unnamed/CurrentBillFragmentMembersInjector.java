/*
 * Fills CurrentBillFragment's dependencies. It first runs the BaseFragment injector, then sets the
 * two presenter fields from their providers. create is a static factory that calls the
 * constructor.
 */
package unnamed;

import com.cybemex.mobilefirst.billnpayment.presenters.CurrentBillPresenter;
import com.cybemex.mobilefirst.billnpayment.presenters.PayBillPresenter;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CurrentBillFragmentMembersInjector implements MembersInjector<CurrentBillFragment> {
    private final MembersInjector<BaseFragment> supertypeInjector;
    private final Provider<PayBillPresenter> payBillPresenterProvider;
    private final Provider<CurrentBillPresenter> currentBillPresenterProvider;

    public CurrentBillFragmentMembersInjector(MembersInjector<BaseFragment> membersInjector, Provider<PayBillPresenter> provider, Provider<CurrentBillPresenter> provider2) {
        this.supertypeInjector = membersInjector;
        this.payBillPresenterProvider = provider;
        this.currentBillPresenterProvider = provider2;
    }

    public static MembersInjector<CurrentBillFragment> create(MembersInjector<BaseFragment> membersInjector, Provider<PayBillPresenter> provider, Provider<CurrentBillPresenter> provider2) {
        return new CurrentBillFragmentMembersInjector(membersInjector, provider, provider2);
    }

    @Override
    public void injectMembers(CurrentBillFragment currentBillFragment) {
        // A null target throws before any injection runs.
        if (currentBillFragment == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The supertype's fields are injected before this class's presenter fields.
        this.supertypeInjector.injectMembers(currentBillFragment);
        // Each call to injectMembers asks each provider for a presenter through get(). The
        // provider decides whether that presenter is new or shared.
        currentBillFragment.payBillPresenter = this.payBillPresenterProvider.get();
        currentBillFragment.currentBillPresenter = this.currentBillPresenterProvider.get();
    }
}
