package unnamed;

import com.cybemex.mobilefirst.core.models.DateProvider;
import com.cybemex.mobilefirst.prepay_purchasing.billnpayment.presenters.ManagePaymentMethodPresenter;
import com.cybemex.mobilefirst.prepay_purchasing.billnpayment.presenters.PayBillPresenter;
import com.cybemex.mobilefirst.prepay_purchasing.presenters.PrepayAddCreditCardPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BillFragmentInjector_MembersInjector implements MembersInjector<BillFragmentInjector> {
    private final MembersInjector<ShopBaseFragment> supertypeInjector;
    private final Provider<PayBillPresenter> payBillPresenterProvider;
    private final Provider<ManagePaymentMethodPresenter> managePaymentPresenterProvider;
    private final Provider<DateProvider> dateProviderProvider;
    private final Provider<PrepayAddCreditCardPresenter> prepayPresenterProvider;

    public BillFragmentInjector_MembersInjector(MembersInjector<ShopBaseFragment> supertypeInjector, Provider<PayBillPresenter> payBillPresenterProvider, Provider<ManagePaymentMethodPresenter> managePaymentPresenterProvider, Provider<DateProvider> dateProviderProvider, Provider<PrepayAddCreditCardPresenter> prepayPresenterProvider) {
        this.supertypeInjector = supertypeInjector;
        this.payBillPresenterProvider = payBillPresenterProvider;
        this.managePaymentPresenterProvider = managePaymentPresenterProvider;
        this.dateProviderProvider = dateProviderProvider;
        this.prepayPresenterProvider = prepayPresenterProvider;
    }

    @Override
    public void injectMembers(BillFragmentInjector instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        supertypeInjector.injectMembers(instance);
        instance.payBillPresenter = payBillPresenterProvider.get();
        instance.managePaymentPresenter = managePaymentPresenterProvider.get();
        instance.dateProvider = dateProviderProvider.get();
        instance.prepayPresenter = prepayPresenterProvider.get();
    }

    public static MembersInjector<BillFragmentInjector> create(MembersInjector<ShopBaseFragment> supertypeInjector, Provider<PayBillPresenter> payBillPresenterProvider, Provider<ManagePaymentMethodPresenter> managePaymentPresenterProvider, Provider<DateProvider> dateProviderProvider, Provider<PrepayAddCreditCardPresenter> prepayPresenterProvider) {
        return new BillFragmentInjector_MembersInjector(supertypeInjector, payBillPresenterProvider, managePaymentPresenterProvider, dateProviderProvider, prepayPresenterProvider);
    }
}
