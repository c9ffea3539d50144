/*
 * Dagger members injector for CreateAccountPinFragment. It first runs the BaseFragment injector on
 * the instance and then assigns accountLandingPresenter from its provider.
 */
package unnamed;

import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.setup.presenters.AccountLandingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateAccountPinFragmentMembersInjector implements MembersInjector<CreateAccountPinFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<AccountLandingPresenter> presenterProvider;

  public CreateAccountPinFragmentMembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<AccountLandingPresenter> presenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(CreateAccountPinFragment instance) {
    // A null instance is rejected before any injector touches it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype runs first, so the BaseFragment members are filled before the subclass field
    // is set.
    supertypeInjector.injectMembers(instance);
    // get() is called on each injection; whether it returns a new or a shared presenter depends on
    // the provider's binding.
    instance.accountLandingPresenter = presenterProvider.get();
  }

  /**
   * Static factory that is equivalent to calling the constructor.
   */
  public static MembersInjector<CreateAccountPinFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<AccountLandingPresenter> presenterProvider) {
    return new CreateAccountPinFragmentMembersInjector(supertypeInjector, presenterProvider);
  }
}
