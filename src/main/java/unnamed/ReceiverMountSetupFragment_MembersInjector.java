/*
 * Injects the fragment's dependencies for Dagger: it first runs the base-class injector on the
 * instance, then sets the presenter field from its provider. injectMembers casts any object to the
 * fragment, so another type fails with ClassCastException.
 */
package unnamed;

import com.cybemex.mobilefirst.homesetup.presenter.WelcomeHomesetupPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/** Helper class for Dagger to perform members injection. */
public final class ReceiverMountSetupFragment_MembersInjector implements MembersInjector {

  private final MembersInjector<BaseFragment3> supertypeInjector;
  private final Provider<WelcomeHomesetupPresenter> presenterProvider;

  @Override
  public void injectMembers(Object instance) {
    this.injectPresenter((ReceiverMountSetupFragment) instance);
  }

  public ReceiverMountSetupFragment_MembersInjector(
      MembersInjector<BaseFragment3> supertypeInjector,
      Provider<WelcomeHomesetupPresenter> presenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Base-class fields are injected before the presenter, and a null instance is rejected before
   * either; the presenter field is package-private so this class can assign it directly.
   */
  public void injectPresenter(ReceiverMountSetupFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<ReceiverMountSetupFragment> create(
      MembersInjector<BaseFragment3> supertypeInjector,
      Provider<WelcomeHomesetupPresenter> presenterProvider) {
    return new ReceiverMountSetupFragment_MembersInjector(supertypeInjector, presenterProvider);
  }
}
