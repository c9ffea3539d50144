/*
 * Dagger members injector for HomesetupTopImageFragment: injectMembers delegates to injectFields,
 * which first lets the BaseFragment3 injector fill inherited members and then sets the presenter
 * field. A null instance throws NullPointerException before either step runs.
 */
package unnamed;

import com.cybemex.mobilefirst.homesetup.presenter.WelcomeHomesetupPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentMembersInjector implements MembersInjector<HomesetupTopImageFragment> {
  private final MembersInjector<BaseFragment3> supertypeInjector;
  private final Provider<WelcomeHomesetupPresenter> presenterProvider;

  public FragmentMembersInjector(
      MembersInjector<BaseFragment3> supertypeInjector,
      Provider<WelcomeHomesetupPresenter> presenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(HomesetupTopImageFragment instance) {
    injectFields(instance);
  }

  public static MembersInjector<HomesetupTopImageFragment> create(
      MembersInjector<BaseFragment3> supertypeInjector,
      Provider<WelcomeHomesetupPresenter> presenterProvider) {
    return new FragmentMembersInjector(supertypeInjector, presenterProvider);
  }

  public void injectFields(HomesetupTopImageFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // get() is called on every injection, so repeated injection may hand over a different
    // presenter depending on the provider's scope.
    instance.presenter = presenterProvider.get();
  }
}
