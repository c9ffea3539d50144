/*
 * Dagger members injector for ChangeMdnSelectPhoneNumberFragment: it runs the BaseFragment
 * injector on the instance first, then assigns the package-private presenter field from the
 * HomePresenter provider.
 */
package unnamed;

import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.ubiquitous.presenters.HomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeMdnSelectPhoneNumberFragmentMembersInjector implements MembersInjector<ChangeMdnSelectPhoneNumberFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<HomePresenter> presenterProvider;

  public ChangeMdnSelectPhoneNumberFragmentMembersInjector(MembersInjector<BaseFragment> supertypeInjector, Provider<HomePresenter> presenterProvider) {  
    this.supertypeInjector = supertypeInjector;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ChangeMdnSelectPhoneNumberFragment instance) {  
    // A null instance is rejected with a NullPointerException before either injection step runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members are injected before the presenter, so the BaseFragment fields are set
    // first.
    supertypeInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }

  /**
   * Static factory that takes the same two arguments as the constructor.
   */
  public static MembersInjector<ChangeMdnSelectPhoneNumberFragment> create(MembersInjector<BaseFragment> supertypeInjector, Provider<HomePresenter> presenterProvider) {  
      return new ChangeMdnSelectPhoneNumberFragmentMembersInjector(supertypeInjector, presenterProvider);
  }
}
