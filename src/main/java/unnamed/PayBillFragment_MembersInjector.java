/*
 * Injects an AddCreditCardFragment: BaseFragment members first through the supertype injector,
 * then two presenters, a date provider and an event bus from their providers. A null instance
 * throws NullPointerException before anything is set. create is a static factory that passes all
 * five dependencies to the constructor.
 */
package unnamed;

import com.cybemex.mobilefirst.billnpayment.presenters.ManagePaymentMethodPresenter;
import com.cybemex.mobilefirst.billnpayment.presenters.PayBillPresenter;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.models.DateProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayBillFragment_MembersInjector
  implements MembersInjector<AddCreditCardFragment>
{
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<PayBillPresenter> payBillPresenterProvider;
  private final Provider<ManagePaymentMethodPresenter> managePaymentPresenterProvider;
  private final Provider<DateProvider> dateProvider;
  /**
   * Provider for the stickyEventBus field of the target fragment.
   */
  private final Provider<EventBus2> stickyEventBusProvider;

  public PayBillFragment_MembersInjector(MembersInjector<BaseFragment> supertypeInjector, Provider<PayBillPresenter> payBillPresenterProvider, Provider<ManagePaymentMethodPresenter> managePaymentPresenterProvider, Provider<DateProvider> dateProvider, Provider<EventBus2> stickyEventBusProvider)
  {
    this.supertypeInjector = supertypeInjector;
    this.payBillPresenterProvider = payBillPresenterProvider;
    this.managePaymentPresenterProvider = managePaymentPresenterProvider;
    this.dateProvider = dateProvider;
    this.stickyEventBusProvider = stickyEventBusProvider;
  }

  public void injectMembers(AddCreditCardFragment instance)
  {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    this.supertypeInjector.injectMembers(instance);
    // One get() call feeds both presenter and payBillPresenter, so the two fields hold the same
    // PayBillPresenter object.
    instance.presenter = instance.payBillPresenter = this.payBillPresenterProvider.get();
    // Filled from its own provider, separate from the PayBillPresenter assigned above.
    instance.managePaymentMethodPresenter = this.managePaymentPresenterProvider.get();
    instance.dateProvider = this.dateProvider.get();
    // The event bus is injected last, after both presenters and the date provider are set.
    instance.stickyEventBus = this.stickyEventBusProvider.get();
  }

  public static MembersInjector<AddCreditCardFragment> create(MembersInjector<BaseFragment> supertypeInjector, Provider<PayBillPresenter> payBillPresenterProvider, Provider<ManagePaymentMethodPresenter> managePaymentPresenterProvider, Provider<DateProvider> dateProvider, Provider<EventBus2> stickyEventBusProvider)
  {
    return new PayBillFragment_MembersInjector(supertypeInjector, payBillPresenterProvider, managePaymentPresenterProvider, dateProvider, stickyEventBusProvider);
  }
}
