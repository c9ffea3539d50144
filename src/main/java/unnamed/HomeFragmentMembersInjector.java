/*
 * Dagger members injector for ChangeMdnBaseFragment. It runs the BaseFragment members injection
 * and then sets the protected presenter from its provider. create is the static factory that
 * builds it.
 */
package unnamed;

import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.ubiquitous.presenters.HomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragmentMembersInjector implements MembersInjector<ChangeMdnBaseFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<HomePresenter> presenterProvider;

  public HomeFragmentMembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<HomePresenter> presenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ChangeMdnBaseFragment instance) {
    // A null instance fails right away with an explicit message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base members are injected before the subclass's presenter, the same order as the
    // confirmation fragment's injector.
    supertypeInjector.injectMembers(instance);
    // Fills the protected presenter field declared in ChangeMdnBaseFragment with the provider's
    // current instance.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<ChangeMdnBaseFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<HomePresenter> presenterProvider) {
    return new HomeFragmentMembersInjector(
        supertypeInjector, presenterProvider);
  }
}
