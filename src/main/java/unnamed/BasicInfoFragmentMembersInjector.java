/*
 * Dagger members injector that fills BasicInfoFragment2's injected fields. It runs the
 * BaseFragment injector first and then gives accountPresenter a value from its provider. create is
 * the static factory that builds it from those two dependencies.
 */
package unnamed;

import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.setup.presenters.AccountLandingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BasicInfoFragmentMembersInjector implements MembersInjector<BasicInfoFragment2> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<AccountLandingPresenter> presenterProvider;

  public BasicInfoFragmentMembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<AccountLandingPresenter> presenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(BasicInfoFragment2 instance) {
    // Null is rejected with a NullPointerException before the supertype injector touches the
    // instance.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // The provider is asked once per injection; whether this gives a new or a shared presenter
    // depends on the provider's scope.
    instance.accountPresenter = presenterProvider.get();
  }

  public static MembersInjector<BasicInfoFragment2> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<AccountLandingPresenter> presenterProvider) {
    return new BasicInfoFragmentMembersInjector(supertypeInjector, presenterProvider);
  }
}
