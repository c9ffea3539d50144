/*
 * Dagger members injector that fills a ConfirmNumberFragment. It first runs the BaseFragment
 * injector, then sets the package-private presenter field from its provider. create builds one
 * from the two dependencies.
 */
package unnamed;

import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.setup.presenters.ForgotPasswordPhNumFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfirmNumberFragment_MembersInjector implements MembersInjector<ConfirmNumberFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<ForgotPasswordPhNumFragmentPresenter> presenterProvider;

  public ConfirmNumberFragment_MembersInjector(MembersInjector<BaseFragment> supertypeInjector,
      Provider<ForgotPasswordPhNumFragmentPresenter> presenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ConfirmNumberFragment instance) {
    if (instance == null) {
      // Fails at once with a message instead of passing a null into the supertype injector.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members are injected first, so the subclass field is set last.
    supertypeInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<ConfirmNumberFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<ForgotPasswordPhNumFragmentPresenter> presenterProvider) {
    return new ConfirmNumberFragment_MembersInjector(supertypeInjector, presenterProvider);
  }
}
