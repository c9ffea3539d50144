/*
 * Dagger members injector for ValidateCvcFragment. It runs the BaseFragment injector first and
 * then sets payBillPresenter from its provider; create is a static factory for it.
 */
package unnamed;

import com.cybemex.mobilefirst.billnpayment.presenters.PayBillPresenter;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ValidateCvcFragmentInjector
  implements MembersInjector<ValidateCvcFragment>
{
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<PayBillPresenter> payBillPresenterProvider;
  
  public ValidateCvcFragmentInjector(MembersInjector<BaseFragment> paramMembersInjector, Provider<PayBillPresenter> paramProvider)
  {
    this.supertypeInjector = paramMembersInjector;
    this.payBillPresenterProvider = paramProvider;
  }
  
  @Override
  public void injectMembers(ValidateCvcFragment paramValidateCvcFragment)
  {
    // A null target is rejected before any field is touched.
    if (paramValidateCvcFragment == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are injected before the subclass field.
    this.supertypeInjector.injectMembers(paramValidateCvcFragment);
    // Calls get on every injection; whether that yields a new presenter depends on the provider's
    // scope.
    paramValidateCvcFragment.payBillPresenter = this.payBillPresenterProvider.get();
  }
  
  public static MembersInjector<ValidateCvcFragment> create(MembersInjector<BaseFragment> paramMembersInjector, Provider<PayBillPresenter> paramProvider)
  {
    return new ValidateCvcFragmentInjector(paramMembersInjector, paramProvider);
  }
}
