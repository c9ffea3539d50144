/*
 * Dagger members injector for a bill fragment: create wires it with an injector for the
 * ShopBaseFragment supertype and four providers, and injectMembers casts its argument and hands it
 * to injectFields. injectFields runs the supertype injector first, then sets the fragment's
 * pay-bill presenter, manage-payment presenter, date provider and prepay presenter, each read from
 * its Provider at the moment of injection.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.DateProvider;
import com.cybemex.mobilefirst.prepay_purchasing.billnpayment.presenters.ManagePaymentMethodPresenter;
import com.cybemex.mobilefirst.prepay_purchasing.billnpayment.presenters.PayBillPresenter;
import com.cybemex.mobilefirst.prepay_purchasing.presenters.PrepayAddCreditCardPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BillPaymentMembersInjector implements MembersInjector {
    private final Provider<DateProvider> dateProvider;
    private final Provider<ManagePaymentMethodPresenter> managePaymentMethodPresenter;
    private final Provider<PayBillPresenter> payBillPresenter;
    private final Provider<PrepayAddCreditCardPresenter> prepayAddCreditCardPresenter;
    /**
     * Fills the fields declared on ShopBaseFragment, before this class sets its own four.
     */
    private final MembersInjector<ShopBaseFragment> supertypeInjector;

    @Override
    public void injectMembers(Object object) {
        // The unchecked cast throws ClassCastException for any object that is not a
        // BillFragmentInjector.
        injectFields((BillFragmentInjector) object);
    }

    public BillPaymentMembersInjector(MembersInjector<ShopBaseFragment> membersInjector, Provider<PayBillPresenter> provider, Provider<ManagePaymentMethodPresenter> provider2, Provider<DateProvider> provider3, Provider<PrepayAddCreditCardPresenter> provider4) {
        this.supertypeInjector = membersInjector;
        this.payBillPresenter = provider;
        this.managePaymentMethodPresenter = provider2;
        this.dateProvider = provider3;
        this.prepayAddCreditCardPresenter = provider4;
    }

    public void injectFields(BillFragmentInjector invalidCreditCardFragment) {
        // Null is rejected up front, so no provider is asked for a value on a bad call.
        if (invalidCreditCardFragment == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Inherited fields are injected first, so the base fragment's dependencies are in place
        // before the subclass ones.
        supertypeInjector.injectMembers(invalidCreditCardFragment);
        invalidCreditCardFragment.payBillPresenter = payBillPresenter.get();
        invalidCreditCardFragment.managePaymentPresenter = managePaymentMethodPresenter.get();
        invalidCreditCardFragment.dateProvider = dateProvider.get();
        invalidCreditCardFragment.prepayPresenter = prepayAddCreditCardPresenter.get();
    }

    /**
     * Returns the injector typed as MembersInjector<BillFragmentInjector>, so callers depend only
     * on the interface.
     */
    public static MembersInjector<BillFragmentInjector> create(MembersInjector<ShopBaseFragment> membersInjector, Provider<PayBillPresenter> provider, Provider<ManagePaymentMethodPresenter> provider2, Provider<DateProvider> provider3, Provider<PrepayAddCreditCardPresenter> provider4) {
        return new BillPaymentMembersInjector(membersInjector, provider, provider2, provider3, provider4);
    }
}
