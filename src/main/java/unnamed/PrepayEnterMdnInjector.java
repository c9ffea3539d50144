/*
 * Dagger member injector for PrepayEnterMdnFragment: it injects the PrepayBaseFragment fields
 * through the supertype injector, then sets confirmNoPresenter and signupPresenter from their
 * providers. create builds the same injector from the three arguments.
 */
package unnamed;

import com.cybemex.mobilefirst.prepay.ubiquitous.presenters.forgotpsw.PrepayConfirmNoPresenter;
import com.cybemex.mobilefirst.prepay.ubiquitous.presenters.signup.PrepaySignupPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrepayEnterMdnInjector implements MembersInjector<PrepayEnterMdnFragment> {
  private final MembersInjector<PrepayBaseFragment> supertypeInjector;
  private final Provider<PrepayConfirmNoPresenter> presenterProvider;
  private final Provider<PrepaySignupPresenter> signupPresenterProvider;

  public PrepayEnterMdnInjector(
      MembersInjector<PrepayBaseFragment> supertypeInjector,
      Provider<PrepayConfirmNoPresenter> presenterProvider,
      Provider<PrepaySignupPresenter> signupPresenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.presenterProvider = presenterProvider;
    this.signupPresenterProvider = signupPresenterProvider;
  }

  @Override
  public void injectMembers(PrepayEnterMdnFragment instance) {
    // A null target fails immediately with a NullPointerException before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are filled first, so both presenters are set only after the base class
    // injection has completed.
    supertypeInjector.injectMembers(instance);
    // Each provider is asked once per injection; the two presenters come from separate providers
    // and are assigned independently.
    instance.confirmNoPresenter = presenterProvider.get();
      instance.signupPresenter = this.signupPresenterProvider.get();
  }

  public static MembersInjector<PrepayEnterMdnFragment> create(
      MembersInjector<PrepayBaseFragment> supertypeInjector,
      Provider<PrepayConfirmNoPresenter> presenterProvider,
      Provider<PrepaySignupPresenter> signupPresenterProvider ) {
    return new PrepayEnterMdnInjector(supertypeInjector, presenterProvider, signupPresenterProvider);
  }
}
