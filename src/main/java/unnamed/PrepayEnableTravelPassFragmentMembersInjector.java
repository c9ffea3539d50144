/*
 * Dagger members injector for the travel-pass fragment. It runs the supertype injector on the
 * instance first, then sets paymentPresenter from its provider, calling get() on every injection.
 * A null instance throws NullPointerException before any injection happens.
 */
package unnamed;

import com.cybemex.mobilefirst.prepay.bill.presenters.PrepayPaymentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrepayEnableTravelPassFragmentMembersInjector implements MembersInjector<PrepayEnableTravelPassFragment> {
  private final MembersInjector<PrepayBaseFragment> supertypeInjector;
  private final Provider<PrepayPaymentPresenter> basePresenterProvider;
  
  public PrepayEnableTravelPassFragmentMembersInjector(MembersInjector<PrepayBaseFragment> supertypeInjector, Provider<PrepayPaymentPresenter> basePresenterProvider)  {
    this.supertypeInjector = supertypeInjector;
    this.basePresenterProvider = basePresenterProvider;
  }

  @Override
  public void injectMembers(PrepayEnableTravelPassFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.paymentPresenter = basePresenterProvider.get();
  }

  /**
   * Static factory that wraps the two arguments in a new injector.
   */
  public static MembersInjector<PrepayEnableTravelPassFragment> create(MembersInjector<PrepayBaseFragment> supertypeInjector, Provider<PrepayPaymentPresenter> basePresenterProvider) {  
     return new PrepayEnableTravelPassFragmentMembersInjector(supertypeInjector, basePresenterProvider);
  }

}
