/*
 * Injects an AddCheckingAccountFragment by running the BaseFragment injector on it first, then
 * assigning payBillPresenter from the provider. create is a static factory around the constructor,
 * and a null target throws NullPointerException before anything is injected.
 */
package unnamed;

import com.cybemex.mobilefirst.billnpayment.presenters.PayBillPresenter;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddCheckingAccountFragmentMembersInjector
  implements MembersInjector<AddCheckingAccountFragment>
{
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<PayBillPresenter> payBillPresenterProvider;
  
  public AddCheckingAccountFragmentMembersInjector(MembersInjector<BaseFragment> paramMembersInjector, Provider<PayBillPresenter> paramProvider)
  {
    this.supertypeInjector = paramMembersInjector;
    this.payBillPresenterProvider = paramProvider;
  }
  
  @Override
  public void injectMembers(AddCheckingAccountFragment paramAddCheckingAccountFragment)
  {
    if (paramAddCheckingAccountFragment == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(paramAddCheckingAccountFragment);
    // Each injection calls get() afresh; whether every fragment shares one presenter depends on
    // the provider's scope.
    paramAddCheckingAccountFragment.payBillPresenter = payBillPresenterProvider.get();
  }
  
  public static MembersInjector<AddCheckingAccountFragment> create(MembersInjector<BaseFragment> paramMembersInjector, Provider<PayBillPresenter> paramProvider)
  {
    return new AddCheckingAccountFragmentMembersInjector(paramMembersInjector, paramProvider);
  }
}
