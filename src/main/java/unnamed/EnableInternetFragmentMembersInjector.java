package unnamed;

import com.cybemex.mobilefirst.gemini.views.EnableInternetFragment;
import com.cybemex.mobilefirst.homesetup.presenter.WelcomeHomesetupPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for EnableInternetFragment. It fills the base fragment's members, then
 * sets presenter from its provider. presenter is declared protected on BaseFragment3, so this
 * class has to stay in the same package.
 */
public final class EnableInternetFragmentMembersInjector
    implements MembersInjector<EnableInternetFragment> {
  private final MembersInjector<BaseFragment3> supertypeInjector;
  private final Provider<WelcomeHomesetupPresenter> presenterProvider;

  public EnableInternetFragmentMembersInjector(
      MembersInjector<BaseFragment3> supertypeInjector,
      Provider<WelcomeHomesetupPresenter> presenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(EnableInternetFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<EnableInternetFragment> create(
      MembersInjector<BaseFragment3> supertypeInjector,
      Provider<WelcomeHomesetupPresenter> presenterProvider) {
    return new EnableInternetFragmentMembersInjector(supertypeInjector, presenterProvider);
  }
}
