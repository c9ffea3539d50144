/*
 * Dagger members injector for PrepayCreateProfileFragment. After the base-fragment injector runs,
 * it sets the fragment's presenter from the PrepaySignupPresenter provider.
 */
package unnamed;

import com.cybemex.mobilefirst.prepay.ubiquitous.presenters.signup.PrepaySignupPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrepayCreateProfileFragmentMembersInjector
  implements MembersInjector
{
  private final MembersInjector<PrepayBaseFragment> supertypeInjector;
  private final Provider<PrepaySignupPresenter> presenterProvider;

  public PrepayCreateProfileFragmentMembersInjector(MembersInjector<PrepayBaseFragment> supertypeInjector, Provider<PrepaySignupPresenter> presenterProvider)
  {
    this.supertypeInjector = supertypeInjector;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(Object instance)
  {
    // The cast sends the untyped instance to the typed overload; any other type throws
    // ClassCastException.
    injectMembers((PrepayCreateProfileFragment) instance);
  }

  public void injectMembers(PrepayCreateProfileFragment fragment)
  {
    // Null is rejected before either injection step, so no partial injection happens.
    if (fragment == null)
      throw new NullPointerException("Cannot inject members into a null reference");
    this.supertypeInjector.injectMembers(fragment);
    fragment.presenter = this.presenterProvider.get();
  }

  /**
   * Returns a new injector on each call, typed for PrepayCreateProfileFragment.
   */
  public static MembersInjector<PrepayCreateProfileFragment> create(MembersInjector<PrepayBaseFragment> supertypeInjector, Provider<PrepaySignupPresenter> presenterProvider)
  {
    return new PrepayCreateProfileFragmentMembersInjector(supertypeInjector, presenterProvider);
  }
}
