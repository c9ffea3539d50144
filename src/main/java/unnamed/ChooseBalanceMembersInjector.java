/*
 * Dagger members injector for ChooseBalancePaymentFragment2. It first runs the ShopBaseFragment
 * injector on the instance, so the inherited fields are filled, and then sets the fragment's
 * package-visible presenter field from its provider.
 */
package unnamed;

import com.cybemex.mobilefirst.core.presenters.BasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseBalanceMembersInjector implements MembersInjector<ChooseBalancePaymentFragment2> {
  private final MembersInjector<ShopBaseFragment> supertypeInjector;
  private final Provider<BasePresenter> presenterProvider;

  public ChooseBalanceMembersInjector(MembersInjector<ShopBaseFragment> supertypeInjector,
      Provider<BasePresenter> presenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ChooseBalancePaymentFragment2 instance) {
    // A null instance fails at once, before either injector touches it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }

  /**
   * Static factory that builds an injector from the two dependencies.
   */
  public static MembersInjector<ChooseBalancePaymentFragment2> create(
      MembersInjector<ShopBaseFragment> supertypeInjector,
      Provider<BasePresenter> presenterProvider) {
    return new ChooseBalanceMembersInjector(supertypeInjector, presenterProvider);
  }
}
