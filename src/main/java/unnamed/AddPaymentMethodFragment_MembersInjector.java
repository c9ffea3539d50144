/*
 * Dagger members injector for AddPaymentMethodFragment: it runs the BaseFragment injector, then
 * assigns payBillPresenter and basePresenter from their providers.
 */
package unnamed;

import com.cybemex.mobilefirst.billnpayment.presenters.PayBillPresenter;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddPaymentMethodFragment_MembersInjector implements MembersInjector<AddPaymentMethodFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<PayBillPresenter> payBillPresenterProvider;
  private final Provider<BasePresenter> basePresenterProvider;
  
  public AddPaymentMethodFragment_MembersInjector(MembersInjector<BaseFragment> supertypeInjector, Provider<PayBillPresenter> payBillPresenterProvider,Provider<BasePresenter> basePresenterProvider){
    this.supertypeInjector = supertypeInjector;this.payBillPresenterProvider = payBillPresenterProvider;this.basePresenterProvider = basePresenterProvider;
  }

  @Override
  public void injectMembers(AddPaymentMethodFragment instance) {
    injectFields(instance);
  }


  /**
   * Throws NullPointerException for a null instance before any provider is used. Inherited fields
   * are injected before this class's own, and each call fetches from the providers again.
   */
  public void injectFields(AddPaymentMethodFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.payBillPresenter = payBillPresenterProvider.get();instance.basePresenter = basePresenterProvider.get();
  }

  /**
   * Static factory taking the supertype injector and the two presenter providers in constructor
   * order.
   */
  public static MembersInjector<AddPaymentMethodFragment> create(MembersInjector<BaseFragment> supertypeInjector, Provider<PayBillPresenter> payBillPresenterProvider, Provider<BasePresenter> basePresenterProvider) {
    return new AddPaymentMethodFragment_MembersInjector(supertypeInjector, payBillPresenterProvider, basePresenterProvider);
  }
}
