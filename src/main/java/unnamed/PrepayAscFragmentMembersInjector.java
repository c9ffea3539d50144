/*
 * Dagger members injector for PrepayAscFragment. It runs the base-fragment injector first, then
 * sets the fragment's presenter from the provider.
 */
package unnamed;

import com.cybemex.mobilefirst.prepay.ubiquitous.presenters.forgotpsw.PrepayConfirmNoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrepayAscFragmentMembersInjector
  implements MembersInjector
{
  private final MembersInjector<PrepayBaseFragment> supertypeInjector;
  private final Provider<PrepayConfirmNoPresenter> presenterProvider;

  public PrepayAscFragmentMembersInjector(MembersInjector<PrepayBaseFragment> supertypeInjector, Provider<PrepayConfirmNoPresenter> presenterProvider)
  {
    this.supertypeInjector = supertypeInjector;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(Object instance)
  {
    injectMembers((PrepayAscFragment) instance);
  }

  public void injectMembers(PrepayAscFragment fragment)
  {
    // Null is rejected before either injection step runs, so a null fragment is never partly
    // injected.
    if (fragment == null)
      throw new NullPointerException("Cannot inject members into a null reference");
    this.supertypeInjector.injectMembers(fragment);
    // The provider is asked once per injection, so each fragment gets whatever instance the
    // provider returns at that point.
    fragment.presenter = this.presenterProvider.get();
  }

  public static MembersInjector<PrepayAscFragment> create(MembersInjector<PrepayBaseFragment> supertypeInjector, Provider<PrepayConfirmNoPresenter> presenterProvider)
  {
    return new PrepayAscFragmentMembersInjector(supertypeInjector, presenterProvider);
  }
}
