/*
 * Dagger members injector for PrepayAutopayDiscountFragment. After rejecting a null instance and
 * running the PrepayBaseFragment injector, it sets the fragment's prepayAutopayDiscountPresenter
 * field to a PrepayPaymentPresenter from the provider. The static create method wraps the
 * constructor with the same two arguments.
 */
package unnamed;

import com.cybemex.mobilefirst.prepay.bill.presenters.PrepayPaymentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrepayPaymentFragmentInjector implements MembersInjector<PrepayAutopayDiscountFragment> {
  private final MembersInjector<PrepayBaseFragment> supertypeInjector;

  private final Provider<PrepayPaymentPresenter> presenterProvider;

  public PrepayPaymentFragmentInjector(
      MembersInjector<PrepayBaseFragment> supertypeInjector,
      Provider<PrepayPaymentPresenter> presenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(PrepayAutopayDiscountFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // The presenter is assigned directly to the fragment's field, so that field must stay visible
    // to this package.
    instance.prepayAutopayDiscountPresenter = presenterProvider.get();
  }

  public static MembersInjector<PrepayAutopayDiscountFragment> create(
      MembersInjector<PrepayBaseFragment> supertypeInjector,
      Provider<PrepayPaymentPresenter> presenterProvider) {
    return new PrepayPaymentFragmentInjector(supertypeInjector, presenterProvider);
  }
}
