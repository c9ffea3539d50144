/*
 * Dagger members injector for ReceiverActivatedFragment: base-class fields are injected through
 * the supertype injector first, then the presenter field is set from its provider.
 */
package unnamed;

import com.cybemex.mobilefirst.homesetup.presenter.WelcomeHomesetupPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReceiverActivatedFragmentMembersInjector
    implements MembersInjector<ReceiverActivatedFragment> {
  private final MembersInjector<BaseFragment3> supertypeInjector;
  private final Provider<WelcomeHomesetupPresenter> presenterProvider;

  public ReceiverActivatedFragmentMembersInjector(
      MembersInjector<BaseFragment3> supertypeInjector,
      Provider<WelcomeHomesetupPresenter> presenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ReceiverActivatedFragment instance) {
    // A null target fails with a NullPointerException before any injection takes place.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Each injection asks the provider again; the fragment injects itself more than once, so a
    // later call can replace the presenter.
    instance.presenter = presenterProvider.get();
  }

  /**
   * Static factory equivalent to calling the constructor.
   */
  public static MembersInjector<ReceiverActivatedFragment> create(
      MembersInjector<BaseFragment3> supertypeInjector,
      Provider<WelcomeHomesetupPresenter> presenterProvider) {
    return new ReceiverActivatedFragmentMembersInjector(supertypeInjector, presenterProvider);
  }
}
