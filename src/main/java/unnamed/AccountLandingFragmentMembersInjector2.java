/*
 * Dagger members injector for PreferenceLandingFragment. injectMembers first runs the BaseFragment
 * injector on the instance, then assigns the value from one get call on the presenter provider to
 * the fragment's presenter field. create is a static factory that wraps the constructor.
 */
package unnamed;

import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.setup.presenters.AccountLandingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountLandingFragmentMembersInjector2 implements MembersInjector<PreferenceLandingFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<AccountLandingPresenter> presenterProvider;

  public AccountLandingFragmentMembersInjector2(MembersInjector<BaseFragment> supertypeInjector,
      Provider<AccountLandingPresenter> presenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(PreferenceLandingFragment instance) {
    // A null target fails at once with NullPointerException, before either injector or provider is
    // touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are injected before the subclass field, so base state is in place first.
    supertypeInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<PreferenceLandingFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<AccountLandingPresenter> presenterProvider) {
    return new AccountLandingFragmentMembersInjector2(supertypeInjector, presenterProvider);
  }
}
