/*
 * Dagger members injector for AccountPinAuthorizationFragment. It runs the BaseFragment injector
 * on the instance and then assigns homePresenter from its provider.
 */
package unnamed;

import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.ubiquitous.presenters.HomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragmentMembersInjector2 implements MembersInjector<AccountPinAuthorizationFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<HomePresenter> homePresenterProvider;

  public HomeFragmentMembersInjector2(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<HomePresenter> homePresenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.homePresenterProvider = homePresenterProvider;
  }

  @Override
  public void injectMembers(AccountPinAuthorizationFragment instance) {
    // A null instance is rejected before any injector touches it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // BaseFragment members are injected first, and only then is the subclass field set.
    supertypeInjector.injectMembers(instance);
    // Whether this presenter is new or shared depends on the provider's binding.
    instance.homePresenter = homePresenterProvider.get();
  }

  public static MembersInjector<AccountPinAuthorizationFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<HomePresenter> homePresenterProvider) {
    // Static factory that is equivalent to the constructor.
    return new HomeFragmentMembersInjector2(supertypeInjector, homePresenterProvider);
  }
}
