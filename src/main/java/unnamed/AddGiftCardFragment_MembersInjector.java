/*
 * Dagger members injector for AddGiftCardFragment: it first lets the BaseFragment injector fill
 * the inherited fields, then sets payBillPresenter and stickyEventBus from their providers.
 */
package unnamed;

import com.cybemex.mobilefirst.billnpayment.presenters.PayBillPresenter;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddGiftCardFragment_MembersInjector implements MembersInjector<AddGiftCardFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<PayBillPresenter> payBillPresenterProvider;
  private final Provider<EventBus2> stickyEventBusProvider;
  
  public AddGiftCardFragment_MembersInjector(MembersInjector<BaseFragment> supertypeInjector, Provider<PayBillPresenter> payBillPresenterProvider,Provider<EventBus2> stickyEventBusProvider){
    this.supertypeInjector = supertypeInjector;this.payBillPresenterProvider = payBillPresenterProvider;this.stickyEventBusProvider = stickyEventBusProvider;
  }

  @Override
  public void injectMembers(AddGiftCardFragment instance) {
    injectFields(instance);
  }


  /**
   * A null instance fails with NullPointerException before any provider is used; each call asks
   * the providers again, so sharing across instances depends on how they are bound.
   */
  public void injectFields(AddGiftCardFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.payBillPresenter = payBillPresenterProvider.get();instance.stickyEventBus = stickyEventBusProvider.get();
  }

  /**
   * Static factory taking the supertype injector and the two providers in constructor order.
   */
  public static MembersInjector<AddGiftCardFragment> create(MembersInjector<BaseFragment> supertypeInjector, Provider<PayBillPresenter> payBillPresenterProvider, Provider<EventBus2> stickyEventBusProvider) {
    return new AddGiftCardFragment_MembersInjector(supertypeInjector, payBillPresenterProvider, stickyEventBusProvider);
  }
}
