/*
 * Fills a PrepayAddToBalanceFragment's dependencies for Dagger. injectMembers first runs the
 * PrepayBaseFragment injector on the instance, then sets its presenter field to a value from the
 * provider. The static create method builds the injector from the same two arguments as the
 * constructor.
 */
package unnamed;

import com.cybemex.mobilefirst.prepay.bill.presenters.PrepayPaymentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrepayAddToBalanceFragmentInjector implements MembersInjector<PrepayAddToBalanceFragment> {
  private final MembersInjector<PrepayBaseFragment> supertypeInjector;
  private final Provider<PrepayPaymentPresenter> presenterProvider;

  public PrepayAddToBalanceFragmentInjector(MembersInjector<PrepayBaseFragment> supertypeInjector, Provider<PrepayPaymentPresenter> presenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(PrepayAddToBalanceFragment instance) {
    // A null instance is rejected with a NullPointerException before any injection happens.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype members are injected before the subclass's own field is set.
    supertypeInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<PrepayAddToBalanceFragment> create(MembersInjector<PrepayBaseFragment> supertypeInjector, Provider<PrepayPaymentPresenter> presenterProvider) {
    return new PrepayAddToBalanceFragmentInjector(supertypeInjector, presenterProvider);
  }
}
