/*
 * Dagger members injector for WhatsChangedFragment. It runs the BaseFragment injector first and
 * then assigns currentBillPresenter from its provider; create is a static factory for it.
 */
package unnamed;

import com.cybemex.mobilefirst.billnpayment.presenters.CurrentBillPresenter;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WhatsChangedFragmentInjector
  implements MembersInjector<WhatsChangedFragment>
{
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<CurrentBillPresenter> currentBillPresenterProvider;
  
  public WhatsChangedFragmentInjector(MembersInjector<BaseFragment> paramMembersInjector, Provider<CurrentBillPresenter> paramProvider)
  {
    this.supertypeInjector = paramMembersInjector;
    this.currentBillPresenterProvider = paramProvider;
  }
  
  @Override
  public void injectMembers(WhatsChangedFragment paramWhatsChangedFragment)
  {
    // A null target is rejected before any injection.
    if (paramWhatsChangedFragment == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are injected before the subclass field.
    this.supertypeInjector.injectMembers(paramWhatsChangedFragment);
    // Calls get on every injection; whether that yields a new presenter depends on the provider's
    // scope.
    paramWhatsChangedFragment.currentBillPresenter = this.currentBillPresenterProvider.get();
  }
  
  public static MembersInjector<WhatsChangedFragment> create(MembersInjector<BaseFragment> paramMembersInjector, Provider<CurrentBillPresenter> paramProvider)
  {
    return new WhatsChangedFragmentInjector(paramMembersInjector, paramProvider);
  }
}
